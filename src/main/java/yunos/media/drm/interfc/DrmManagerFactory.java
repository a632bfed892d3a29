/*
 * obtainDrmManager forwards the context to the subclass hook creatDrmManager and returns its
 * result unchanged.
 */
package yunos.media.drm.interfc;

import android.content.Context;

/**
 * Factory for obtaining a DrmManager implementation.
 */
public abstract class DrmManagerFactory {
    protected abstract DrmManager creatDrmManager(Context context);

    public DrmManager obtainDrmManager(Context context) {
        return this.creatDrmManager(context);
    };
}
