/*
 * Static helpers for the recharge screens: phone-number cleanup and checking, contact lookup by
 * number, cursor and soft-keyboard handling, dp/px conversion, network checks, JSON response
 * validation, hashing and device identifiers. getClientSource is the only method that writes TTID
 * and CLIENT_SOURCE, so until it runs both keep their defaults. mScale is state shared by dip2px
 * and px2dip and is filled by whichever of them runs first. Several helpers take their context
 * from ChargeApplication.getContext instead of a parameter.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.taobao.wireless.tmboxcharge.ChargeApplication;
import com.taobao.wireless.tmboxcharge.R;
import com.yunos.tv.core.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * Description: 充值模块的工具类
 * 
 */
public class ChargeUtils {
	public static final int REQ_SELECT_NUMBER = 2012;

	// 面额价格阵列
	public static final String[] FACE_PRICE_ARRAY = { "10", "20", "30", "50", "100", "200", "300", "500" };

	/**
	 * Holds the default until getClientSource finds CLIENT_SOURCE in TTID_TABLE; it is not final,
	 * so the lookup overwrites it in place.
	 */
	public static String TTID = "default_ttid";
	
	public static String TYPEQQ = "QQ";
	
	public static String TYPEGAME = "GAME";
	
	public static String TYPEPHONE = "PHONE";

	/**
	 * Maps a CLIENT_SOURCE value in column 0 to the TTID in column 1; getClientSource scans the
	 * rows in order, and the first exact, case-sensitive match wins.
	 */
	static private String[][] TTID_TABLE = {
		{"3G", "223200@chongzhi_android_1.0.0"},
		{"360", "270200@chongzhi_android_1.0.0"},
		{"Ucsky_web", "240200@chongzhi_android_1.0.0"},
		{"Sina", "230200@chongzhi_android_1.0.0"},
		{"Android_market_web", "218200@chongzhi_android_1.0.0"},
		{"Android_web", "207200@chongzhi_android_1.0.0"},
		{"Zhangshang_app_store", "217200@chongzhi_android_1.0.0"},
		{"Jifeng_web", "220200@chongzhi_android_1.0.0"},
		{"Tencent_download", "500058@chongzhi_android_1.0.0"},
		{"91_assistant", "208200@chongzhi_android_1.0.0"},
		{"android_market", "212200@chongzhi_android_1.0.0"},
		{"Wandoujia", "500063@chongzhi_android_1.0.0"},	
		{"Qiku", "600352@chongzhi_android_1.0.0"},	
		{"Lenovo_lephone_app_store", "203200@chongzhi_android_1.0.0"},	
		{"Taobao_chongzhi_web", "700060@chongzhi_android_1.0.0"},	
		{"Taobao_download_wap", "206200@chongzhi_android_1.0.0"},	
		{"Taobao_offical_web", "215200@chongzhi_android_1.0.0"},	
		{"wosou", "700199@chongzhi_android_1.0.0"},	
		{"qilizi", "700198@chongzhi_android_1.0.0"},	
		{"baoping", "276200@chongzhi_android_1.0.0"},
		{"feipeng_download", "700072@chongzhi_android_1.0.0"},
		{"youyi_market", "222200@chongzhi_android_1.0.0"},
		{"antapp", "278200@chongzhi_android_1.0.0"},
		{"endu_web", "251200@chongzhi_android_1.0.0"},
		{"sohu", "238200@chongzhi_android_1.0.0"},
		{"163app", "600214@chongzhi_android_1.0.0"},
		{"dangle_web", "221200@chongzhi_android_1.0.0"},
		{"aimi_software", "250200@chongzhi_android_1.0.0"},
		{"anfeng_download", "279200@chongzhi_android_1.0.0"},
		{"wangwang", "220200@chongzhi_android_1.0.0"},
		{"anzhi_market", "219200@chongzhi_android_1.0.0"}
	};
	/**
	 * Replaced by the CLIENT_SOURCE property from the asset file when getClientSource finds that
	 * key; otherwise it stays "default", which matches no table row.
	 */
	public static String CLIENT_SOURCE = "default";
	/**
	 * Two-character separator of the kind passed as splitor to buildPluginTtid.
	 */
	public static final String PLUGIN_TTID_SPLITOR = "[]";
	public static final String DEFAULT_PREFERENCES = "default_prefs";
	public static final String DEFAULT_PREFERENCE = "charge_default_preference";
	/**
	 * Matches the leading 1 that isMobileNumber and getTrimedMobileNumber require after any
	 * country prefix.
	 */
	public static final String AVAILABAL_PHONE_NUMBER_HEAD = "1";
	// 未知号码
	public static final String ERROR_READABLE_NAME = "未知号码";

	private static final String assetFileName = "config.properties";
	/**
	 * Loads the asset properties, then resolves TTID from CLIENT_SOURCE through TTID_TABLE. An
	 * IOException, such as a missing asset, is swallowed and skips the table lookup, leaving both
	 * fields as they were. If the key is absent, the lookup runs against the current
	 * CLIENT_SOURCE.
	 */
	public static void getClientSource(Context ctx) {
		AssetManager aManager = ctx.getAssets();
		try {
			Properties properties = new Properties();
			InputStream in = aManager.open(assetFileName);
			properties.load(in);
			if(properties.containsKey("CLIENT_SOURCE")) {
				CLIENT_SOURCE = properties.getProperty("CLIENT_SOURCE");
			}
			in.close();
			int size = TTID_TABLE.length;
			for(int i = 0; i < size; i++){
				if(CLIENT_SOURCE.equals(TTID_TABLE[i][0])){
					TTID = TTID_TABLE[i][1];
					break;
				}
			}
			
		} catch (IOException e) {
		}
	}
	/**
	 * Description: 非严格校验手机号码
	 * @param number
	 * @return boolean
	 */
	public static boolean isMobileNumber(String number) {
		// Spaces and hyphens are dropped first, so "138 1234-5678" is tested as "13812345678".
		// Other separators, such as parentheses, make the match fail. A null number throws.
		number = number.replace(" ", "").replace("-", "");
		// An optional +86, 86, 086 or 0086 prefix, then a 1 and ten more digits: "+8613812345678"
		// passes and "23812345678" does not.
		return number.matches("(\\+86|86|086|0086)?1\\d{10}");
	}

	/**
	 * Returns null for null or empty input. Otherwise it strips every non-digit and, when the
	 * result matches the prefixed pattern or is longer than 11 digits, keeps only the last 11.
	 */
	public static String getTrimedMobileNumber(String mobileNumber) {
		String phonence = null;
		if(TextUtils.isEmpty(mobileNumber)){
			return phonence;
		}
		String regEx = "\\D";
		Pattern p = Pattern.compile(regEx);
		String regex = p.toString();

		phonence = mobileNumber.replaceAll(regex, "");
		int len = phonence.length();
		// After stripping, a '+' can no longer appear, so the prefix part only catches the
		// 86/086/0086 forms. For example, "+86 138-1234-5678" becomes "8613812345678" (13 digits)
		// and is cut to "13812345678". Shorter non-matching digit strings are returned as they
		// are.
		if(phonence.matches("(\\+86|86|086|0086)?1\\d{10}") || len > 11) {
			phonence = phonence.substring(len - 11);
		}
		return phonence;
	}

	/**
	 * 
	 * 查询联系人
	 * @param mobileNumber  手机号码
	 * @param context   context
	 * @return String	联系人
	 */
	public static String queryShowNameForNumber(String mobileNumber, Context context) {
		// Finds contacts whose stored number ends with mobileNumber (LIKE '%' + number) and
		// returns the display name of the first row. No row, a null name or a blank name all yield
		// ERROR_READABLE_NAME.
		String mName = "";
		Cursor cursor = null;
		// From SDK level 5 the phone-data table is queried directly; the else branch queries the
		// contacts table with the same selection.
		if (Build.VERSION.SDK_INT >= 5) {
			cursor = context.getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
					},
					ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?",
					new String[] { "%" + mobileNumber }, null);
			if (cursor.moveToNext())
				mName = cursor.getString(0);
			cursor.close();
		} else {
			cursor = context.getContentResolver().query(
				ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
				ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?",
				new String[] { "%" + mobileNumber }, null);
			if (cursor.moveToNext())
				mName = cursor.getString(0);
			cursor.close();
		}
		if (mName == null || TextUtils.isEmpty(mName.trim())) {
			// 未知号码
			mName = ERROR_READABLE_NAME;
		}
		return mName;
	}

	/**
	 * Description: 设置光标位置
	 * @param editable
	 * @param offset void 设置光标相对text内容起点的偏移量
	 */
	public static void setTextCursor(Editable editable, int offset) {
		Selection.setSelection(editable, offset);
	}

	/**
	 * Description: 设置光标到文本输入框末端
	 * @param content void
	 */
	public static void setTextCursorToEnd(Editable editable, String content) {
		// Uses the length of content, not of editable, so content must be the text that editable
		// holds; null or empty content leaves the cursor untouched.
		if (!TextUtils.isEmpty(content)) {
			Selection.setSelection(editable, content.length());
		}
	}

	/**
	 * 按照比例转换尺寸大小value。
	 */
	private static float mScale = -1.0f;
	/**
	 * mScale is read from the display density on the first call to either converter and reused
	 * afterwards. Adding 0.5 before the int cast rounds to nearest for non-negative values, e.g.
	 * 11dp at density 1.5 gives (int)(16.5+0.5) = 17px.
	 */
	static public int dip2px(Context context, float dpValue) {
		if (mScale < 0) {
			mScale = context.getResources().getDisplayMetrics().density;
		}
		return (int) (dpValue * mScale + 0.5f);
	}

	/**
	 * Inverse of dip2px using the same cached scale: 17px at density 1.5 gives (int)(11.33+0.5) =
	 * 11dp.
	 */
	static public int px2dip(Context context, float pxValue) {
		if (mScale < 0) {
			mScale = context.getResources().getDisplayMetrics().density;
		}
		return (int) (pxValue / mScale + 0.5f);
	}

	static public int screenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	static public int screenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Description: 获取全局Application的context
	 * @return Context
	 */
	static public Context getApplicationContext() {
		return ChargeApplication.getContext();
	}

	/**
	 * Description: 获取默认的保存配置信息
	 * @param ctx
	 * @return SharedPreferences
	 */
	static public SharedPreferences getDefaultPreference(Context ctx) {
		// Every caller gets the same private file named by DEFAULT_PREFERENCES, so values written
		// through one caller are seen by all.
		return ctx.getSharedPreferences(DEFAULT_PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Serializable number/name pair; the fixed serialVersionUID keeps earlier serialized instances
	 * readable while the fields stay the same.
	 */
	public static class NumberNamePair implements Serializable {
		private static final long serialVersionUID = -5504121579399488876L;

		public String Number;
		public String Name;

		public NumberNamePair() {
		}

		/**
		 * The first argument becomes Number and the second becomes Name.
		 */
		public NumberNamePair(String n, String p) {
			Number = n;
			Name = p;
		}
	}

	/**
	 * Reads strValue two hex characters at a time into bytes and decodes them as ISO8859-1, where
	 * each byte maps to one char; e.g. "4142" yields "AB". A trailing odd character is ignored. A
	 * parse failure is logged and returns the empty string, discarding any bytes already read.
	 */
	public static String hexToString(String strValue) {
		int size, intHex;
		String strRet = "";
		byte[] byteArrData;

		size = strValue.length() / 2;
		byteArrData = new byte[size];

		try {
			for (int i = 0; i < size; i++) {
				// Consumes the string from the front, so each iteration parses the next pair.
				String s1 = strValue.substring(0, 2);
				strValue = strValue.substring(2);
				intHex = Integer.parseInt(s1, 16);

				if (intHex > 128)
					intHex = intHex - 256;

				byteArrData[i] = (byte) intHex;
			}

			strRet = new String(byteArrData, "ISO8859-1");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return strRet;
	}

	/**
	 * Returns the lowercase, 32-character hex MD5 of s encoded in the platform default charset; if
	 * MD5 is unavailable, s is returned unchanged.
	 */
	public static String md5(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			BigInteger number = new BigInteger(1, messageDigest);
			String md5 = number.toString(16);

			while (md5.length() < 32)
				md5 = "0" + md5;

			return md5;
		} catch (NoSuchAlgorithmException e) {
		}
		return s;
	}

	/*
	 * 将输入流转化为byte[]类型 [输入参数说明]
	 * 
	 * @param in 输入流
	 * 
	 * @return 字节数组
	 */
	public static byte[] convertStreamToByte(InputStream in) {
	   
	    // Returns null for a null stream; otherwise it reads to end of stream one byte at a time.
	    // Both streams are closed in every case, and an IOException while reading leaves the
	    // result null.
	    if (in == null) {
	        return null;
	    }
	    ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
	    int ch;
	    byte bytedata[] = null;
	    try {
			while ((ch = in.read()) != -1) {
			    bytestream.write(ch);
			}
			bytedata = bytestream.toByteArray();	
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				bytestream.close();
				if(in != null){
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	    return bytedata;
	}
	
	/**
	 * 
	 * 检查网络连接是否可用。
	 * @param ctx 上下文
	 * @return
	 */
	public static boolean isNetworkEnabled(Context ctx) {
		// Reports isAvailable of the active network, unlike hasConnectivity, which reports
		// isConnected; with no active network it returns false.
		ConnectivityManager conn = (android.net.ConnectivityManager)ctx.
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conn.getActiveNetworkInfo();
		return info != null ? info.isAvailable() : false;
	}
	
	/**
	 * 
	 * 显示软键盘
	 * @param v  view
	 * @return void
	 */
	public static void showSoftKeyboard(View v) {
		// Only focusable views are handled, and the manager comes from the application context
		// rather than from the view.
		if (v != null && v.isFocusable()) {
			InputMethodManager imm =
				(InputMethodManager)ChargeApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(v, 0);
		}
	}
	
	/**
	 * 
	 * 隐藏软键盘
	 * @param v  view
	 * @return void
	 */
	public static void hideSoftKeyboard(View v) {
		if (v != null) {
			InputMethodManager imm =
				(InputMethodManager)ChargeApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * 
	 * Description: 
	 *       形如 " 对不起，该手机号当前暂不支持充值"这样的下方提示
	 * @param ctx
	 * @param text void
	 */
	public static void showToast(Context ctx, String text) {
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Resolves the string resource through ctx before showing it; an unknown id throws.
	 */
	public static void showToast(Context ctx, int id){
		String text = ctx.getResources().getString(id);
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 
	 * Description: 检查获取到的api返回Json包是否可用
	 * @param json
	 * @return boolean 
	 */
	public static boolean checkJsonIsAvailable(JSONObject json) {
		// Passes only when all three layers agree: the "ret" array's text contains "SUCCESS",
		// "data" is a non-empty object, and its "result" equals MTOP_API_DATA_RESULT_OK. For
		// example, {"ret":["SUCCESS::ok"],"data":{"result":1}} passes, while a missing result
		// reads as 0 through optInt and fails.
		boolean status = false;
		if (json != null) {
			// 先判断api回调状态
			JSONArray retArray = JSONTools.getJsonArrayValue(json, Constants.MTOP_API_RESULT_TAG);
			// This is a substring test on the whole array's JSON text, so SUCCESS anywhere in any
			// element counts.
			if(retArray != null && retArray.toString().contains(Constants.MTOP_API_SUCCESS)) {
				JSONObject proObj = JSONTools.getJsonObjValue(json, "data");
				if(proObj != null && proObj.length() != 0) {
					// 再解析内层结果的状态值是否成功
					int ret = proObj.optInt("result");
					if(ret == Constants.MTOP_API_DATA_RESULT_OK) {
						status = true;
					}
				}
			}
		}
		return status;
	}	
	
	/**
	 * 
	 * Description: 过滤字符串中的非数字部分
	 * @param input
	 * @return String
	 */
	public static String numberFilter(String input) {
		// Keeps only ASCII 0-9, so "a1-2 3" becomes "123". Empty input gives "" and null input
		// throws, unlike filterNumberString, which returns null for both.
		StringBuilder sb = new StringBuilder();
		int inputSize = input.length();
		for (int i = 0; i < inputSize; i++) {
			char tmp = input.charAt(i);
			if (tmp >= '0' && tmp <= '9') {
				sb.append(tmp);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 
	 * Description: 设备是否联网(联网与否)
	 * @return boolean
	 */
	public static boolean hasConnectivity() {
		// Uses the application context, so callers need no Context; a missing manager and no
		// active network both count as not connected.
		boolean connected = false;
		ConnectivityManager mConnectivityManager = 
				(ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mConnectivityManager != null) {
			NetworkInfo ni = mConnectivityManager.getActiveNetworkInfo();
			if (ni != null) {
				connected = ni.isConnected();
			}
		}
		return connected;
	}
	
	/**
	 * 
	 * Description: 判断网络是否可用，不可用时给出提示
	 * @return boolean
	 */
	public static boolean isNetworkAvailable() {
		// Runs the same test as hasConnectivity and also shows the toast_net_return_error toast
		// when offline, so callers only need to stop on false.
		boolean ret = true;
		if (!hasConnectivity()) {
			showToast(getApplicationContext(), R.string.toast_net_return_error);
			ret = false;
		}
		return ret;
	}
	
	/**
     * 
     * Description: 获取公钥
     * @return String
     */
    public static String getPublicKestort() {
		// Returns the first signing certificate of this package as its char string, or null when
		// the package info cannot be read.
		Context ctx = getApplicationContext();
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pinfo = null;
        try {
			pinfo = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        
        if (pinfo != null && pinfo.signatures[0] != null) {
        	LogUtils.v("getPublicKestort = " + pinfo.signatures[0].toCharsString());
            return pinfo.signatures[0].toCharsString();
        }
        return null;
    }
	
	/**
     * 
     * Description: 设置EditText内容，并将光标移到末尾
     * @param edit
     * @param text void
     */
	public static void setEditText(EditText edit, String text) {
		// The cursor index is taken from the text after setText, so the cursor lands after the
		// last character.
		edit.setText(text);
		Selection.setSelection(edit.getEditableText(), edit.getText().toString().length());
	}
	
	/**
	 * 
	 * Description: 生成plugin下的唯一ttid
	 * @param masterTtid
	 * @param pluginTtid
	 * @param splitor
	 * @return String
	 */
	public static String buildPluginTtid(String masterTtid, String pluginTtid, String splitor) {
		// Joins the master and plugin ids with splitor, e.g. ("m","p","[]") gives "m[]p". The
		// splitor is added only when master is non-empty, so ("","p","[]") gives "p", and two
		// empty ids give "".
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(masterTtid)) {
			sb.append(masterTtid).append(splitor);
		}
		if (!TextUtils.isEmpty(pluginTtid)) {
			sb.append(pluginTtid);
		}
		LogUtils.v("ttid result = " + sb.toString());
		return sb.toString();
	}
	
	/**
	 * 
	 * Description: 获取ttid
	 * @return String
	 */
	public static String getTtid() {
		// Delegates to Config.getTTid rather than reading the TTID field that getClientSource
		// sets.
		return Config.getTTid();
	}
	
	/**
	 * 
	 * Description: 过滤输入的非数字的字符，返回纯数字字符串
	 * @param oriText
	 * @return String
	 */
	public static String filterNumberString(String oriText) {
		// Null or empty input returns null; otherwise every non-digit is removed, e.g. "138-1234"
		// gives "1381234".
		String numberText = null;
		if (!TextUtils.isEmpty(oriText)) {
			String regEx = "\\D"; // 过滤非数字的正则表达式
			Pattern p = Pattern.compile(regEx); 
			String regex = p.toString();
			numberText = oriText.replaceAll(regex, "");
		}
		return numberText;
	}
	
	/**
	 * 
	 * Description: 将人名截取到最多12个字符，超出部分以省略号代替
	 * @param oriUserName
	 * @return String
	 */
	public static String cutUserNameByDefaultLength(String oriUserName) {
		return cutUserNameByLength(oriUserName, 12);
	}
	
	/**
	 * Names longer than length are cut to their first length chars plus "...", so 14 letters with
	 * length 12 become 12 letters and an ellipsis. Null, empty and short names are returned
	 * unchanged.
	 */
	public static String cutUserNameByLength(String oriUserName, int length) {
		String userName = oriUserName;
		if (!TextUtils.isEmpty(userName)) {
			if (userName.length() > length) {
				userName = userName.substring(0, length) + "...";
			}
		}
		LogUtils.v("userName = " + userName);
		return userName;
	}

	/**
	 * 充值的uuid
	 * 
	 * @return
	 */
	public static String getMyUUID() {
		// Combines three device identifiers into a UUID. The ANDROID_ID hash forms the high 64
		// bits; the device id hash shifted left 32 and ORed with the SIM serial hash forms the low
		// 64. Prefixing "" turns a null identifier into the text "null", so a missing value still
		// hashes to a fixed number.
		final Context ctx = ChargeApplication.getContext();
		final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		final String tmDevice, tmSerial, androidId;
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		UUID deviceUuid = new UUID(androidId.hashCode(), (long)tmDevice.hashCode() << 32 | tmSerial.hashCode());
		String deviceId = deviceUuid.toString();
		LogUtils.v("debug", "uuid=" + deviceId);
		return deviceId;
	}
}
