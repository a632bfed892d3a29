package com.yunos.juhuasuan.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.yunos.tv.core.common.AppDebug;

import java.io.IOException;

/**
 * The group-buy screens' video: a SurfaceView playing a url through Android's MediaPlayer, with the
 * player's prepared/completion/error listeners, and the group-buy MediaController when full
 * screen. setIgnoreDestroy keeps the video playing while the view moves to another parent.
 */
public class VideoView extends SurfaceView implements android.widget.MediaController.MediaPlayerControl {

    private static final String TAG = "JuVideoView";

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private MediaPlayer mPlayer;
    private SurfaceHolder mHolder;
    private int mState = STATE_IDLE;
    private boolean mPlayWhenPrepared;
    private int mSeekWhenPrepared;
    private boolean mIgnoreDestroy;
    private MediaController mMediaController;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mHolder = holder;
                if (mPlayer != null) {
                    mPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHolder = null;
                if (!mIgnoreDestroy) {
                    release();
                }
            }
        });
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

    /** Opens the video (the previous one stops); it plays once prepared if start() was called. */
    public void setVideoURI(Uri uri) {
        release();
        mSeekWhenPrepared = 0;
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mState = STATE_PREPARED;
                if (mSeekWhenPrepared != 0) {
                    mp.seekTo(mSeekWhenPrepared);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(mp);
                }
                if (mPlayWhenPrepared) {
                    start();
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mState = STATE_COMPLETED;
                mPlayWhenPrepared = false;
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(mp);
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return error(what, extra);
            }
        });
        try {
            mPlayer.setDataSource(getContext(), uri);
            if (mHolder != null) {
                mPlayer.setDisplay(mHolder);
            }
            mPlayer.prepareAsync();
            mState = STATE_PREPARING;
        } catch (IOException e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        } catch (RuntimeException e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
        }
    }

    private boolean error(int what, int extra) {
        AppDebug.w(TAG, "video error " + what + "," + extra);
        mState = STATE_ERROR;
        mPlayWhenPrepared = false;
        return mOnErrorListener != null && mOnErrorListener.onError(mPlayer, what, extra);
    }

    /** Stops the video and lets its player go. */
    public void stopPlayback() {
        release();
        mPlayWhenPrepared = false;
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        mState = STATE_IDLE;
    }

    /** While true, losing the surface (the view moves to another parent) doesn't stop the video. */
    public void setIgnoreDestroy(boolean ignoreDestroy) {
        mIgnoreDestroy = ignoreDestroy;
    }

    /** The full-screen controller (null: none). */
    public void setMediaController(MediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public boolean isInPlaybackState() {
        return mPlayer != null && mState != STATE_ERROR && mState != STATE_IDLE && mState != STATE_PREPARING;
    }

    public boolean isPause() {
        return mState == STATE_PAUSED;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mPlayer.start();
            mState = STATE_PLAYING;
        }
        mPlayWhenPrepared = true;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mPlayer.isPlaying()) {
            mPlayer.pause();
            mState = STATE_PAUSED;
        }
        mPlayWhenPrepared = false;
    }

    @Override
    public int getDuration() {
        return isInPlaybackState() ? mPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mPlayer.seekTo(msec);
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mPlayer != null ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer != null ? mPlayer.getAudioSessionId() : 0;
    }
}
