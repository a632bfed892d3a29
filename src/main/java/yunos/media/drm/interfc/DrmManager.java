package yunos.media.drm.interfc;

import android.net.Uri;
import android.widget.FrameLayout;

import com.intertrust.wasabi.media.PlaylistProxy;

/**
 * Setters store inputs for later calls. makeUrl works asynchronously and reports through
 * ICallBack.
 */
public interface DrmManager {
    void setCid(String cid);
    void setVideoPath(String videoPath);
    void setTokenType(String tokenType);
    void setOperatorsId(String operatorsId);
    void setSingleFile(boolean isSingleFile);
    void startToPlay(String videoToken, String cid, String operatorsId, String tokenUrl, boolean isSingleFile, FrameLayout frameLayout, String url, int drawXKoef, int drawYKoef, int sampleSize, ICallBack callBack);
    void vStart(ICallBack callBack);
    void shutDown();
    void addWatermarkView(FrameLayout rootView, String url, int drawXKoef, int drawYKoef, int sampleSize);
    void makeUrl(String videoToken,PlaylistProxy.MediaSourceType mediaSourceType,PlaylistProxy.MediaSourceParams mediaSourceParams, ICallBack callBack);

    /**
     * Called once per makeUrl. uri is null exactly when the URL could not be made, and result
     * holds the matching code.
     */
    interface ICallBack {
        /**
         * Call when read video url is completed
         * 
         * @param uri
         *            the playable url, or null on failure
         * @param result
         *            0 on success, otherwise a negative error code
         */
        void onComplete(Uri uri, int result);
    }
}
