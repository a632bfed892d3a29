package yunos.media.drm;

import yunos.media.AdoUtil;

/**
 * Helpers of the DRM logs.
 */
public class DrmUtils {

	/**
	 * The wall-clock time that the DRM logs stamp each step with, as the player logs give it.
	 */
	public static String getCurrentSystemTime() {
		return AdoUtil.getCurrentSystemTime();
	}
}
