package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.net.Uri;

/**
 * The single-item page's video, made in code: the group-buy screens' VideoView (a url played
 * through Android's MediaPlayer, with its prepared/completion/error listeners and
 * setIgnoreDestroy for moving between the small and the full-screen frame), opened by path.
 */
public class VideoView extends com.yunos.juhuasuan.view.VideoView {

    public VideoView(Context context) {
        super(context, null);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }
}
