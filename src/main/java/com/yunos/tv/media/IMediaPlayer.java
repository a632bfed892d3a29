package com.yunos.tv.media;

/**
 * A player that a VideoView plays through. Its listeners are given the player that reports.
 */
public interface IMediaPlayer {

	/**
	 * Extended info of the player (InfoExtend's codes); obj carries the InfoExtend where the code has one.
	 */
	public interface OnInfoExtendListener {
		boolean onInfoExtend(IMediaPlayer mp, int what, int extra, Object obj);
	}

	/**
	 * How much of the stream has been buffered, in percent (0-100).
	 */
	public interface OnBufferingUpdateListener {
		void onBufferingUpdate(IMediaPlayer mp, int percent);
	}

	/**
	 * The video's size, when it is first known or changes.
	 */
	public interface OnVideoSizeChangedListener {
		void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
	}
}
