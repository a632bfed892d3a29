// Stands for VCinema's DRM manager (a vendor SDK, not served by any registry): a plain stand-in. It draws the
// watermark over the player; the licence server that it asks for a content id's key always refuses, so no playable
// url is ever made (onComplete(null)).
package cn.example.alidemo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VCinemaDrmManager {

    public interface ICallBack {
        void onComplete(Uri url);
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mWatermark;
    private String mVideoPath;
    private String mCid;

    public VCinemaDrmManager(Context context) {
        mContext = context;
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    // The operator, token type and single-file flag only matter to a licence server that grants.
    public void setOperatorsId(String operatorsId) {
    }

    public void setSingleFile(boolean singleFile) {
    }

    public void setTokenType(String tokenType) {
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    public void addWatermarkView(FrameLayout owner, String water, int topMargin, int leftMargin, int width) {
        removeWatermark();
        mWatermark = new TextView(mContext);
        mWatermark.setText(water);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        lp.leftMargin = leftMargin;
        owner.addView(mWatermark, lp);
    }

    public void startToPlay(String videoPath, String cid, String operatorsId, String tokenType, boolean singleFile,
            FrameLayout owner, String water, int topMargin, int leftMargin, int width, ICallBack callBack) {
        mVideoPath = videoPath;
        mCid = cid;
        if (owner != null) {
            addWatermarkView(owner, water, topMargin, leftMargin, width);
        }
        vStart(callBack);
    }

    /** Asks the licence server for the key of the content id set last: refused, so the callback gets null. */
    public void vStart(final ICallBack callBack) {
        Log.w("VCinemaDrmManager", "licence refused for cid " + mCid + " of " + mVideoPath);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onComplete(null);
            }
        });
    }

    public void shutdown() {
        mHandler.removeCallbacksAndMessages(null);
        removeWatermark();
    }

    private void removeWatermark() {
        if (mWatermark != null && mWatermark.getParent() != null) {
            ((ViewGroup) mWatermark.getParent()).removeView(mWatermark);
        }
        mWatermark = null;
    }
}
