/*
 * Forwards DRM log calls to Android's Log only when the matching public static flag is set; all
 * three levels are on by default, and TAG gives callers one shared tag.
 */
package yunos.media.drm;

import android.util.Log;

public class DrmLog {
	public static boolean enagleError = true;
	public static boolean enableDebug = true;
	public static boolean enagleInfo = true;
	public static boolean isDebug = true;
	/**
	 * 调试日志标识符
	 */
	public static final String TAG = "AdoPlayer";

	public static void d(String tag, String log) {
		if (enableDebug) {
			Log.d(tag, log);
		}
	}

	public static void e(String tag, String log) {
		if (enagleError) {
			Log.e(tag, log);
		}
	}

	public static void i(String tag, String log) {
		if (enagleInfo) {
			Log.i(tag, log);
		}
	}

}
