/*
 * Stateless static helpers for the account service: reading another package's version, sending
 * logout and finish broadcasts, drawing a string as a QR bitmap, regex checks for input, device
 * information for reports, and stream handling. QRCodeManager relies on streamToString to turn
 * HTTP responses into UTF-8 text.
 */
package com.yunos.taobaotv.accountservice.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.yunos.taobaotv.accountservice.common.APPLog;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicLib {
	private static SSLSocketFactory mSslFactory;
    private static final int DEFAULT_BUFFER_SIZE = 1024;
    private static final String DEFAULT_ENCODING = "utf-8";

	public static int getVersioncode(Context mContext) {
		// Returns 0 when the queried package is not installed, because the NameNotFoundException
		// is swallowed.
		String pName = "com.yunos.account";
		int versionCode = 0;
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(pName,
					PackageManager.GET_CONFIGURATIONS);
			versionCode = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	public static String getVersionName(Context mContext) {
		String pName = "com.yunos.account";
		// Stays null if the package is not installed.
		String versionName = null;
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(pName,
					PackageManager.GET_CONFIGURATIONS);
			versionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	/**
	 * 发送登出广播
	 *
	 * @param mContext
	 */
	public static void sendLogoutBroadcast(Context mContext) {
		APPLog.d("account_broadcast","send logout broadcast");
		Intent intent = new Intent(Config.LOGOUT_ACCOUNT_ACTION);
		// Receivers can read this extra to detect a completed logout; this method always sets it
		// to true.
		intent.putExtra("aliyun_account_logout_success", true);
		mContext.sendBroadcast(intent);
	}

	/**
	 * 发送finishActivity广播
	 * @param mContext
	 */
	public static void sendPreActivityFinishBroadcast(Context mContext){
		APPLog.d("account_broadcast", "send finish hit broadcast");
		Intent intent = new Intent(Config.FINISH_ACTIVITY_ACTION);
		mContext.sendBroadcast(intent);
	}

	/**
	 * 输出log
	 *
	 * @param message
	 */
	public static void log(String message) {
		APPLog.d(Config.LOG_TAG, (message == null ? "" : message));
	}

	public static void logE(String message) {
		APPLog.e(Config.LOG_TAG, (message == null ? "" : message));
	}

	@SuppressWarnings("deprecation")
	public static void showRand(Activity mActivity, String url, ImageView imageView) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			// Any failure leaves the image view unchanged: encoding errors print a stack trace and
			// other exceptions are logged.
			Bitmap icontv = create2DCode(url);
			imageView.setImageBitmap(icontv);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (Exception e) {
			log("showRand Exception " + e);
		}
	}
	public static Bitmap create2DCode(String str) throws WriterException {
		// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败

		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// UTF-8 lets non-ASCII text be encoded, and a margin of 1 module keeps the quiet zone
		// narrow inside the requested 270 by 270 area.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.MARGIN, 1);

		BitMatrix matrix = new MultiFormatWriter().encode(str,
				BarcodeFormat.QR_CODE, 270, 270, hints);

		// The bitmap is sized from the matrix rather than from the constant, so the pixel array
		// and the bitmap always agree with what the writer produced.
		int width = matrix.getWidth();
		int height = matrix.getHeight();

		// 二维矩阵转为一维像素数组,也就是一直横着排了

		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Only dark modules are written, as opaque black. The rest stay 0, which in
				// ARGB_8888 is fully transparent, so light areas show whatever is behind the view.
				if (matrix.get(x, y))
					pixels[y * width + x] = 0xff000000;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		// Pixel (x, y) is at index y * width + x; with width 270, pixel (5, 2) is at index 545.
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	public static Bitmap readBitmap(Context mContext, int resId) {  
		BitmapFactory.Options opt = new BitmapFactory.Options();  
		// RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, which halves the memory
		// for opaque images; the 32 KB array is scratch space for decoding.
		opt.inDither = true;  
		opt.inTempStorage = new byte[32 * 1024];
		opt.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
		
		// 获取资源图片  
		return BitmapFactory.decodeResource(mContext.getResources(), resId, opt);  
	}

	/**
	 * email格式验证
	 *
	 * @param inputStr
	 * @return false表示input不合法，否则合法
	 */
	public static boolean validEmail(String inputStr) {
		boolean flag = false;
		// Null or empty input returns false without compiling a pattern, and the validators below
		// follow the same rule.
		if (null != inputStr && !"".equals(inputStr)) {
			// The address must start with an alphanumeric character, followed by at least one more
			// alphanumeric that may be preceded by a character from the bracket class, so the
			// local part has two or more characters. Each domain label may contain one inner
			// hyphen group, and the last label needs at least two letters.
			String regStr = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			// 正则表达式模式
			Pattern p = null;
			// 正则表达式的匹配器
			Matcher m = null;

			p = Pattern.compile(regStr);
			m = p.matcher(inputStr);
			flag = m.matches();
		}
		return flag;
	}

	/**
	 * 密码格式验证
	 *
	 * @param inputStr
	 * @return false表示input不合法，否则合法
	 */
	public static boolean validSetPass(String inputStr) {
		boolean flag = false;
		if (null != inputStr && !"".equals(inputStr)) {
			// Accepts 6 to 20 ASCII letters or digits only, so "abc12" fails on length and
			// "abc_123" fails on the underscore.
			String regStr = "^[a-z0-9A-Z]{6,20}$";
			// 正则表达式模式
			Pattern p = null;
			// 正则表达式的匹配器
			Matcher m = null;

			p = Pattern.compile(regStr);
			m = p.matcher(inputStr);
			flag = m.matches();
		}
		return flag;
	}

	/**
	 * 数字验证
	 *
	 * @param inputStr
	 * @return false表示input不合法，否则合法
	 */
	public static boolean validNum(String inputStr, int length) {
		boolean flag = false;
		if (null != inputStr && !"".equals(inputStr)) {
			// When length is 0 or negative there is no upper bound, only a minimum of two digits.
			// With length 4, "123" passes and "12345" fails, and a single digit never passes.
			String regStr = "^\\d{2,}$";
			if (length > 0) {
				regStr = "^[0-9]{2," + length + "}$";
			}
			// 正则表达式模式
			Pattern p = null;
			// 正则表达式的匹配器
			Matcher m = null;
			p = Pattern.compile(regStr);
			m = p.matcher(inputStr);
			flag = m.matches();
		}
		return flag;
	}

	/**
	 * 手机格式验证
	 *
	 * @param inputStr
	 * @return false表示input不合法，否则合法
	 */
	public static boolean validMobile(String inputStr) {
		boolean flag = false;
		if (null != inputStr && !"".equals(inputStr)) {
			try {
				// Requires exactly eleven digits starting with 1, so letters, spaces or a leading
				// plus sign fail.
				String regStr = "^1\\d{10}$";
				// 正则表达式模式
				Pattern p = null;
				// 正则表达式的匹配器
				Matcher m = null;
				p = Pattern.compile(regStr);
				m = p.matcher(inputStr);
				flag = m.matches();
			} catch (Exception e) {
			}
		}
		return flag;
	}

	public static boolean isNetworkAvailable(Context context) {
		boolean bisConnFlag = false;
		try {
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = conManager.getActiveNetworkInfo();
			if (network != null) {
				bisConnFlag = conManager.getActiveNetworkInfo().isAvailable();
			}
		} catch (Exception e) {
			// If the connectivity query fails, the network is reported as available and callers go
			// ahead with their request.
			bisConnFlag = true;
		}
		return bisConnFlag;
	}

	public static String getDeviceId(Context mContext) {
		return "";
	}

    /**
     * 收集客户和设备信息
     *
     * @param mContext
     * @return
     */
	public static String collectUserMessage(Context mContext) {
		// Builds the fields UUID, os_version and model; on JSONException the literal "{}" is
		// returned instead.
		JSONObject jsonObject = new JSONObject();
		String jsonString = "{}";
		try {
			jsonObject.put("UUID", PublicLib.getUuid());
			jsonObject.put("os_version", PublicLib.getSystemVersion());
			jsonObject.put("model", PublicLib.getPhoneType());

			jsonString = jsonObject.toString();
		} catch (JSONException e) {
		}
		return jsonString;
	}

    public static String getProductType() {
        String PRODUCT_TYPE = "";
        try {
            PRODUCT_TYPE = Build.MODEL;
        } catch (Exception e) {
            PublicLib.log("getProductType error " + e);
        }
        return PRODUCT_TYPE;
    }
	/**
	 * 获取设备信息
	 *
	 * @return
	 */
	public static String getPhoneType() {
		String phoneType = Build.MODEL;
		String version =  PublicLib.getSystemVersion();
		// Appends the second dash-separated part of the release string to the model: release
		// "A-B-C" gives the model plus "B", and a release with no dash gives the model alone.
		String[] strTemps = version.split("-");
		if (strTemps != null && strTemps.length > 1) {
			phoneType += strTemps[1];
		}
		return phoneType;
	}

    public static String getSystemVersion() {
        String version = "";
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return version;
    }

	public static String getUuid() {
		return CloudUUID.getCloudUUID();
	}
	/**
	 * Toast
	 *
	 * @param mContext
	 * @param text
	 */
	public static void toastMessage(Context mContext, String text) {
		if (mContext == null || text == null)
			return;
		try {
			Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			log("toastSuccess fail");
		}
	}

	/**
	 * 执行命令并等待其结束
	 * @param command
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static  void do_exec(String command) throws IOException, InterruptedException {
        Process p = null;
        try {
            // Runs the command without a shell and blocks until it exits; the finally block closes
            // all three process streams, even if waitFor is interrupted.
            p = Runtime.getRuntime().exec(command);
            p.waitFor();
        } finally {
            if (p != null) {
                p.getOutputStream().close();
                p.getInputStream().close();
                p.getErrorStream().close();
            }
        }

    }

    public static int copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        // Counts in a long so that totals past Integer.MAX_VALUE are still tracked; such totals
        // return -1 even though every byte was copied. Neither stream is closed here.
        long count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    public static String streamToString(InputStream input, String encoding)
            throws IOException {
        if (null == encoding) {
            encoding = DEFAULT_ENCODING;
        }
        char[] buffer = new char[DEFAULT_BUFFER_SIZE];
        StringBuilder builder = new StringBuilder();
        Reader reader = new InputStreamReader(input, encoding);
        // A null encoding has already fallen back to UTF-8. The loop ends when read returns -1 at
        // end of stream, and the reader is not closed, so the caller must close the input, as
        // getHttpResult does.
        for (int size = 0; (size = reader.read(buffer, 0, buffer.length)) > 0;) {
            builder.append(buffer, 0, size);
        }
        return builder.toString();
    }

	/**
	 * 将字符的第一个字母和最后一个字母替换*，长度不足3则返回为空
	 * */
	public static String replaceByAsterisk(String source) {
		// Null input or input shorter than 3 characters returns an empty string; "abcd" becomes
		// "*bcd" and then "*bc*".
		if (source == null || source.length() < 3) {
			return "";
		}
		String result;
		String replaceFirst = '*' + source.substring(1);
		String replaceLast = replaceFirst.substring(0, replaceFirst.length() - 1) + '*';
		result = replaceLast;
		return result;
	}
}
