package com.yunos.juhuasuan.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * The group-buy screens' video: the video part's player (com.yunos.tv.media.view.VideoView) with the
 * MediaPlayer prepared/completion/error listeners that these screens set, and the group-buy
 * MediaController when full screen. setIgnoreDestroy keeps the video playing while the view moves to
 * another parent.
 */
public class VideoView extends com.yunos.tv.media.view.VideoView implements android.widget.MediaController.MediaPlayerControl {

    private boolean mIgnoreDestroy;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    protected void onVideoPrepared(MediaPlayer mp) {
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
    }

    @Override
    protected void onVideoCompletion(MediaPlayer mp) {
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    }

    @Override
    protected void onVideoError(MediaPlayer mp, int what, int extra) {
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(mp, what, extra);
        }
    }

    /** While true, losing the surface (the view moves to another parent) doesn't stop the video. */
    public void setIgnoreDestroy(boolean ignoreDestroy) {
        mIgnoreDestroy = ignoreDestroy;
    }

    @Override
    protected boolean keepsPlayerWithoutSurface() {
        return mIgnoreDestroy;
    }

    /** The full-screen controller, which shows this video's progress and plays and pauses it (null: none). */
    public void setMediaController(MediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public boolean isPause() {
        return getCurrentState() == STATE_PAUSED;
    }
}
