/*
 * Singleton that keeps the signed-in user's session id, name and id both in public fields and in a
 * private shared-preferences file. Its getters reload a field from the file whenever the field is
 * null or empty. Login checks and the login screen are delegated to TmboxTyidHelper, while
 * initLoginValue, logout and manualLogout write the fields and the file. One registered listener
 * hears of login changes through a post to its own handler, and one ILoginCallbacks is told
 * SUCCESS when login values are set.
 */
package com.taobao.wireless.tmboxcharge.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taobao.wireless.tmboxcharge.ChargeApplication;
import com.taobao.wireless.tmboxcharge.models.RecentNumberManager;
import com.taobao.wireless.tmboxcharge.request.BusinessRequest;
import com.taobao.wireless.tmboxcharge.tmboxhelper.TmboxTyidHelper;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Date;

import javax.crypto.Cipher;

import org.json.JSONObject;

public class UserAccount {

    /**
     * Outcomes passed to ILoginCallbacks. Of these, the code here produces only SUCCESS, from
     * initLoginValue.
     */
    public enum LoginResult{
        SUCCESS,
        FAIL_PASSWORD_WRONG,
        FAIL_NEED_CHECKCODE,
        FAIL_OTHER,
        FAIL_APP_TOKEN,
        SYSTEM_ERROR,
        INVALID_TOKEN,
        USER_NOT_FOUND,
        NO_RESPONSE,
        EXCEPTION,
        UNKOWN_ERROR
    }    
    
    private static final String version = "v2";
    private static final String API_GETAPPTOKEN = "com.taobao.client.sys.getAppToken";
    private static final String API_LOGIN = "com.taobao.client.sys.login";
    private static final String API_CHANGE_CHECKCODE = "com.taobao.client.sys.checkcode";
    private static final String API_AUTO_LOGIN = "com.taobao.client.sys.autoLogin";
    
    /**
     * <p>帐号Preference名称
     */
    private static final String USER_ACCOUNT_PREF = "accounts_pref";
    
    /**
     * Preference存储的key：用户登录名
     */
    private static final String KEY_USER_NAME = "user_name";
    
    /**
     * Preference存储的key：session_token
     */
    private static final String KEY_SESSION_TOKEN = "session_token";

    /**
     * Preference存储的key：该用户是否需要自动登录
     */
    private static final String KEY_SHOULD_AUTO_LOGIN = "should_auto_login";

    /**
     * Preference key for the session id. Together with KEY_USER_NAME and KEY_USER_ID it is written
     * by initLoginValue and blanked by logout.
     */
    private static final String KEY_SID = "user_sid";

    private static final String KEY_USER_ID = "user_id";

    public  static final String LOGIN = "com.taobao.wireless.life.user.login";

    public  static final String LOGOUT = "com.taobao.wireless.life.user.logout";

    public static final String TAG = "login";
    private static final String SPLIT_STR = "&";
    
    /**
     * Public and writable. The getters treat null or empty as not loaded and refill from
     * preferences, so clearing a field alone does not hide the stored value.
     */
    public String SESSION_ID;
    public String ECODE;
    public String TOP_SESSION_ID;
    public String USER_NAME;
    public String USER_ID;
    public String mErrorDesc;
    /**
     * Kept only in memory. It is set from the queryAliPayPhoneNumber reply and cleared by logout
     * or removeAliPayBindingNumber.
     */
    private String alipay_binding_phone_number;

    /**
     * Holds one listener at a time; registering a new one replaces the old one.
     */
    private LoginStateChangedListener mLoginStateChangedListener = null;

    private ILoginCallbacks mLoginCallBack = null;
    private JSONObject mCheckCodeJson = null;

    private boolean mbIsInAutoLogin = false;

    private static UserAccount mInstance = null;
    /**
     * Taken from the application when the instance is built. Every preference read and write
     * except manualLogout goes through it.
     */
    private Context mContext = ChargeApplication.getContext();
    /**
     * Synchronized, so concurrent first calls build a single instance. After release, the next
     * call builds a fresh one.
     */
    public static synchronized UserAccount getInstance() {
        if (mInstance == null) {
            mInstance = new UserAccount();
        }
        return mInstance;
    }

    private UserAccount() {

    }
    /**
     * Later getInstance calls get a new instance, but anyone still holding this one now has a null
     * context and must not call preference methods on it.
     */
    public void release(){
        mInstance = null;
        mContext = null;
    }
    
    /**
     * Does nothing when offline. Otherwise it hands the current listener, possibly null, to the
     * helper's unsyncLogin.
     */
    public void initAccountInfo() {
    	if (!ChargeUtils.isNetworkAvailable()) {
            LogUtils.i("Tyid","isNetworkAvailable: false");
            return;
        }
		TmboxTyidHelper.getInstance().unsyncLogin(mLoginStateChangedListener, null);
    }

    public boolean isLogin() {
    	return TmboxTyidHelper.getInstance().isLogin();
    }

    /**
     * When already logged in it uses the helper's one-argument goToLogin. Otherwise it passes this
     * app's package name as the source package.
     */
    public void goTologin(Activity mActivity) {
    	if(isLogin()){
    		TmboxTyidHelper.getInstance().goToLogin(mActivity);
    	}else{
    		goTologin(mContext.getPackageName(), mActivity);
    	}
    }

    public void goTologin(String srcPkgs, Activity mActivity) {
        TmboxTyidHelper.getInstance().goToLogin(srcPkgs, mActivity);
    }

    /**
     * Clears name, id and session id in memory and tells the listener before touching storage.
     * ECODE, TOP_SESSION_ID, the session token and the auto-login flag are left as they are.
     */
    public void logout() {
        SESSION_ID = null;
        USER_ID = null;
        USER_NAME = null;
        notifyLoginStateChanged(false);
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Empty strings are stored rather than the keys being removed. After logout, getUserName
        // and getUserSid therefore return empty strings, not null.
        editor.putString(KEY_USER_NAME, "");
        editor.putString(KEY_USER_ID, "");
        editor.putString(KEY_SID, "");
        editor.commit();
        alipay_binding_phone_number = null;
        // Also drops the recent-number history held in RAM.
        RecentNumberManager.getInstance().clearHistroyInRAM();
    }

    /**
     * Posts rather than calls, so the listener runs later on its handler's thread. Nothing is sent
     * when there is no listener or no handler.
     */
    public void notifyLoginStateChanged(final boolean bIsLogined) {
        if (null != mLoginStateChangedListener && null != mLoginStateChangedListener.getTargetHanlder()) {
            mLoginStateChangedListener.getTargetHanlder().post(new Runnable() {
                @Override
                public void run() {
                    mLoginStateChangedListener.onLoginStateChanged(bIsLogined);
                }
            });
        }
    }


    public boolean isInAutoLogin() {
        return mbIsInAutoLogin;
    }

    public void registerLoginStateChangedListener(LoginStateChangedListener l) {
        mLoginStateChangedListener = l;
    }

    /**
     * Also clears the old listener's handler, so it no longer names a target thread.
     */
    public void unregisterLoginStateChangedListener() {
        if (null != mLoginStateChangedListener) {
            mLoginStateChangedListener.setTargetHanlder(null);
        }
        mLoginStateChangedListener = null;
    }


    public JSONObject getCheckCodeJson() {
        return mCheckCodeJson;
    }

    /**
     * Keeps USER_NAME, ECODE and everything in preferences. The next getUserSid or getUserId call
     * reloads those values from the file.
     */
    public void clean() {
        SESSION_ID = null;
        TOP_SESSION_ID = null;
        USER_ID = null;
    }

    /**
     * Uses the passed context, not mContext. It clears the whole file and then writes back only
     * the name and auto-login false, so getUserId then returns an empty string and getUserSid
     * returns null.
     */
    public void manualLogout(Context context) {

        SharedPreferences mSharedPreferences = context.getSharedPreferences(USER_ACCOUNT_PREF, 0);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.putString(KEY_USER_NAME, USER_NAME);
        editor.putBoolean(KEY_SHOULD_AUTO_LOGIN, false);
        editor.commit();

        clean();
    }

    private class AppToken {
        PublicKey pubKey;
        String token;
        LoginResult result;
    }

    
    /**
     * Reads the bytes as text lines: the first is the decimal RSA modulus and the second the
     * decimal public exponent. Any failure, including a missing line, is rethrown wrapped with its
     * cause.
     */
    private PublicKey createPublicKey(byte[] keyBytes) throws Exception {
        try {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(new ByteArrayInputStream(keyBytes)));

            String line = br.readLine();

            BigInteger pubkeyModulus = new BigInteger(line);
            line = br.readLine();

            BigInteger pubkeyExponent = new BigInteger(line);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(pubkeyModulus, pubkeyExponent);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey tmpKey = factory.generatePublic(spec);

            return tmpKey;

        } catch (Exception e) {
            throw new Exception("PublicKey Create Error...", e);
        }
    }

    /**
     * Encrypts the data in chunks of the cipher's block size and writes each result at a stride of
     * outputSize. Example: block size 100 and 250 bytes give chunks of 100, 100 and 50 bytes at
     * output offsets 0, outputSize and 2*outputSize.
     */
    private byte[] encrypt(PublicKey pk, byte[] data) throws Exception {

        Cipher mCipher = Cipher.getInstance("RSA");
        mCipher.init(Cipher.ENCRYPT_MODE, pk);

        int blockSize = mCipher.getBlockSize();// 获得加密块大小
        int outputSize = mCipher.getOutputSize(data.length);// 获得加密块加密后块大小
        int leavedSize = data.length % blockSize;
        // Rounds up, so a partial last chunk counts as one more block: 250 over 100 gives 3.
        int blocksSize = leavedSize != 0 ? data.length / blockSize + 1 : data.length / blockSize;
        byte[] raw = new byte[outputSize * blocksSize];
        int i = 0;

        while (data.length - i * blockSize > 0) {
            if (data.length - i * blockSize > blockSize)
                mCipher.doFinal(data, i * blockSize, blockSize, raw, i * outputSize);
            else
                mCipher.doFinal(data, i * blockSize, data.length - i * blockSize, raw, i
                        * outputSize);
            i++;
        }
        return raw;
    }

    /**
     * The password bytes use the platform default charset. An empty password yields an empty
     * cipher array, which bytesToHexString turns into null.
     */
    private String encryptPassword(String password, PublicKey publicKey) throws Exception {

        try {
            return bytesToHexString(encrypt(publicKey, password.getBytes()));
        } catch (Exception e) {
            throw new Exception("RSA encryption Error...", e);
        }
    }

    /**
     * Writes two lowercase hex digits per byte, so {0x0A, 0xFF} becomes "0aff". Null or empty
     * input returns null, not an empty string.
     */
    private static String bytesToHexString(byte[] src) {

        StringBuilder stringBuilder = new StringBuilder("");

        String s = null;

        if (src == null || src.length <= 0) {
            return null;
        }

        for (byte aSrc : src) {
            // The mask turns a negative byte such as -1 into 255, so toHexString prints "ff"
            // instead of the sign-extended "ffffffff".
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                // Pads values below 0x10, so 0x0A becomes "0a" instead of "a".
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        s = stringBuilder.toString();

        return s;
    }

    private static String getTimeStamp() {

        String time = String.valueOf((new Date().getTime()) / 1000);

        return time;

    }
    
    /**
     * Lookup tables indexed by a nibble value from 0 to 15.
     */
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6',
    		'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6',
    		'7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	
    /**
     * 将字节数组转换为十六进制字符数组
     *
     * @param data byte[]
     * @return 十六进制char[]
     */
    public static char[] encodeHex(byte[] data) {
        return encodeHex(data, true);
    }
    
    /**
     * 将字节数组转换为十六进制字符数组
     *
     * @param data byte[]
     * @param toLowerCase <code>true</code> 传换成小写格式 ， <code>false</code> 传换成大写格式
     * @return 十六进制char[]
     */
    public static char[] encodeHex(byte[] data, boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
    }
    
    /**
     * 将字节数组转换为十六进制字符数组
     *
     * @param data byte[]
     * @param toDigits 用于控制输出的char[]
     * @return 十六进制char[]
     */
    protected static char[] encodeHex(byte[] data, char[] toDigits) {
        // The output is twice the input length, high nibble first. Example: 0x3C with the lower
        // table gives '3' then 'c'.
        int l = data.length;
        char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // Masking with 0xF0 before the unsigned shift keeps a negative byte's index within 0
            // to 15.
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }
    
    /**
     * md5加密 输入时用UTF-8编码方式,并转16进制输出
     *
     * @param data 输入字符串
     * @return MD5将值
     */
    public static String md5Hex(final String data) {
    	// Hashes the UTF-8 bytes. If encoding throws, the empty-string default is returned.
    	String s = "";
		try {
			s = md5Hex(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}
    	return s;
    }
    
    /**
     * Returns 32 lowercase hex characters, or null when the MD5 algorithm is not available.
     */
    public static String md5Hex(final byte[] data) {
        MessageDigest md5;
        String s = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] md5Data = md5.digest(data);
            s = new String(encodeHex(md5Data));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }
    
    public static final String genLoginTopToken(String userId, String authcode) {
    	return " ";
    }

    
    /**
     * Form-encodes the text in UTF-8, so a space becomes '+'. It returns an empty string if
     * encoding throws.
     */
    private static String urlEncodePara(String para) {
        String encodeData = "";
        try {
            encodeData = URLEncoder.encode(para, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeData;
    }

    /**
     * Read only from preferences, with an empty string when absent. manualLogout removes it by
     * clearing the file, and logout leaves it in place.
     */
    public String getToken() {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
        return mSharedPreferences.getString(KEY_SESSION_TOKEN, "");
    }

    /**
     * Falls back to the stored name only when the field is null or empty, and caches what it
     * reads. It returns null when nothing was ever stored.
     */
    public String getUserName() {
        String s = USER_NAME;
        if(TextUtils.isEmpty(USER_NAME)){
            SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
            s = mSharedPreferences.getString(KEY_USER_NAME, null);
            USER_NAME = s;
        }
        return s;
    }

    /**
     * Same fallback and caching as getUserName. It returns null when no sid is stored.
     */
    public String getUserSid() {
        String s = SESSION_ID;
        if(TextUtils.isEmpty(SESSION_ID)){
            SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
            s = mSharedPreferences.getString(KEY_SID, null);
            SESSION_ID = s;
        }
        return s;
    }

    /**
     * Unlike the two getters above, a missing stored id yields an empty string rather than null.
     */
    public String getUserId() {
        String s = USER_ID;
        if (TextUtils.isEmpty(USER_ID)) {
            SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
            s = mSharedPreferences.getString(KEY_USER_ID, "");
            USER_ID = s;
        }
        return s;
    }

    public boolean isNoUserId() {
        String userId = getUserId();
        return TextUtils.isEmpty(userId);
    }

    public interface ILoginCallbacks {
        public void onLoginFinish(LoginResult result);
    }
    
    /**
     * Replaces any earlier callback; destroy passes null.
     */
    public void setLoginCallbacks(ILoginCallbacks cb) {
        mLoginCallBack = cb;
    }

    /**
     * Sets the fields and reports SUCCESS to the callback on the caller's thread before
     * persisting. ECODE stays in memory only.
     */
    public void initLoginValue(String sid, String userName,
                               String userId, String ecodeValue) {
        SESSION_ID = sid;
        USER_NAME = userName;
        USER_ID = userId;
        ECODE = ecodeValue;
        if (mLoginCallBack != null) mLoginCallBack.onLoginFinish(LoginResult.SUCCESS);

        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(USER_ACCOUNT_PREF, 0);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(KEY_USER_NAME, USER_NAME);
        editor.putString(KEY_USER_ID, USER_ID);
        editor.putString(KEY_SID, SESSION_ID);
        // commit writes synchronously, so this blocks the calling thread until the file is saved.
        editor.commit();
    }

    /**
     * Skips the request when offline. A reply is stored only when its text form is non-empty;
     * otherwise any earlier number is kept.
     */
    public void queryAliPayPhoneNumber(){
        if(!ChargeUtils.isNetworkAvailable())
            return;
        BusinessRequest.getBusinessRequest().getAlipayPhone(null, new BusinessRequest.BusinessRequestListener(){
            @Override
            public boolean onRequestDone(Object result, int resultCode, String msg){
                String alipayMobile = String.valueOf(result);
                if(!TextUtils.isEmpty(alipayMobile))
                    alipay_binding_phone_number = alipayMobile;
                return true;
            }
            @Override
            public void onClickDialogButton(DialogInterface dialog) {
            }
            
        });
    }
    
    /**
     * Expects data.result equal to 1 and returns data.mobile. optInt also accepts "1" as a string.
     * With result 1 but no mobile it returns an empty string, and any other shape gives null.
     */
    public String parseAliPayPhoneFromJson(JSONObject jobj){
        String alipayMobile = null;
        if(jobj != null){
            JSONObject data = jobj.optJSONObject("data");
            if(data != null){
                if(data.optString("result") != null){
                    if(data.optInt("result") == 1){
                        alipayMobile = data.optString("mobile");
                    }
                }
            }
        }
        return alipayMobile;
    }
    
    public String getAliPayBindingNumber(){
        return alipay_binding_phone_number;
    }
    
    public void removeAliPayBindingNumber(){
        alipay_binding_phone_number = null;
    }
    
    /**
     * Drops the listener and callback but keeps the instance, its fields and the Alipay number;
     * release is what discards the instance.
     */
    public void destroy() {
        unregisterLoginStateChangedListener();
        setLoginCallbacks(null);
    }
    
}
