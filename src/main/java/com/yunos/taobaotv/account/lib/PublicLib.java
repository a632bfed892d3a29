/*
 * Static helpers for the account screens: package version lookup, account broadcasts, logging, QR
 * bitmap generation, regex input checks, network state, device info as JSON, toasts, stream and
 * process utilities, and HTTPS setup. The sendMessage overloads pack a status and optional data,
 * time and at values into a Bundle under AccountConfig keys, and MyHandle unpacks them by message
 * code. initHttpsCertification changes process-wide HttpsURLConnection defaults, so it must run
 * before any connection that should use them is opened.
 */
package com.yunos.taobaotv.account.lib;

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
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.yunos.taobaotv.account.R;
import com.yunos.taobaotv.account.utils.APPLog;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicLib {

	/**
	 * Chunk size for both copyStream (bytes) and streamToString (chars).
	 */
	private final static int DEFAULT_BUFFER_SIZE = 1024;
	/**
	 * Used as the QR character set and as streamToString's fallback when no encoding is given.
	 */
	private final static String DEFAULT_ENCODING = "utf-8";
	/**
	 * Built once by initHttpsCertification and reused on later calls; being static, it is shared
	 * by the whole process.
	 */
	private static SSLSocketFactory mSslFactory = null;

	/**
	 * This method is to get the specified package VersionCode
	 * 
	 * @return versionCode
	 */

	public static int getVersioncode(Context mContext) {

		// Returns 0 when the package is not found. The lookup always targets the fixed package
		// name below, not the caller's own package.
		int versionCode = 0;
		String pName = "com.yunos.taobaotv.account";
		try {
			PackageInfo pinfo = mContext.getPackageManager().getPackageInfo(
					pName, 16384);
			versionCode = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	public static String getVersionName(Context mContext) {

		// Unlike getVersioncode, this falls back to null, so callers must handle a null name.
		String versionName = null;
		String pName = "com.yunos.taobaotv.account";
		try {
			PackageInfo pinfo = mContext.getPackageManager().getPackageInfo(
					pName, 16384);
			versionName = pinfo.versionName;
			
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	/** 
	 * Broadcast to other apps the aliyun login state
	 * 
	 * @param mContext
	 * @param bsuccess: False means that logged out
	 */
	 public static void sendLoginBroadcast(Context mContext, boolean bsuccess) {
		 // GlobalVar.from is read at send time, so it must be set before calling.
		 APPLog.d("account_broadcast", "send login broadcast, from = " + GlobalVar.from);
	        Intent data = new Intent(AccountConfig.LOGIN_ACCOUNT_ACTION);
	        data.putExtra("aliyun_account_login_success", bsuccess);
	        data.putExtra("from", GlobalVar.from);
	        mContext.sendBroadcast(data);
	    }
	    
	 /**
		 * Send broadcast of logged out
		 * 
		 * @param mContext
		 */
	 public static void sendLogoutBroadcast(Context mContext) {
		 APPLog.d("account_broadcast", "send logout broadcast");
	        Intent data = new Intent(AccountConfig.LOGOUT_ACCOUNT_ACTION);
	        data.putExtra("aliyun_account_logout_success", true);
	        mContext.sendBroadcast(data);
	    }
	    	 /**
		 * Send broadcast of finish all activity
		 * 
		 * @param mContext
		 */
	 public static void sendPreActivityFinishBroadcast(Context mContext) {
		 APPLog.d("account_broadcast", "send finish hit broadcast");
	        // Carries no extras; receivers act on the action string alone.
	        Intent data = new Intent(AccountConfig.FINISH_ACTIVITY_ACTION);
	        mContext.sendBroadcast(data);
	    }

	public static void log(String ret) {
		// A null message is logged as an empty string under the ACCOUNT tag.
		APPLog.d("ACCOUNT", ret == null ? "" : ret);
	}

	public static void logE(String ret) {
		APPLog.e("ACCOUNT", ret == null ? "" : ret);
	}

	public static void showRand(Activity mActivity, String uri,
			ImageView imageView) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		Bitmap icontv = null;
		try {
			// On WriterException the stack trace is printed and other exceptions are logged;
			// either way setImageBitmap is skipped and the view keeps its previous image.
			icontv = create2DCode(uri);
			imageView.setImageBitmap(icontv);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (Exception e) {
			log("showRand Exception " + e.getMessage());
		}
	}
	
	public static Bitmap create2DCode(String str) throws WriterException {  
		 // Generate matrix  
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// UTF-8 allows non-ASCII content, and a margin of 1 keeps the quiet zone narrow inside the
		// 270 by 270 area.
		hints.put(EncodeHintType.CHARACTER_SET, DEFAULT_ENCODING);
		hints.put(EncodeHintType.MARGIN, 1);
	    BitMatrix matrix = new MultiFormatWriter().encode(str,  
	            BarcodeFormat.QR_CODE, 270, 270, hints);  
	    
	    // The size is read back from the matrix because the writer can return a matrix larger than
	    // 270 when the content needs more modules.
	    int width = matrix.getWidth();  
	    int height = matrix.getHeight();  
	    
	    // 2 Dimension convert to 1 Dimension
	    int[] pixels = new int[width * height]; 
	  
	    for (int y = 0; y < height; y++) {  
	       for (int x = 0; x < width; x++) {  
	           if (matrix.get(x, y)) {  
	            // The index is row-major: with width 270, the module at x=5, y=2 lands at 2*270+5
	            // = 545.
	            pixels[y * width + x] = 0xff000000;  
	           }  
	        }  
	   }  

	    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);  
	    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);  
	    return bitmap;  
	}


	public static boolean validEmail(String email) {
		boolean isValid = false;
		if (email != null && !"".equals(email)) {
			String check = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(email);
			isValid = matcher.matches();
		}
		return isValid;
	}

	public static boolean validSetPass(String pass) {
		boolean isValid = false;
		if (pass != null && !"".equals(pass)) {
			// Allows only 6 to 20 ASCII letters or digits: "abc12" fails, "abc123" passes, and any
			// symbol or space fails.
			String check = "^[a-z0-9A-Z]{6,20}$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(pass);
			isValid = matcher.matches();
		}
		return isValid;
	}

	public static boolean validNum(String code, int i) {
		boolean isValid = false;
		if (code != null && !"".equals(code)) {
			String check = "^\\d{2,}$";
			// A positive i caps the length: with i=6, "12345" passes and "1234567" fails. A zero
			// or negative i only requires two or more digits.
			if (i > 0) {
				check = "^[0-9]{2," + i + "}$";
			}
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(code);
			isValid = matcher.matches();
		}
		return isValid;
	}

	public static boolean validMobile(String mobile) {
		boolean isValid = false;
		if (mobile != null && !"".equals(mobile)) {
			try {
				// Requires 11 digits starting with 1, so "12345678901" passes and the ten-digit
				// "1234567890" fails.
				Pattern p = Pattern.compile("^1\\d{10}$");
				Matcher m = p.matcher(mobile);
				isValid = m.matches();
			} catch (Exception e) {
			}
		}
		return isValid;
	}

	/**
	 * Check the network
	 * 
	 * @param context
	 * @return true indicates available, otherwise not available
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean bisConnFlag = false;
		try {
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = conManager.getActiveNetworkInfo();
			// No active network gives false. If querying the service throws, the catch reports
			// true, so an unreadable state counts as connected.
			if (network != null) {
				bisConnFlag = conManager.getActiveNetworkInfo().isAvailable();
			}
		} catch (Exception e) {
			bisConnFlag = true;
		}
		return bisConnFlag;
	}

	/**
	 * Get device id, always empty
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getDeviceId(Context mContext) {
		return "";
	}

	/**
	 * Send message
	 * 
	 * @param myHandle
	 * @param msgType
	 * @param status
	 * @param data
	 */
	public static void sendMessage(MyHandle myHandle, int msgType,
			int status, String data) {
		Message msg = new Message();
		// msgType becomes msg.what and selects the MyHandle case. The message is queued, so
		// handling happens later on the handler's thread, not inside this call.
		msg.what = msgType;
		Bundle bundle = new Bundle();
		bundle.putInt(AccountConfig.STATUS, status);
		bundle.putString(AccountConfig.DATA, data);
		msg.setData(bundle);
		myHandle.sendMessage(msg);
	}
	public static void sendMessage(MyHandle myHandle, int msgType, int status, String data, long t, String at) {
		Message msg = new Message();
		msg.what = msgType;
		Bundle bundle = new Bundle();
		bundle.putInt(AccountConfig.STATUS, status);
		bundle.putString(AccountConfig.DATA, data);
		// MyHandle's LOGIN_INDEX case reads these two keys and passes them to showRannum along
		// with the data.
		bundle.putLong(AccountConfig.LOGIN_TIME, t);
		bundle.putString(AccountConfig.LOGIN_AT, at);
		msg.setData(bundle);
		myHandle.sendMessage(msg);
	}
	
	/**
	 * Status-only variant, enough for the MyHandle cases that read only STATUS (LOGIN_PASS,
	 * hPassword, AUTO_LOGIN).
	 */
	public static void sendMessage(MyHandle myHandle, int msgType, int status) {
		Message msg = new Message();
		msg.what = msgType;
		Bundle bundle = new Bundle();
		bundle.putInt(AccountConfig.STATUS, status);
		msg.setData(bundle);
		myHandle.sendMessage(msg);
	}

	/**
	 * Collect User Message
	 * 
	 * @return
	 */
	public static String collectUserMessage(Context mContext) {
		JSONObject jsonObject = new JSONObject();
		// ret is assigned only after every put succeeds, so a JSONException from any put still
		// returns "{}".
		String ret = "{}";
		try {
			jsonObject.put("UUID", getUuid(mContext));
			jsonObject.put("os_version", getSystemVersion());
			jsonObject.put("model", getPhoneType());
			ret = jsonObject.toString();
		} catch (JSONException e) {
		}
		return ret;
	}
    public static String getProductType() {
        return Build.MODEL;
    }
	/**
	 * Get phone type
	 * 
	 * @return
	 */
	public static String getPhoneType() {
		String type = Build.MODEL;
		// Do not use system product name
		String versionCodeArray=getSystemVersion();
		// The segment after the first '-' is appended: release "4.2.2-abc" yields MODEL + "abc",
		// and a release without '-' leaves MODEL alone.
		String[] strTemps =versionCodeArray.split("-");
		if (strTemps != null && strTemps.length > 1) {
			type += strTemps[1];
		}
		return type;
	}

	/**
	 * Get system version
	 * 
	 * @return 4.2.2
	 */
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Get uuid
	 * 
	 * @return
	 */
	public static String getUuid(Context mContext) {
		// The context argument is ignored; the value comes from CloudUUID alone.
		return CloudUUID.getCloudUUID();
	}
	
	public static void toastSuccess(Context mContext) {
		try{
			if(mContext != null){
				// The user name is placed directly before the resource text. A null context shows
				// nothing, and any failure is only logged.
				Toast.makeText(mContext ,GlobalVar.loginCurrentUser 
						+ mContext.getResources().getString(R.string.bs_ac_def_loginok), Toast.LENGTH_LONG).show();
				}
			}catch (Exception e){
					log("toastSuccess fail");
		}
	}
	
	public static void toastMessage(Context mContext,String message) {
		try{
			// A null context or null message shows nothing.
			if(mContext != null && message != null){
				Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
				}
			}catch (Exception e){
					log("toastSuccess fail");
		}
	}
	
	public static void do_exec(String cmd) throws IOException, InterruptedException {  
        // Blocks until the process exits. The finally block closes its three streams even if
        // waitFor is interrupted; if exec itself throws, p stays null and nothing is closed.
        Process p = null;     
        try {      		
        	p = Runtime.getRuntime().exec(cmd);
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
		// Neither stream is closed here. The count is kept as a long and reported as -1 once it
		// passes Integer.MAX_VALUE bytes.
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

		long count = 0;
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return (count > Integer.MAX_VALUE) ? -1 : (int) count;
	}
	
	public static String streamToString(InputStream input, String encoding)
			throws IOException {
		// Reading stops when read returns -1 or 0. The input stream is left open for the caller.
		if (encoding == null)
			encoding = DEFAULT_ENCODING;

		int size = 0;
		char[] buffer = new char[DEFAULT_BUFFER_SIZE];
		StringBuilder sb = new StringBuilder();
		Reader in = new InputStreamReader(input, encoding);
		while (true) {
			size = in.read(buffer, 0, buffer.length);
			if (size <= 0){
				break;
			}
			sb.append(buffer, 0, size);
		}

		return sb.toString();
	}
	
	public static void initHttpsCertification(Context context) {

		try {
			  // The TLS factory is built only once, but the default factory and hostname verifier
			  // are reinstalled on every call and apply to HttpsURLConnection use across the
			  // process.
			  if (mSslFactory == null) {
			SSLContext mSslContext = SSLContext.getInstance("TLS"); 
			mSslContext.init(null, new TrustManager[]{new TrustX509Manager(context)}, new SecureRandom()); 
			mSslFactory = mSslContext.getSocketFactory();
			}
			  HttpsURLConnection.setDefaultSSLSocketFactory(mSslFactory);
			  // Keep the previous verifier so host names are still checked against the certificate
			  final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			  HostnameVerifier hv =new HostnameVerifier(){
			        public boolean verify(String urlHostName,SSLSession session){
			                return defaultVerifier.verify(urlHostName, session);
			        }
			    };
			    HttpsURLConnection.setDefaultHostnameVerifier(hv);
		} catch (Exception e) {
			// If building the context fails, mSslFactory stays null and the previous defaults
			// remain; the exception is only printed.
			e.printStackTrace();
		}
	}
	
	// Replace every occurrence of the first and last characters of the string with *
	public static String replaceByAsterisk(String source) {
		// A null string or one shorter than 3 gives "". Example: in "abcab" the first char is 'a'
		// and the last 'b', giving "*bc*b" and then "**c**".
		if (null == source || source.length() < 3)
			return "";
		char char1 = source.charAt(0);
		char char2 = source.charAt(source.length() - 1);
		String ret = source.replace(char1, '*');
		return ret.replace(char2, '*');
	}
	
	public static Bitmap readBitmap(Context context, int resId) {
		
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. Dithering softens the
		// banding from that reduction, and 32 * 1024 bytes are given as decode scratch space.
		opt.inDither = true;
		opt.inTempStorage = new byte[32 * 1024];
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		
		return BitmapFactory.decodeResource(context.getResources(), resId, opt);
	}
}
