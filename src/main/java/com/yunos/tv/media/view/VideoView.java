package com.yunos.tv.media.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.yunos.adoplayer.aidl.InfoExtend;
import com.yunos.tv.media.IMediaPlayer;

import java.io.IOException;

/**
 * Shows a video from a url on a SurfaceView and plays it through Android's MediaPlayer, as the platform's VideoView
 * does. Its states are IVideo's STATE_ values, reported to the app's state listener and to the MediaCenterView of
 * its MediaController. A MediaController set on it gets the keys that reach the view while it plays.
 */
public class VideoView extends SurfaceView implements IVideo {
	private static final String TAG = "VideoView";

	/**
	 * Android's MediaPlayer as the IMediaPlayer that the listeners get.
	 */
	private static class SystemMediaPlayer extends MediaPlayer implements IMediaPlayer {
	}

	private Uri mUri;
	private SystemMediaPlayer mMediaPlayer;
	private SurfaceHolder mSurfaceHolder;
	private MediaController mMediaController;
	private int mCurrentState = STATE_IDLE;
	private int mTargetState = STATE_IDLE;
	private int mSeekWhenPrepared;
	private int mCurrentBufferPercentage;
	private int mErrorCode;
	private int mErrorExtend;
	private boolean mCustomError;

	private VideoStateChangeListener mOnVideoStateChangeListener;
	private VideoStateChangeListener mCenterViewStateListener;
	private OnFirstFrameListener mOnFirstFrameListener;
	private OnAudioInfoListener mOnAudioInfoListener;
	private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
	private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;

	public VideoView(Context context) {
		super(context);
		initVideoView();
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initVideoView();
	}

	public VideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initVideoView();
	}

	private void initVideoView() {
		getHolder().addCallback(mSHCallback);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Opens the video at once; its picture shows when the surface is there. A null or empty uri is the custom error
	 * MediaCenterView.ERRORCODE_CUSTOM_NO_VIDEO.
	 */
	public void setVideoURI(Uri uri) {
		release();
		mUri = uri;
		mSeekWhenPrepared = 0;
		mCustomError = false;
		if (uri == null || TextUtils.isEmpty(uri.toString())) {
			Log.w(TAG, "no video to play");
			mCustomError = true;
			mErrorCode = MediaCenterView.ERRORCODE_CUSTOM_NO_VIDEO;
			mErrorExtend = 0;
			mTargetState = STATE_ERROR;
			setState(STATE_ERROR);
			return;
		}
		openVideo();
	}

	/**
	 * Sets the controller that shows this video's progress and handles its keys.
	 */
	public void setMediaController(MediaController controller) {
		if (mMediaController != null) {
			mMediaController.hide();
		}
		mMediaController = controller;
		if (controller != null) {
			controller.setMediaPlayer(this);
			controller.setAnchorView(this);
		}
	}

	@SuppressWarnings("deprecation")
	private void openVideo() {
		mMediaPlayer = new SystemMediaPlayer();
		mMediaPlayer.setOnPreparedListener(mPlayerListener);
		mMediaPlayer.setOnCompletionListener(mPlayerListener);
		mMediaPlayer.setOnErrorListener(mPlayerListener);
		mMediaPlayer.setOnInfoListener(mPlayerListener);
		mMediaPlayer.setOnBufferingUpdateListener(mPlayerListener);
		mMediaPlayer.setOnSeekCompleteListener(mPlayerListener);
		mMediaPlayer.setOnVideoSizeChangedListener(mPlayerListener);
		mCurrentBufferPercentage = 0;
		try {
			mMediaPlayer.setDataSource(getContext(), mUri);
			if (mSurfaceHolder != null) {
				mMediaPlayer.setDisplay(mSurfaceHolder);
			}
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setScreenOnWhilePlaying(true);
			mMediaPlayer.prepareAsync();
			setState(STATE_PREPARING);
		} catch (IOException e) {
			Log.w(TAG, "Unable to open content: " + mUri, e);
			mPlayerListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		} catch (IllegalArgumentException e) {
			Log.w(TAG, "Unable to open content: " + mUri, e);
			mPlayerListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
		}
	}

	/**
	 * Stops the video and lets its player go; only a new setVideoURI opens one again.
	 */
	public void stopPlayback() {
		release();
		mUri = null;
		mTargetState = STATE_IDLE;
	}

	private void release() {
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
			setState(STATE_IDLE);
		}
	}

	private void setState(int state) {
		mCurrentState = state;
		if (mOnVideoStateChangeListener != null) {
			mOnVideoStateChangeListener.onStateChange(state);
		}
		if (mCenterViewStateListener != null) {
			mCenterViewStateListener.onStateChange(state);
		}
	}

	private class PlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
			MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
			MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

		@Override
		public void onPrepared(MediaPlayer mp) {
			setState(STATE_PREPARED);
			if (mOnAudioInfoListener != null) {
				// the audio tracks are known once prepared
				mOnAudioInfoListener.onAudioInfo(null);
			}
			if (mSeekWhenPrepared != 0) {
				seekTo(mSeekWhenPrepared);
			}
			onVideoPrepared(mp);
			if (mTargetState == STATE_PLAYING) {
				start();
				if (mMediaController != null) {
					mMediaController.showOnFirstPlay();
				}
			}
		}

		/**
		 * The controller stays up at the end, so the finished progress shows; OK plays the video again.
		 */
		@Override
		public void onCompletion(MediaPlayer mp) {
			mTargetState = STATE_PLAYBACK_COMPLETED;
			setState(STATE_PLAYBACK_COMPLETED);
			if (mMediaController != null) {
				mMediaController.show(0);
			}
			onVideoCompletion(mp);
		}

		/**
		 * Android's player gives the detail (I/O, time out, malformed, unsupported) in extra under
		 * MEDIA_ERROR_UNKNOWN; that detail is the error code that MediaCenterView tells.
		 */
		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			Log.w(TAG, "Error: " + what + "," + extra);
			mCustomError = false;
			mErrorCode = (what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra != 0) ? extra : what;
			mErrorExtend = extra;
			mTargetState = STATE_ERROR;
			if (mMediaController != null) {
				mMediaController.hide();
			}
			setState(STATE_ERROR);
			onVideoError(mp, what, extra);
			return true;
		}

		@Override
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == STATE_PLAYING) {
				setState(STATE_LOADING);
			} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == STATE_LOADING) {
				setState(STATE_PLAYING);
			} else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mOnFirstFrameListener != null) {
				mOnFirstFrameListener.onFirstFrame();
			}
			return true;
		}

		@Override
		public void onBufferingUpdate(MediaPlayer mp, int percent) {
			mCurrentBufferPercentage = percent;
			if (mOnBufferingUpdateListener != null) {
				mOnBufferingUpdateListener.onBufferingUpdate(mMediaPlayer, percent);
			}
		}

		@Override
		public void onSeekComplete(MediaPlayer mp) {
			if (mMediaController != null) {
				mMediaController.seekComplete();
			}
		}

		@Override
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			if (width != 0 && height != 0) {
				getHolder().setFixedSize(width, height);
			}
			if (mOnVideoSizeChangedListener != null) {
				mOnVideoSizeChangedListener.onVideoSizeChanged(mMediaPlayer, width, height);
			}
		}
	}

	/**
	 * Told once the video is prepared, before it starts playing (when start() was called).
	 */
	protected void onVideoPrepared(MediaPlayer mp) {
	}

	/**
	 * Told when the video has played to its end.
	 */
	protected void onVideoCompletion(MediaPlayer mp) {
	}

	/**
	 * Told of an error of the player (or of opening the video), after the state has become STATE_ERROR.
	 */
	protected void onVideoError(MediaPlayer mp, int what, int extra) {
	}

	/**
	 * Whether the player stays when the surface goes (the view moving to another parent); else it is let go.
	 */
	protected boolean keepsPlayerWithoutSurface() {
		return false;
	}

	private final PlayerListener mPlayerListener = new PlayerListener();

	private final SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			mSurfaceHolder = holder;
			if (mMediaPlayer != null) {
				mMediaPlayer.setDisplay(holder);
			} else if (mUri != null && !mCustomError) {
				// the surface came back after it was destroyed: open the video again
				openVideo();
			}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			mSurfaceHolder = null;
			if (keepsPlayerWithoutSurface()) {
				return;
			}
			if (mMediaController != null) {
				mMediaController.hide();
			}
			release();
		}
	};

	/**
	 * While the video plays, the keys that reach this view go to its MediaController first.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (mMediaController != null && isInPlaybackState()
				&& mMediaController.dispatchKeyEvent(MediaController.KEYEVNET_FROM_VIDEOVIEW, event)) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void start() {
		if (isInPlaybackState()) {
			mMediaPlayer.start();
			setState(STATE_PLAYING);
		}
		mTargetState = STATE_PLAYING;
	}

	@Override
	public void pause() {
		if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
			setState(STATE_PAUSED);
		}
		mTargetState = STATE_PAUSED;
	}

	/**
	 * Before the video is prepared the position is kept and sought to once it is.
	 */
	@Override
	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mMediaPlayer.seekTo(msec);
			mSeekWhenPrepared = 0;
		} else {
			mSeekWhenPrepared = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mMediaPlayer.isPlaying();
	}

	@Override
	public boolean isInPlaybackState() {
		return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
				&& mCurrentState != STATE_PREPARING;
	}

	@Override
	public int getCurrentState() {
		return mCurrentState;
	}

	@Override
	public int getCurrentPosition() {
		return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
	}

	/**
	 * -1 while the duration is not known.
	 */
	@Override
	public int getDuration() {
		return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
	}

	@Override
	public int getBufferPercentage() {
		return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
	}

	@Override
	public int getProgressPercent() {
		return getBufferPercentage();
	}

	/**
	 * Android's player reports no bitrate.
	 */
	@Override
	public long getBitRate() {
		return 0;
	}

	/**
	 * Android's player reports no display aspect ratio.
	 */
	@Override
	public long getRadio() {
		return 0;
	}

	/**
	 * Android's player reports no Dolby or DTS track.
	 */
	@Override
	public boolean IsDoblyAudio() {
		return false;
	}

	@Override
	public boolean isDoblyPlusAudio() {
		return false;
	}

	@Override
	public boolean IsDtsAudio() {
		return false;
	}

	@Override
	public int getErrorcode() {
		return mErrorCode;
	}

	@Override
	public int getErrorExtend() {
		return mErrorExtend;
	}

	/**
	 * Android's player reports no extended error info.
	 */
	@Override
	public InfoExtend getErrorInfoExtend() {
		return null;
	}

	/**
	 * Whether the error code is one of MediaCenterView's ERRORCODE_CUSTOM codes rather than a player's.
	 */
	public boolean isCustomError() {
		return mCustomError;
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
		return mMediaPlayer != null ? mMediaPlayer.getAudioSessionId() : 0;
	}

	@Override
	public void setOnVideoStateChangeListener(VideoStateChangeListener lsr) {
		mOnVideoStateChangeListener = lsr;
	}

	public void setOnVideoStateChangeListenerForMediaCenterview(VideoStateChangeListener lsr) {
		mCenterViewStateListener = lsr;
	}

	@Override
	public void setOnFirstFrameListener(OnFirstFrameListener lsr) {
		mOnFirstFrameListener = lsr;
	}

	@Override
	public void setOnVideoSizeChangeListener(IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
		mOnVideoSizeChangedListener = onVideoSizeChangedListener;
	}

	/**
	 * Android's player reports no extended info: there is none to tell the listener.
	 */
	@Override
	public void setOnInfoExtendListener(IMediaPlayer.OnInfoExtendListener lsr) {
	}

	@Override
	public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
		mOnBufferingUpdateListener = listener;
	}

	public void setOnAudioInfoListener(OnAudioInfoListener lsr) {
		mOnAudioInfoListener = lsr;
	}
}
