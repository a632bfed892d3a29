/*
 * Exposes client details (telephony ids, device id, city, package version, screen size and OS
 * string) through public static fields. init fills them once, in that order, and later calls to
 * init do nothing. Until init runs, most fields are null or zero; only CLIENT_OS is built at class
 * load. setClientCity updates the city fields and saves them to the city preferences, opening that
 * file itself if init has not run.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.yunos.tvtaobao.uuid.CloudUUID;

/**
 * 
 * Description: 获取客户端信息
 * 
 */
public class ClientInfo {

	public static int CLIENT_SCREEN_W = 0, CLIENT_SCREEN_H = 0;

	/**
	 * Built once at class load, in the form model;release;android_sdk_N.
	 */
	public static String CLIENT_VERSION, CLIENT_APP_NAME, CLIENT_OS = Build.MODEL + ";" + Build.VERSION.RELEASE + ";android_sdk_"
			+ Build.VERSION.SDK;

	public static String CLIENT_IMEI, CLIENT_IMSI, DEVICE_ID;

	public static String CLIENT_CITY_ID, CLIENT_CITY_NAME, CLIENT_CITY_CODE;

	public static long SERVER_TIME_OFFSET = 0;

	private static final String KEY_CITYID = "client_cityId";
	private static final String KEY_CITYNAME = "client_cityName";
	private static final String KEY_CITYCODE = "client_cityCode";

	/** 客户端城市信息的本地存储 */
	public static final String CITY_INFO_PREFERENCES = "tw_prefs";

	/**
	 * Shared by init and setClientCity; setClientCity opens it lazily when init has not yet run.
	 */
	private static SharedPreferences prefs;

	/**
	 * Set before the steps run, so a second call does nothing even if an earlier step threw.
	 */
	private static boolean mHasInited = false;

	/**
	 * Description 初始化，获取必要的一些信息，如imei,城市信息，版本信息等。
	 * 
	 * @param context void
	 */
	public static void init(Context context) {
		if (!mHasInited) {
			mHasInited = true;
			prefs = context.getSharedPreferences(CITY_INFO_PREFERENCES, Context.MODE_PRIVATE);
			getIMEI(context);
			getDeviceId(context);
			getClientCity(prefs);
			getPackVersion(context);
			getScreenSize(context);
		}
	}

	/**
	 * Description: 获取版本信息
	 * 
	 * @param context void
	 */
	private static void getPackVersion(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			String appName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(appName, 0);
			CLIENT_VERSION = pi.versionName;
			CLIENT_APP_NAME = appName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Description: 获取设备ID
	 * 
	 * @param context void
	 */
	private static void getDeviceId(Context context) {
		DEVICE_ID = CloudUUID.getCloudUUID();

		// 为防万一
		if (TextUtils.isEmpty(DEVICE_ID)) {
			// An empty or null id is replaced with a fixed string, so DEVICE_ID is never empty
			// after init.
			DEVICE_ID = "123451234567890";
		}
	}

	/**
	 * Description: 获取IMEI的方法
	 * 
	 * @param context void
	 */
	private static void getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		CLIENT_IMEI = tm.getDeviceId();
		CLIENT_IMSI = tm.getSubscriberId();

		// The same fallback applies to each telephony id independently, so after init neither
		// field is empty.
		if (TextUtils.isEmpty(CLIENT_IMEI)) {
			CLIENT_IMEI = "123451234567890";
		}
		if (TextUtils.isEmpty(CLIENT_IMSI)) {
			CLIENT_IMSI = "123456789012345";
		}
	}

	/**
	 * 获取城市的方法，如果默认无城市名，将使用北京市
	 * 
	 * @param prefs void
	 */
	private static void getClientCity(SharedPreferences prefs) {
		if (prefs != null) {
			CLIENT_CITY_ID = prefs.getString(KEY_CITYID, null);
			// An unsaved city falls back to the name and area code given here, while the ID stays
			// null.
			CLIENT_CITY_NAME = prefs.getString(KEY_CITYNAME, "北京市");
			CLIENT_CITY_CODE = prefs.getString(KEY_CITYCODE, "010");
		}
	}

	/**
	 * Description: 获取本地屏幕尺寸大小
	 * 
	 * @param context void
	 */
	private static void getScreenSize(Context context) {
		WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// If the window manager or the display is unavailable, the screen size stays 0 by 0.
		if (mWm != null) {
			DisplayMetrics dm = new DisplayMetrics();
			Display d = mWm.getDefaultDisplay();
			if (d != null) {
				d.getMetrics(dm);
				CLIENT_SCREEN_W = dm.widthPixels;
				CLIENT_SCREEN_H = dm.heightPixels;
			}
		}
	}

	/**
	 * Description: 设置城市信息
	 * 
	 * @param id 城市ID
	 * @param name 城市名
	 * @param code 区号(电信运营商编号)
	 * @param ctx 上下文
	 */
	public static void setClientCity(Context ctx, String id, String name, String code) {
		// Nothing changes unless both id and name are non-null; code may be null and is stored as
		// it is. commit writes synchronously before the method returns.
		if (id != null && name != null) {
			CLIENT_CITY_ID = id;
			CLIENT_CITY_NAME = name;
			CLIENT_CITY_CODE = code;

			if (prefs == null) {
				prefs = ctx.getSharedPreferences(CITY_INFO_PREFERENCES, Context.MODE_PRIVATE);
			}
			SharedPreferences.Editor spEditor = prefs.edit();
			spEditor.putString(KEY_CITYID, id);
			spEditor.putString(KEY_CITYNAME, name);
			spEditor.putString(KEY_CITYCODE, code);
			spEditor.commit();
		}
	}
}
