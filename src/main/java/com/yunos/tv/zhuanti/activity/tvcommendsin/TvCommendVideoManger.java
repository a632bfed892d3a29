/*
 * Moves a single VideoView between a small embedded container and a full-screen container, and
 * plays it from a GoodsShoppingRule. The constructor builds the view, wires the prepare,
 * completion, error and OK-key callbacks, then attaches the video in small mode through the
 * exit-full-screen path. OK or Enter on the small container switches to full screen, and callers
 * switch back, pause, resume and destroy. Completion replays the stored rule, and because
 * playVideo zeroes the rule's seek offset, replays and mode switches start from the beginning. The
 * full-screen flag, play state and current rule are shared by every method.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;

public class TvCommendVideoManger {

	/**
	 * Playback states kept in mVideoPlayState; only STATE_PAUSED is ever tested, by onResumeVideo.
	 */
	private final static int STATE_START = 0;
	private final static int STATE_PAUSED = 1;
	private final static int STATE_PLAYING = 2;
	private final static int STATE_ERROR = -1;

	private final String TAG = "TvCommendVideoManger";
	/** 上下文对象 */
	private Context mContext;
	/** 焦点管理类 */
	private FocusPositionManager mFocusPositionManager;
	private VideoView mVideoView;

	private int mVideoPlayState;
	private ImageView mDefaultImageView;

	private boolean mVideoFullScreen;
	// 是否曾从小屏切换到全屏播放
	private boolean mOldEnterFullScreen;
	/**
	 * The container that actually holds the VideoView in small mode; mNormalSizeVideoFrameLayout
	 * is the parent that is shown or hidden.
	 */
	private FrameLayout mViedoConnet;
	private VideoFrameLayout mNormalSizeVideoFrameLayout, mFullSizeVideoFrameLayout;
	private GoodsShoppingRule mGoodsShoppingRule;
	/**
	 * Handed to MediaPlayer.setLooping on each prepare.
	 */
	private boolean mPlayLooping;
	private OnPlayErrorListener mOnPlayErrorListener;

    public TvCommendVideoManger(Context context,
            FocusPositionManager focusPositionManager) {
		mContext = context;
		mFocusPositionManager = focusPositionManager;
		initVideoAndsetListener();
	}

	// -----------------给视频控件设置相关的事件处理函数---- start ------
	private void initVideoAndsetListener() {
		AppDebug.i(TAG, "initVideoAndsetListener ... ");
		mVideoPlayState = STATE_START;
		// Preset to true so that playVideoExitfullScreen, which only acts while this is true,
		// performs the first attach into the small container.
		mVideoFullScreen = true;
		mOldEnterFullScreen = false;
		mPlayLooping = true;
		mVideoView = new VideoView(mContext);
		// Not focusable, so focus and keys go to the surrounding VideoFrameLayout instead.
		mVideoView.setFocusable(false);
		mDefaultImageView = (ImageView) mFocusPositionManager.findViewById(R.id.tvcommendsingle_videodefault);
		mViedoConnet = (FrameLayout) mFocusPositionManager.findViewById(R.id.tvcommendsingle_normal_size);
		mNormalSizeVideoFrameLayout = (VideoFrameLayout) mFocusPositionManager
				.findViewById(R.id.tvcommendsingle_normal_size_parent);
		mNormalSizeVideoFrameLayout.setVisibility(View.GONE);
		// Registering the video as size content makes the small container inset its focus
		// rectangle.
		mNormalSizeVideoFrameLayout.setVideoSizeContentView(mVideoView);

		mFullSizeVideoFrameLayout = (VideoFrameLayout) mFocusPositionManager
				.findViewById(R.id.tvcommendsingle_fullscreen_size_parent);
		mFullSizeVideoFrameLayout.setVisibility(View.GONE);

		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Applied on every prepare, so each newly set path picks up mPlayLooping.
				mp.setLooping(mPlayLooping);
				// The placeholder image is hidden once a source is prepared; nothing in this class
				// shows it again.
				mDefaultImageView.setVisibility(View.GONE);
			}
		});

		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Replays the stored rule; its videoSeek was zeroed after the first start, so this
				// begins at 0.
				playCurrentVideo();
			}
		});
		
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (mOnPlayErrorListener != null) {
					mOnPlayErrorListener.onPlayErrorListener(what, extra);
				}
				// Returning true marks the error handled, so MediaPlayer does not also call the
				// completion listener and no replay is triggered.
				return true;
			}
		});

		// 当前正在小屏并且捕获到OK键，切换到全屏播放
		mNormalSizeVideoFrameLayout
				.setVideoFrameLayoutPreKeyListener(new VideoFrameLayout.VideoFrameLayoutPreKeyListener() {
					@Override
					public void preKeyDownListener(View v, int keyCode, KeyEvent event) {
						AppDebug.i(TAG, "mNormalSizeVideoFrameLayout： preKeyDownListener ---> keyCode = " + keyCode);
						switch (keyCode) {
						case KeyEvent.KEYCODE_ENTER:
						case KeyEvent.KEYCODE_DPAD_CENTER:
							playVideoEnterFullScreen();
							break;

						default:
							break;
						}
					}
				});

		// Nothing is playing and the rule is still null here, so the playCurrentVideo call inside
		// returns at once and only the small container is set up.
		playVideoExitfullScreen();
	}
	
	// 释放所有的视频View &事件类
	public void onDestroy() {
		destroyVideo();
		mContext = null;
	}
	
	private void destroyVideo() {
		if (mVideoView != null) {
			// After the reference is dropped, every playback and mode-switch method checks for
			// null and does nothing.
			mVideoView.stopPlayback();
		}
		mVideoView = null;
	}
	
	public void goneVideo() {
		// Only hides the containers; playback is not stopped.
		if (mNormalSizeVideoFrameLayout != null) {
			mNormalSizeVideoFrameLayout.setVisibility(View.GONE);
		}
		if (mFullSizeVideoFrameLayout != null) {
			mFullSizeVideoFrameLayout.setVisibility(View.GONE);
		}
	}
	
	// 播放视频
	public void playVideo(GoodsShoppingRule goodsShoppingRule) {
		// A null rule is ignored, leaving the previous rule in place.
		if (goodsShoppingRule == null) {
			return;
		}
		// The rule is stored before the URL check, so a rule with an empty URL still replaces what
		// completion and mode switches replay.
		mGoodsShoppingRule = goodsShoppingRule;
		AppDebug.i(TAG, "playVideo： goodsShoppingRule.videoUrl   = " + goodsShoppingRule.videoUrl + "; goodsShoppingRule.videoSeek = " + goodsShoppingRule.videoSeek);
		if (mVideoView != null) {
			String str = null;
			if (goodsShoppingRule != null) {
				str = goodsShoppingRule.videoUrl;
			}
			if (!TextUtils.isEmpty(str)) {
				if (mVideoView.isPlaying()) {
					mVideoView.stopPlayback();
				}

				mVideoView.setVideoPath(str);
				// Example: videoSeek 5000 seeks to 5000 ms and starts; the field then becomes 0,
				// so the next replay of the same rule starts from 0.
				int seek = mGoodsShoppingRule.videoSeek;
				mVideoView.seekTo(seek);
				mVideoView.start();
				mVideoPlayState = STATE_PLAYING;
				// This writes to the caller's rule object, so the reset is seen wherever that
				// object is reused.
				mGoodsShoppingRule.videoSeek = 0;
			}
		}
	}
	
	private void playCurrentVideo() {
		playVideo(mGoodsShoppingRule);
	}
	
	// 视频改变成 全屏
	public void playVideoEnterFullScreen() {
		AppDebug.i(TAG, "playVideoEnterFullScreen --->   mVideoView  =  " + mVideoView + ";  mVideoFullScreen = " + mVideoFullScreen);
		// Does nothing while already full screen or after destroy.
		if (!mVideoFullScreen && mVideoView != null) {
			mVideoFullScreen = true;
			// Recorded so the next exit to small mode also resets and requests focus.
			mOldEnterFullScreen = true;
			mVideoView.getDuration();
			// 设置VideoView可以忽略Destroy
			mVideoView.setIgnoreDestroy(true);
			// 先移除VideoView
			mViedoConnet.removeView(mVideoView);
			mNormalSizeVideoFrameLayout.setVisibility(View.GONE);

			FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(
							android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
							android.widget.FrameLayout.LayoutParams.MATCH_PARENT);

			mVideoView.setLayoutParams(videoLayoutParams);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
					android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
					Gravity.CENTER);
			// The same VideoView instance is re-parented, not recreated.
			mFullSizeVideoFrameLayout.addView(mVideoView, params);

			mFullSizeVideoFrameLayout.setVisibility(View.VISIBLE);
			// 切换全屏，显示焦点
			mNormalSizeVideoFrameLayout.setFocusBackground(true);
			mFullSizeVideoFrameLayout.setFocusBackground(true);
			// 恢复VideoView可以接收Destroy
			mVideoView.setIgnoreDestroy(false);
			// Restarts the stored rule only if re-parenting left the video stopped; otherwise
			// playback simply continues.
			if (!mVideoView.isPlaying()) {
				playCurrentVideo();
			}
		}
	}
	
	// 视频恢复成 小屏
	public void playVideoExitfullScreen() {
		AppDebug.i(TAG, "TvCommendVideoManger.exitfullScreen    mVideoView  =  " + mVideoView + ";  mVideoFullScreen = " + mVideoFullScreen);
		// Does nothing while already in small mode or after destroy.
		if (mVideoFullScreen && mVideoView != null) {
			mVideoFullScreen = false;
			mVideoView.getDuration();
			// 设置VideoView可以忽略Destroy
			mVideoView.setIgnoreDestroy(true);
			// 先移除VideoView
			mFullSizeVideoFrameLayout.removeView(mVideoView);
			mFullSizeVideoFrameLayout.setVisibility(View.GONE);

			FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(
							android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
							android.widget.FrameLayout.LayoutParams.MATCH_PARENT);

			mVideoView.setLayoutParams(videoLayoutParams);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
					android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
					Gravity.CENTER);
			mViedoConnet.addView(mVideoView, params);
			mNormalSizeVideoFrameLayout.setVisibility(View.VISIBLE);
			// 恢复VideoView可以接收Destroy
			mVideoView.setIgnoreDestroy(false);
			// 切换小屏，不显示焦点
			mNormalSizeVideoFrameLayout.setFocusBackground(false);
			// Both containers lose the focus background, the reverse of the full-screen path.
			mFullSizeVideoFrameLayout.setFocusBackground(false);
			if (!mVideoView.isPlaying()) {
				playCurrentVideo();
			}
			// Focus is reset only after a real return from full screen; the constructor's call
			// skips this because the flag starts false.
			if (mOldEnterFullScreen) {
				mOldEnterFullScreen = false;
				// 刷新焦点
				if (mFocusPositionManager != null) {
					mFocusPositionManager.reset();
				}
				// 设置VideoFrameLayout可以获得焦点
				if (mNormalSizeVideoFrameLayout != null) {
					mNormalSizeVideoFrameLayout.requestFocus();
				}
			}
		}
	}

	public void onResumeVideo() {
		// Resumes only after onPauseVideo; a fresh or destroyed player is left alone.
		if (mVideoPlayState == STATE_PAUSED && mVideoView != null) {
			mVideoView.setIgnoreDestroy(false);
			if (!mVideoView.isPlaying()) {
				mVideoView.start();
				mVideoPlayState = STATE_PLAYING;
			}
		}
	}
	
	public void onPauseVideo(boolean ignoreDestroy) {
		if (mVideoView != null) {
			// The caller's ignoreDestroy value stays set until onResumeVideo or a mode switch
			// clears it.
			mVideoView.setIgnoreDestroy(ignoreDestroy);
			mVideoView.pause();
		}
		// Set even when the view is already gone; onResumeVideo then still does nothing because it
		// checks mVideoView.
		mVideoPlayState = STATE_PAUSED;
	}
	
	public void onStartPlay() {
		if (mVideoView != null) {
			// Starts without touching mVideoPlayState.
			mVideoView.start();
		}
	}
	
	public boolean IsVideoFullScreen() {
		return mVideoFullScreen;
	}

	public void setOnPlayErrorListener(OnPlayErrorListener listener) {
		mOnPlayErrorListener = listener;
	}

	/**
	 * <p>播放出现异常</p>
	 */
	public interface OnPlayErrorListener {
		/**
		 * The manager ignores this return value and always reports the error as handled to
		 * MediaPlayer.
		 */
		public boolean onPlayErrorListener(int what, int extra);
	}

}
