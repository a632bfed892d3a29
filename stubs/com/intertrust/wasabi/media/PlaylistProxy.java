// Stands for the Wasabi DRM engine's playlist proxy (Intertrust's SDK, not served by any registry): a plain stand-in
// that has no decryption, so the url it makes for a source is the source itself.
package com.intertrust.wasabi.media;

import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;

public class PlaylistProxy {
    public static final int ERROR_NOT_STARTED = -20802;

    public enum MediaSourceType {
        HLS, DASH
    }

    public static class MediaSourceParams {
    }

    private boolean mStarted;

    public PlaylistProxy() throws ErrorCodeException {
        Runtime.getDirectory();
    }

    public void start() throws ErrorCodeException {
        mStarted = true;
    }

    public String makeUrl(String url, MediaSourceType type, MediaSourceParams params) throws ErrorCodeException {
        if (!mStarted) {
            throw new ErrorCodeException(ERROR_NOT_STARTED, "proxy not started");
        }
        return url;
    }

    public void stop() throws ErrorCodeException {
        mStarted = false;
    }
}
