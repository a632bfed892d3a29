/*
 * Carries extended media-player information through an Android Parcel: download speed, progress
 * percent, video bitrate, codec and unsupported-format names, server status, Dolby/DTS audio
 * codes, TS segment timings and bitrate, and abnormal error codes. The int constants name message
 * kinds (401–414 for extended info, 301–306 for statistics) that a sender and receiver can pair
 * with this object; the class itself never reads them. writeToParcel and readFromParcel must
 * handle the fields in the same order and with the same types, because a Parcel is read back by
 * position. CREATOR rebuilds an instance through the Parcel constructor, which delegates to
 * readFromParcel.
 */
package com.yunos.adoplayer.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoExtend implements Parcelable {

	/** 由详情页面注册播放器的监听函数，用于上报实时网速 ［long］ */
	public static final int MEDIA_INFO_EXTEND_BUFFERING_RATE = 401;

	public static final int MEDIA_INFO_EXTEND_BUFFERING_SPEED = 402;

	public static final int MEDIA_INFO_EXTEND_ESTIMATE_BUFFERING_TIME = 403;

	public static final int MEDIA_INFO_EXTEND_ESTIMATE_PLAY_TIME = 404;

	/** 由详情页面注册播放器的监听函数，当前媒体格式不支持 */
	public static final int MEDIA_INFO_EXTEND_UNSUPPORT_FORMAT = 405;

	/** 由详情页面注册播放器的监听函数，上报codec 信息等 */
	public static final int MEDIA_INFO_EXTEND_CODEC_INFO = 406;

	/** 该信号由详情页面来处理，由播放器内部状态机在判断网络断开时候上报。 */
	public static final int MEDIA_INFO_EXTEND_NEWWORK_DISCONNECT = 407;

	/** 该信号由详情页面来处理，由播放器内部状态机在判断网络重新连接时候上报。 */
	public static final int MEDIA_INFO_EXTEND_NEWWORK_RECONNECT = 408;

	/** 播放器停止播放的理由，点击中断，拒绝访问，播放完成等 */
	public static final int MEDIA_INFO_EXTEND_STOPED_INFO = 409;

	/** 当前视频码流 */
	public static final int MEDIA_INFO_EXTEND_VIDEO_CUR_BITRATE = 410;

	/** ts超时，请求返回的状态码 */
	public static final int MEDIA_INFO_EXTEND_NETWORK_RESPONSE = 411;

	/** 回调采集，切换播放就绪之前回调。－端忽略－＊ */
	public static final int MEDIA_INFO_EXTEND_DATASOURCE_ABNORMAL = 412;

	/** 当前播放的定时ts码率等信息 */
	public static final int MEDIA_INFO_EXTEND_DATASOURCE_TS_SEGMENT_INFO = 414;

	/**
	 * Value 413 is declared after 414 but each code in this group is distinct, so matching by
	 * value does not depend on declaration order.
	 */
	public static final int MEDIA_INFO_EXTEND_PREPARED_AUDIO_TRACKINFO = 413;

	/** 数据统计：网络信息统计 */
	public static final int TYPE_MSG_STATISTICS_NETWORK = 301;

	/** 数据统计：准备播放的信息统计 */
	public static final int TYPE_MSG_STATISTICS_PREPARED = 302;

	/** 数据统计：播放停止的信息统计 */
	public static final int TYPE_MSG_STATISTICS_STOPED = 303;

	/** 数据源切换信息统计 */
	public static final int TYPE_MSG_DATASOURCE_STATE = 304;

	/** 视频码流信息 */
	public static final int TYPE_MSG_VIDEO_BITRATE = 305;

	/** 首帧时间统计 */
	public static final int TYPE_MSG_FIRST_FRAME_TIME = 306;

	/**
	 * Fifth item in the Parcel layout; a null value survives the round trip because
	 * Parcel.writeString accepts null and readString returns it.
	 */
	private String codecInfo;

	/*** 当前网络下载速度 */
	private long mCurDownLoadSpeed;

	/*** 百分比 */
	private int mProgressPercent;

	/*** 当前视频码流大小 */
	private long mCurVideoBitRate;

	// 不支持格式的Mimetype
	private String unSupportFormatName;

	public String getCodecInfo() {
		return codecInfo;
	}

	public void setCodecInfo(String codecInfo) {
		this.codecInfo = codecInfo;
	}

	/*** 数据源的服务端状态数 */
	private int mNetServerStatus;
	/**
	 * 
	 * 是否是普通杜比音源
	 */
	private int mDolbyValue;

	/*
	 * 是否是杜比全景声
	 */
	private int mDolbyPlusVaule;

	/*** 是否是dts */
	private int mDtsValue;

	/*** 检测ts的第一次发送 */
	private long tsFirstSendTime;

	/*** 检测ts的第一次返回 */
	private long tsFirstBackTime;

	/*** 检测ts的最后一次返回 */
	private long tsLastBackTime;

	/*** 码率 */
	private long tsBitRate;

	// 网络异常状态码
	private int mAbnormalMainCode;
	/**
	 * Paired with mAbnormalMainCode; together they are the last two ints written to the Parcel.
	 */
	private int mAbnormalSubCode;

	/*** 是否是杜比音效 */
	public boolean isDoblyAudio() {
		// Only the exact code 1 counts as true; 0, 2 or any other value gives false. The result is
		// also stored in isDolbyAudio, but each call recomputes it from mDolbyValue.
		if (mDolbyValue == 1) {
			isDolbyAudio = true;
		} else {
			isDolbyAudio = false;
		}
		return isDolbyAudio;
	}

	public long getTsFirstSendTime() {
		return tsFirstSendTime;
	}

	public long getTsFirstBackTime() {
		return tsFirstBackTime;
	}

	public long getTsLastBackTime() {
		return tsLastBackTime;
	}

	public long getTsBitRate() {
		return tsBitRate;
	}

	public void setTsFirstSendTime(long tsFirstSendTime) {
		this.tsFirstSendTime = tsFirstSendTime;
	}

	public void setTsFirstBackTime(long tsFirstBackTime) {
		this.tsFirstBackTime = tsFirstBackTime;
	}

	public void setTsLastBackTime(long tsLastBackTime) {
		this.tsLastBackTime = tsLastBackTime;
	}

	public void setTsBitRate(long tsBitRate) {
		this.tsBitRate = tsBitRate;
	}

	public void setDolbyValue(int value) {
		mDolbyValue = value;
	}

	/***
	 * 清晰度
	 */
	public long getCurrentVideoBitRate() {
		return mCurVideoBitRate;
	}

	public void setNetServerStatus(int srcNetStatusKey) {
		mNetServerStatus = srcNetStatusKey;
	}

	public int getNetServerStatus() {
		return mNetServerStatus;
	}

	/**
	 * These flags are rewritten by each is*Audio call and are not parceled, so a receiver derives
	 * them again from the int codes.
	 */
	private boolean isDolbyAudio = false;
	private boolean isDolbyPlusAdudio = false;
	private boolean isDtsAudio = false;

	public void setDtsValue(int value) {
		mDtsValue = value;
	}

	/**
	 * 是否是杜比全景声
	 * 
	 */
	public boolean isDolbyPlusAudio() {
		// Same rule as the plain Dolby check: mDolbyPlusVaule must equal 1, any other value yields
		// false.
		if (mDolbyPlusVaule == 1) {
			isDolbyPlusAdudio = true;
		} else {
			isDolbyPlusAdudio = false;
		}
		return isDolbyPlusAdudio;

	}

	/***
	 * dts
	 * 
	 */
	public boolean isDtsAudio() {
		// True only when mDtsValue is exactly 1.
		if (mDtsValue == 1) {
			isDtsAudio = true;
		} else {
			isDtsAudio = false;
		}
		return isDtsAudio;
	}

	// 设置百分比
	public void setmProgressPercent(int progressPercent) {
		mProgressPercent = progressPercent;
	}

	public int getProgressPrecent() {
		return mProgressPercent;
	}

	/**
	 * All numbers start at 0 and strings at null, so every is*Audio check reports false until a
	 * code of 1 is set.
	 */
	public InfoExtend() {
	}

	public void setmCurDownLoadSpeed(long curDownLoadSpeed) {
		mCurDownLoadSpeed = curDownLoadSpeed;
	}

	/** 获取实时网速 */
	public long getCurrentDownRatio() {
		return mCurDownLoadSpeed;
	}

	public void setmCurVideoBitRate(long bitrate) {
		mCurVideoBitRate = bitrate;
	}

	public int getDolbyValue() {
		return mDolbyValue;
	}

	public int getDtsValue() {
		return mDtsValue;
	}

	public String getUnSupportFormatName() {
		return unSupportFormatName;
	}

	public void setUnSupportFormatName(String unSupportFormatName) {
		this.unSupportFormatName = unSupportFormatName;
	}

	public void setmDolbyPlusVaule(int value) {
		mDolbyPlusVaule = value;
	}

	public int getmDolbyPlusVaule() {
		return mDolbyPlusVaule;
	}

	public void setAbnormalMainCode(int abnormalMainCode) {
		mAbnormalMainCode = abnormalMainCode;
	}

	public int getAbnormalMainCode() {
		return mAbnormalMainCode;
	}

	public void setAbnormalSubCode(int abnormalSubCode) {
		mAbnormalSubCode = abnormalSubCode;
	}

	public int getAbnormalSubCode() {
		return mAbnormalSubCode;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// This sequence of 15 values is the wire format; readFromParcel must read the same 15 in
		// the same order and types, and a new field has to be inserted at the same position in
		// both methods.
		dest.writeLong(mCurDownLoadSpeed);
		dest.writeInt(mProgressPercent);
		dest.writeLong(mCurVideoBitRate);
		dest.writeString(unSupportFormatName);
		dest.writeString(codecInfo);
		dest.writeInt(mNetServerStatus);
		dest.writeInt(mDolbyValue);
		dest.writeInt(mDtsValue);
		dest.writeInt(mDolbyPlusVaule);
		dest.writeLong(tsFirstSendTime);
		dest.writeLong(tsFirstBackTime);
		dest.writeLong(tsLastBackTime);
		dest.writeLong(tsBitRate);
		dest.writeInt(mAbnormalMainCode);
		dest.writeInt(mAbnormalSubCode);
	}

	public InfoExtend(Parcel in) {
		readFromParcel(in);
	}

	public void readFromParcel(Parcel src) {
		// Mirrors writeToParcel item by item; reading an int where a long was written, or swapping
		// two reads, shifts every later field to the wrong value.
		mCurDownLoadSpeed = src.readLong();
		this.mProgressPercent = src.readInt();
		this.mCurVideoBitRate = src.readLong();
		this.unSupportFormatName = src.readString();
		this.codecInfo = src.readString();
		this.mNetServerStatus = src.readInt();
		this.mDolbyValue = src.readInt();
		this.mDtsValue = src.readInt();
		this.mDolbyPlusVaule = src.readInt();
		this.tsFirstSendTime = src.readLong();
		this.tsFirstBackTime = src.readLong();
		this.tsLastBackTime = src.readLong();
		this.tsBitRate = src.readLong();
		this.mAbnormalMainCode = src.readInt();
		this.mAbnormalSubCode = src.readInt();
	}

	/**
	 * Android's Parcelable machinery looks up this static CREATOR to unmarshal; createFromParcel
	 * goes through the Parcel constructor and so through readFromParcel.
	 */
	public static final Creator<InfoExtend> CREATOR = new Creator<InfoExtend>() {
		public InfoExtend createFromParcel(Parcel source) {
			return new InfoExtend(source);
		}

		// Returns an array of nulls that the framework fills.
		public InfoExtend[] newArray(int size) {
			return new InfoExtend[size];
		}
	};

}
