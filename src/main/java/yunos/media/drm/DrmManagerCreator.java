/*
 * Chooses a DRM manager implementation for a video path. The constructor only stores the path and
 * context. creatDrmManager then picks a factory by testing the path against the prefix checks in
 * DrmManagerUtils, and asks that factory for a manager bound to the context. It hands the path to
 * the new manager and returns it. The chosen factory and manager are also kept in fields, so each
 * call replaces the previous ones.
 */
package yunos.media.drm;

import android.content.Context;

import yunos.media.drm.interfc.DrmManager;
import yunos.media.drm.interfc.DrmManagerFactory;

/**
 * @hide
 * 对于加密视频的播放，需要创建相应名家的解密管理工厂，以便用其管理加密的解密实现，目前有两个解密管理工厂，
 *         一个是VCDrmManagerFactory ，是VCinema定制的实现，
 *         一个YunOSDrmManagerFactory，是Intertrust方案在YunOS上的实现
 */
public class DrmManagerCreator {

	private static final String TAG = DrmManagerCreator.class.getSimpleName();
	/**
	 * 解密管理工厂
	 */
	private DrmManagerFactory mDrmManagerFactory;
	/**
	 * 解密管理器接口
	 */
	private DrmManager mDrmManager;
	/**
	 * 播放的视频路径
	 */
	private String mVideoPath;
	/**
	 * Context Object
	 */
	private Context mContext;

	/**
	 * 创建解密管理器的辅助类（包括创建管理工厂，管理创建解密管理器等等），主要是对创建解密器创建的包装
	 * 
	 * @param videoPath
	 *            待播放的视频路径
	 * @param context
	 *            上下文对象
	 */
	public DrmManagerCreator(String videoPath, Context context) {
		this.mVideoPath = videoPath;
		this.mContext = context;
	}

	/**
	 * 创建解密管理器，采用简单工厂方法模式，该方法根据视频不同的路径，创建出不同的解密管理工厂，接着通过该解密管理工厂，创建出相应的解密管理器
	 * @return 最后根据不同的视频路径，返回对应的解码器
	 */
	public DrmManager creatDrmManager() {
		//简单工厂中，相应的工厂
		DrmManagerFactory drmManagerFactory = null;
		//最终返回的解密器
		DrmManager drmManager = null;
		//根据视频的文件路径，选择不同的解密工厂
		if (mVideoPath == null) {
			// A null path skips factory selection and returns null, so callers must check the
			// result.
			DrmLog.e(TAG, "Video path == null,creat drm manager fail!");
		} else {
			// Both prefixes tested here and any path that matches no prefix lead to
			// YunOSDrmManagerFactory, so only the VC prefix selects VCDrmManagerFactory.
			if (DrmManagerUtils.isInterTrustDrmUrl(mVideoPath)
					|| DrmManagerUtils.isALIShuyuDrmUrl(mVideoPath)) {
				/**
				 * 如果是加密方案是Intertrust或是数盾的解密方案，都是采用YunOSDrmManager解密工厂进行加密处理
				 */
				mDrmManagerFactory = new YunOSDrmManagerFactory();
			} else if(DrmManagerUtils.isVCDrmUrl(mVideoPath)){
				//如果是VC的加密方案，采用VC的解密实现
				mDrmManagerFactory =new VCDrmManagerFactory();
			} else {
				//默认采用YunOS的解密方案
				mDrmManagerFactory = new YunOSDrmManagerFactory();
			}
			drmManagerFactory = mDrmManagerFactory;
			if (drmManagerFactory != null) {
				mDrmManager = drmManagerFactory.obtainDrmManager(mContext);
				// The path is set before the manager is returned, so callers receive a manager
				// already tied to this video.
				mDrmManager.setVideoPath(mVideoPath);
				drmManager = mDrmManager;
			} else {
				//没有找到任何对应的解密实现
				DrmLog.e(TAG, "Not find suitable drm manager for this path");
			}
		}

		return drmManager;
	}

}
