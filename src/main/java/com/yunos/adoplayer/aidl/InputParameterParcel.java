/*
 * Carries two ints across a Binder call: writeToParcel writes retry time then time-out time, and
 * the Parcel constructor reads them back in the same order. CREATOR is the hook Android uses to
 * rebuild instances on the receiving side.
 */
package com.yunos.adoplayer.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters that the app hands to the remote player (AdoPlayer.setParameter): the network retry times and time out
 * time of KEY_PARAMETER_NETWORK_TIMEOUT.
 */
public class InputParameterParcel implements Parcelable {

	private int mRetryTime;

	private int mTimeOutTime;

	public InputParameterParcel() {
	}

	public InputParameterParcel(Parcel in) {
		// Must read in the order writeToParcel writes; swapping them would silently exchange the
		// two values.
		mRetryTime = in.readInt();
		mTimeOutTime = in.readInt();
	}

	public int getRetryTime() {
		return mRetryTime;
	}

	public void setRetryTime(int retryTime) {
		mRetryTime = retryTime;
	}

	public int getTimeOutTime() {
		return mTimeOutTime;
	}

	public void setTimeOutTime(int timeOutTime) {
		mTimeOutTime = timeOutTime;
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried, so 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeInt(mRetryTime);
		dest.writeInt(mTimeOutTime);
	}

	public static final Creator<InputParameterParcel> CREATOR = new Creator<InputParameterParcel>() {
		public InputParameterParcel createFromParcel(Parcel source) {
			return new InputParameterParcel(source);
		}

		public InputParameterParcel[] newArray(int size) {
			return new InputParameterParcel[size];
		}
	};
}
