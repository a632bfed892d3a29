/*
 * Carries playback details back from the remote player over Binder. Both writeToParcel and the
 * Parcel constructor use the order long, string, int, int, string, so adding a field means
 * changing both in step. Bitrate and response header have no setters and are filled only by
 * reading a parcel; a default-constructed instance holds 0 and null there.
 */
package com.yunos.adoplayer.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values that the remote player reports back (AdoPlayer.getParcelParameter): the current video bitrate, the played
 * url and its response header, and the display aspect ratio as width and height.
 */
public class OutputParameterParcel implements Parcelable {

	private long mVideoCurBitrate;

	private String mVideoUrl;

	private int mDarWidth;

	private int mDarHeight;

	private String mUrlResponseHeader;

	public OutputParameterParcel() {
	}

	public OutputParameterParcel(Parcel in) {
		mVideoCurBitrate = in.readLong();
		// A null written by writeString comes back as null, so the url and the header may be null.
		mVideoUrl = in.readString();
		mDarWidth = in.readInt();
		mDarHeight = in.readInt();
		mUrlResponseHeader = in.readString();
	}

	public long getVideoCurBitrate() {
		return mVideoCurBitrate;
	}

	public String getVideoUrl() {
		return mVideoUrl;
	}

	public void setVideoUrl(String url) {
		mVideoUrl = url;
	}

	public int getDarWidth() {
		return mDarWidth;
	}

	public int getDarHeight() {
		return mDarHeight;
	}

	/**
	 * A 16:9 ratio is kept as width 16 and height 9, with no reduction or check.
	 */
	public void setDar(int width, int height) {
		mDarWidth = width;
		mDarHeight = height;
	}

	public String getUrlResponseHeader() {
		return mUrlResponseHeader;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// Same order as the Parcel constructor reads.
		dest.writeLong(mVideoCurBitrate);
		dest.writeString(mVideoUrl);
		dest.writeInt(mDarWidth);
		dest.writeInt(mDarHeight);
		dest.writeString(mUrlResponseHeader);
	}

	public static final Creator<OutputParameterParcel> CREATOR = new Creator<OutputParameterParcel>() {
		public OutputParameterParcel createFromParcel(Parcel source) {
			return new OutputParameterParcel(source);
		}

		public OutputParameterParcel[] newArray(int size) {
			return new OutputParameterParcel[size];
		}
	};
}
