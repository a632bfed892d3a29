/*
 * A factory subclass whose creation hook returns a new YunOSDrmManager for the given context on
 * each call.
 */
package yunos.media.drm;

import android.content.Context;

import yunos.media.drm.interfc.DrmManager;
import yunos.media.drm.interfc.DrmManagerFactory;

public class YunOSDrmManagerFactory extends DrmManagerFactory {

    @Override
    protected DrmManager creatDrmManager(Context context) {
        return new YunOSDrmManager(context);
    }

}
