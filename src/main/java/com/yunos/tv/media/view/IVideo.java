/*
 * Defines the contract a video view must meet: network status codes, integer playback-state codes
 * from STATE_ERROR (-1) to STATE_LOADING (6), and methods to query progress, errors and audio
 * format, control playback and register listeners. Callers read state through the getters and
 * follow changes through the nested callback interfaces.
 */
package com.yunos.tv.media.view;

import com.yunos.adoplayer.aidl.InfoExtend;
import com.yunos.tv.media.IMediaPlayer;

public interface IVideo {

	//网络情况汇总
	public static final int NETWORK_STATE_401 = 401;
	/**
	 * 播放连接Forbidden
	 */
	public static final int NETWORK_STATE_403 = 403;
	/**
	 * 播放连接失效
	 */
	public static final int NETWORK_STATE_404 = 404;
	/**
	 * 网络不稳定或无网络
	 * service 请求超时
	 */
	public static final int NETWORK_STATE_408 = 408;
	
	//视频状态汇总
	/**
	 * Video异常
	 */
	public static final int STATE_ERROR 			  = -1;
	/**
	 * Video初始
	 */
	public static final int STATE_IDLE                = 0;
	/**
	 * Video正在准备
	 */
	public static final int STATE_PREPARING           = 1;
	/**
	 * Video准备完成
	 */
	public static final int STATE_PREPARED            = 2;
	/** 
	 * 播放中
	 */
	public static final int STATE_PLAYING             = 3;
	/**
	 * 暂停
	 */
	public static final int STATE_PAUSED              = 4;
	/**
	 * 播放完成
	 */ 
	public static final int STATE_PLAYBACK_COMPLETED  = 5;
	
	/**
	 * 视频正在loading
	 */
	public static final int STATE_LOADING             = 6;
	
	/**
	 * 获取获取Video的状态
	 * 
	 * @return:STATE_ERROR STATE_IDLE ... STATE_LOADING
	 */
	public int getCurrentState();

	/**
	 * 获取视频播放进度，单位：毫秒
	 * 
	 * @return
	 */
	public int getCurrentPosition();

	/**
	 * 获取视频长度，单位:毫秒
	 * @return
	 */
	public int getDuration();
	
	public int getBufferPercentage();
	
	public int getProgressPercent();
	
	/**
	 * 获取playurl中的码率
	 * @return
	 */
	public long getBitRate();
	
	/**
	 * 获取屏幕比例
	 * @return
	 */
	public long getRadio();
	
	/**
	 * The audio-format checks are three separate booleans, and nothing here makes them mutually
	 * exclusive, so a caller must test each one.
	 */
	public boolean IsDoblyAudio();

	public boolean isDoblyPlusAudio();
	
	public boolean IsDtsAudio();
	
	public interface OnFirstFrameListener{
		void onFirstFrame();
	}
	
	public interface VideoStateChangeListener{
		/**
		 * The state arrives as a bare int, and this signature does not limit it to the STATE_
		 * constants.
		 */
		void onStateChange(int video_state);
	}

	/**
	 * The error is reported in three parts: an int code, an int extension and an InfoExtend
	 * object, each with its own getter.
	 */
	public int getErrorcode();
	
	public int getErrorExtend();
	
	public InfoExtend getErrorInfoExtend();
	
	public interface VideoRequestTsListener {
		/**
		 * 
		 * @param requestTime 请求次数
		 * @param connectTime 连接时间
		 * @param readTime 读取时间
		 * @param totalTime 总时间
		 */
		public void onRequestTs(long requestTime, long connectTime, long readTime, long totalTime);
	}
	
	public interface VideoHttpDnsListener {
		/**
		 * 
		 * @param dnsTime HttpDns时间
		 */
		public void onHttpDns(long dnsTime);
	}
	
	/**
	 * 播放视频逻辑是否进行，这个并不代表视频真正播放。
	 */
	public boolean isInPlaybackState();
	
	
	public void setOnVideoStateChangeListener(VideoStateChangeListener lsr);
	public void setOnFirstFrameListener(OnFirstFrameListener lsr);

	/**
	 * 当媒体源的分辨率信息已知或更改时，调用注册的回调函数。
	 * @param onVideoSizeChangedListener
	 */
	public void setOnVideoSizeChangeListener(IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener);

	/**
	 * Unlike isInPlaybackState, this asks whether media is actually playing now.
	 */
	public boolean isPlaying();

	/**
	 * 暂停视频播放
	 */
	public void pause();

	/**
	 * 按照指定毫秒数，seek到目标位置
	 * 
	 * @param time 毫秒 点播:相对视频起始位置;直播：相对当前位置
	 */
	public void seekTo(int time);

	/**
	 * 是否可以向后(右)seek
	 */
	public boolean canSeekBackward();

	/**
	 * 是否可以向前(左)seek
	 */
	public boolean canSeekForward();

	public int getAudioSessionId ();
	
	public void setOnInfoExtendListener(IMediaPlayer.OnInfoExtendListener lsr);
	
	/**
	 * Callers can check canPause before calling pause, because this contract does not promise that
	 * pausing is always allowed.
	 */
	public boolean canPause();

	public void start();
	
	public interface OnAudioInfoListener{
		void  onAudioInfo(InfoExtend infoExtend);
	}
	
	public interface VideoSeekCompleteListener{
		/**
		 * The callback receives the underlying IMediaPlayer, not this view.
		 */
		void SeekComplete(IMediaPlayer mp);
	}

	/**
	 * The buffering listener goes straight to the IMediaPlayer listener type, like the size-change
	 * and info-extend setters.
	 */
	public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

}
