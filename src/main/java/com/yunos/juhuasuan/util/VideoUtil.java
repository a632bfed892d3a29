package com.yunos.juhuasuan.util;

import com.yunos.juhuasuan.view.VideoView;

/**
 * Video helpers.
 */
public class VideoUtil {

    /** Releases the view's player and its surface at once. */
    public static void forceReleaseSurface(VideoView videoView) {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
