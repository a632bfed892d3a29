/*
 * Adapts VCinemaDrmManager to the DrmManager interface. Each call is forwarded to the one
 * VCinemaDrmManager created in the constructor. Its single-argument Uri callback is turned into
 * the interface callback with a fixed second argument of 0. setVideoPath and setCid also record
 * their values locally, and makeUrl reads the recorded path, so setVideoPath must be called before
 * makeUrl.
 */
package yunos.media.drm;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import cn.example.alidemo.VCinemaDrmManager;

import com.intertrust.wasabi.media.PlaylistProxy;

import yunos.media.drm.interfc.DrmManager;

/**
 * VC解密器管理实现的包装类，采用包装（装饰器）设计模式
 */
public class WapperVCDrmManager implements DrmManager{
	private static final String TAG = WapperVCDrmManager.class.getSimpleName();
	private VCinemaDrmManager drmManager;
	
	public WapperVCDrmManager(Context context){
		drmManager = new VCinemaDrmManager(context);
	}
	private String mCid;
	private String mVideoPath;
	
	@Override
	public void addWatermarkView(FrameLayout owner, String water,
			int topMargin, int leftMargin, int width) {
		
		drmManager.addWatermarkView( owner,
	 water,
	 topMargin,
	 leftMargin,
	width);
	}

	@Override
	public void makeUrl(String originalUrl, PlaylistProxy.MediaSourceType type,
			PlaylistProxy.MediaSourceParams sourceParams,final DrmManager.ICallBack callback) {
		//根据从M3U8文件中读取的视频字段并转换后的Cid作为KEY值，
		mCid = DrmManagerUtils.getVCDrmToken(TAG, mVideoPath);
		drmManager.startToPlay(mVideoPath,mCid, "30","0",
								false, null, "123321123", 
								5, 5, 4, new VCinemaDrmManager.ICallBack() {
									
									@Override
									public void onComplete(Uri url) {
										if (url != null) {
											DrmLog.d(DrmLog.TAG, "vcinemaDrm onComplete:"
													+ url.toString());
										} else {
											DrmLog.e(DrmLog.TAG, "vcinemaDrm onComplete: url==null");
										}
										// The caller's callback is invoked even when url is null,
										// so it must cope with a null Uri.
										callback.onComplete(url, 0);
									}
								});
	}

	@Override
	public void setCid(String cid) {
		drmManager.setCid(cid);
		mCid = cid;
	}

	@Override
	public void setOperatorsId(String opId) {
		drmManager.setOperatorsId(opId);
	}

	@Override
	public void setSingleFile(boolean isSingle) {
		drmManager.setSingleFile(isSingle);
	}

	@Override
	public void setTokenType(String tokenType) {
		drmManager.setTokenType(tokenType);
	}

	@Override
	public void setVideoPath(String path) {
		drmManager.setVideoPath(path);
		mVideoPath = path;
		
	}

	@Override
	public void shutDown() {
		drmManager.shutdown();
	}

	@Override
	public void startToPlay(String screenedVideoPath, String screendVCid,
			String screenedOperatorsId, String screenedTokenType,
			boolean isVCSingleFile, FrameLayout screenedOwner, String screendWater, int screenedTopMargin,
			int screenedLeftMargin, int screenedWidth, final DrmManager.ICallBack callback) {
		// Passes every argument through unchanged, whereas makeUrl derives the path and cid from
		// the recorded state.
		drmManager.startToPlay(screenedVideoPath,
				screendVCid,
				screenedOperatorsId,
				screenedTokenType,
				isVCSingleFile,
				screenedOwner,
				screendWater,
				screenedTopMargin,
				screenedLeftMargin,
				screenedWidth, new VCinemaDrmManager.ICallBack() {
					
					@Override
					public void onComplete(Uri url) {
						if (url != null) {
							DrmLog.d(DrmLog.TAG, "vcinemaDrm onComplete:"
									+ url.toString());
						} else {
							DrmLog.e(DrmLog.TAG, "vcinemaDrm onComplete: url==null");
						}
						callback.onComplete(url, 0);
						
					}
				});
		
	}
	@Override
	public void vStart(final yunos.media.drm.interfc.DrmManager.ICallBack callBack) {
		drmManager.vStart(new VCinemaDrmManager.ICallBack() {

			@Override
			public void onComplete(Uri url) {
				// Here a null callBack is tolerated and the result is simply dropped.
				if(callBack != null){
					callBack.onComplete(url, 0);
				}
			}
		});
	}

}
