/*
 * Factory that DrmManagerCreator picks for VC-prefixed paths; each call returns a new
 * WapperVCDrmManager built on the given context.
 */
package yunos.media.drm;

import android.content.Context;

import yunos.media.drm.interfc.DrmManager;
import yunos.media.drm.interfc.DrmManagerFactory;

public class VCDrmManagerFactory extends DrmManagerFactory {
	
	@Override
	protected DrmManager creatDrmManager(Context context) {
		DrmManager drmManager;
		drmManager =new WapperVCDrmManager(context);
		return drmManager;
	}

}
