/*
 * Wraps a JSON-over-HTTPS account service for the device: each public yunos* call builds an
 * AccountApiParams request naming one API, adds the app key and a server-aligned timestamp, sends
 * it through doHttpsPost, and returns a Bundle whose "code" holds the server "status" or a local
 * code (-100 empty required input, -101 no response, -102 unparsable JSON). Login, registration
 * and refresh calls fill the single mTokenStore and persist it encrypted to the package's token
 * file; restoreAccessToken reloads that file when the client is built. Calls that need an access
 * token first gate on yunosGetLoginState and call refreshToken when the stored token has expired.
 * Per-client proxy tokens live in mAppTokenMap, filled by yunosGetToken and read by
 * yunosPeekToken. A broadcast receiver registered in the constructor can route every post through
 * an HTTP proxy, so each instance must be paired with a destory call.
 */
package com.yunos.taobaotv.accountservice.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yunos.taobaotv.account.lib.TrustX509Manager;
import com.yunos.taobaotv.accountservice.common.APPLog;
import com.yunos.taobaotv.accountservice.common.ConfigUtil;
import com.yunos.taobaotv.accountservice.common.NetUtils;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.config.SystemConfig;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user account operation wrapper.
 */
public class AccountClient {

    private static final String TAG = "TvAccountService";

    private static final String DOMAIN_URL_ONLINE = "https://auth.service.example/openapi";
    private static final String DOMAIN_URL_DAILY = "https://10.101.107.130/openapi";

    /**
     * Picks the endpoint from Config.getRunMode: RunMode.DAILY gets the second constant and every
     * other mode the first, and Config.toServer maps the choice before use. doHttpsPost calls this
     * on every request, so a run-mode change takes effect on the next post.
     */
    public static String GetDomainUrl() {
        if (RunMode.DAILY == Config.getRunMode()) {
            return Config.toServer(DOMAIN_URL_DAILY);
        } else {
            return Config.toServer(DOMAIN_URL_ONLINE);
        }
    }

    private static final String TOKEN_FILE = "/data/data/com.yunos.taobaotv.account/token";
    private static final String TOKEN_FILE_OLD = "/data/data/com.aliyun.ams.tyid/TyidData";

    /**
     * Builds a path under the app's own data directory by plain concatenation, so name must begin
     * with a slash; every caller passes "/token", giving /data/data/<package>/token. It reads
     * mContext, so it only works once the constructor has assigned it.
     */
    private String getTokenFile(String name) {
        return "/data/data/" + mContext.getPackageName() + name;
    }

    /**
     * Supplies the package name for the token path, the connectivity check, the SecurityBox
     * signing and encryption calls, and receiver registration.
     */
    private Context mContext;

    /**
     * Sent as the "key" parameter on nearly every request and also used by doHttpsPost to compute
     * the request signature.
     */
    private String mAppKey;
    /**
     * Chosen by SecurityBox according to TvAccountService.IsTest(); used as "appkey" in the SSO
     * calls and as the SSO signing key.
     */
    private String mMTOPKey;
    /**
     * Written only by mTyidProxyRecevier; while it is empty doHttpsPost connects directly, and
     * once it is set posts go through the proxy even when the device reports no network.
     */
    private String mProxyAddr = null;
    private int mProxyPort = 0;
    /**
     * Cached by getUUID after the first non-empty value, so CloudUUID is queried only until it
     * returns something.
     */
    private String mUUID = null;

    /**
     * Static, so one SSL context is built per process and shared by every instance;
     * initHttpsCertification also installs its socket factory as the HttpsURLConnection default.
     */
    private static SSLContext mSslContext = null;

    /**
     * Applied separately to connect and to read in doHttpsPost, so a stalled post can wait 15000
     * ms on each before its IOException turns into a null response.
     */
    private static int TIMEOUT_IN_MILLISECS = 15000;
    /**
     * The one signed-in account: user name, KP, access and refresh tokens, expiries, site and
     * member id, all read and written in place by the methods below.
     */
    private AccessToken mTokenStore = new AccessToken();
    /**
     * Proxy tokens keyed by the client app key passed to yunosGetToken. The map is cleared on
     * login, SSO login, KP move, access-token validation, token reset and logout, but not by a
     * plain refreshToken.
     */
    private HashMap<String, AppToken> mAppTokenMap = new HashMap<String, AppToken>();

    /**
     * HOST_TIME holds the server clock in seconds, and LOCAL_TIME holds the device uptime in
     * seconds when that value arrived. Both are static, so every instance shares one offset; see
     * getServerTime.
     */
    private static int HOST_TIME = 0;
    private static int LOCAL_TIME = 0;

    /**
     * The client_identifier sent by the last yunosLogin call; yunosGetCheckCode hands it back with
     * the captcha image so the caller can retry the login with the same session.
     */
    private String mLoginSessionId = null;
    /**
     * Set from "codeLink" when yunosLogin gets status 71012 or 71010, and never cleared, so
     * yunosGetCheckCode keeps fetching the latest link it saw.
     */
    private String mCheckCodeLink = null;

    /**
     * Keys are set first, then the saved token is loaded, since restoreAccessToken needs mContext
     * for both the file path and decryption. Registering the proxy receiver last means a
     * constructor that throws earlier leaves nothing registered.
     */
    public AccountClient(ContextWrapper context) {
        mContext = context;
        mAppKey = SecurityBox.getYunOSAppKey();
        mMTOPKey = SecurityBox.getAppMtopKey(mContext, TvAccountService.IsTest());
        restoreAccessToken();

        IntentFilter intentFilterProxy = new IntentFilter("com.aliyun.ams.tyidProxy");
        mContext.registerReceiver(mTyidProxyRecevier, intentFilterProxy);
    }

    /**
     * Must be called exactly once per constructed client; Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so a second call fails.
     */
    public void destory() {
        mContext.unregisterReceiver(mTyidProxyRecevier);
    }

    /**
     * Takes the proxy host and port from the broadcast extras. A missing "port" defaults to 0, and
     * a broadcast without "proxy" sets the address to null, which sends later posts back to a
     * direct connection.
     */
    BroadcastReceiver mTyidProxyRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.aliyun.ams.tyidProxy".equals(intent.getAction())) {
                mProxyAddr = intent.getStringExtra("proxy");
                mProxyPort = intent.getIntExtra("port", 0);
            }
        }
    };

    /**
     * Needs no login and does not check whether mobile is empty. On status 71016 the "data" string
     * is returned as "yunos_exist_id"; any other status is passed back in "code" unchanged.
     */
    public Bundle yunosCheckMobileForReg22(String mobile) {
        Bundle bundle = new Bundle();
        int result = -102;

        AccountApiParams params = new AccountApiParams();
        params.setApi("mobile.checkforregister22");

        params.addParm("key", mAppKey);
        params.addParm("mobile", mobile);
        // The first getServerTime(true) in a process may itself post a time request, so the first
        // API call can cost two round trips.
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);
        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result == 71016) {
                    String id = obj.getString("data");
                    bundle.putString("yunos_exist_id", id);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                result = -102;
            }
        }
        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Only account and password are checked (-100 when either is empty); checkCode is sent as
     * given. On status 200 the token store is filled from "data" with the site fixed to "taobao"
     * and saved at once, so the new user counts as signed in.
     */
    public Bundle yunosRegister(String account, String pwd, String checkCode) {
        int result = -102;
        Bundle bundle = new Bundle();

        if (!(TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd))) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.register22");

            String acct = account;
            try {
                // Round-trips the text through UTF-8 bytes and the platform default charset; if
                // the encoding is unsupported, the original string is kept.
                acct = new String(account.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }

            params.addParm("login_identifier", acct);
            params.addParm("plain_password", pwd);
            params.addParm("code", checkCode);
            params.addParm("user_agent", getUserAgentInfo());
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        JSONObject data = obj.getJSONObject("data");
                        // If a later field is missing, JSONException jumps to -102 after some
                        // token fields have already changed in memory; saveAccessToken is skipped,
                        // so the file keeps the older values.
                        mTokenStore.mYunosKP = data.getString("kp");
                        mTokenStore.mUserName = data.getString("loginId");
                        mTokenStore.mSite = "taobao";

                        JSONObject accessTokenInfo = data.getJSONObject("accessTokenInfo");
                        parseAccessTokenInfo(mTokenStore, accessTokenInfo);
                        saveAccessToken(mTokenStore);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        } else {
            result = -100;
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Asks whether an identifier already exists for the given login type. On 71016 both the
     * server's loginId and its integer site are returned, so the caller learns the canonical id
     * and which site holds it.
     */
    public Bundle yunosCheckIDForLogin22(String id, String site) {
        Bundle bundle = new Bundle();
        int result = -102;

        if (TextUtils.isEmpty(id)) {
            result = -100;
        } else {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.checkforlogin22");

            params.addParm("key", mAppKey);
            String loginId = id;
            try {
                // Same UTF-8 round trip as in registration; on an encoding failure the raw id is
                // sent.
                loginId = new String(id.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
            params.addParm("login_identifier", loginId);
            params.addParm("login_type", site);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 71016) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        String retId = dataObj.getString("loginId");
                        bundle.putString("yunos_exist_id", retId);

                        int loginSite = dataObj.getInt("site");
                        bundle.putInt("yunos_id_site", loginSite);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Behaves like yunosCheckIDForLogin22, with the same parameters and result keys, but names the
     * API "account.checkforlogin".
     */
    public Bundle yunosCheckIDForLogin(String id, String site) {
        Bundle bundle = new Bundle();
        int result = -102;

        if (TextUtils.isEmpty(id)) {
            result = -100;
        } else {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.checkforlogin");

            params.addParm("key", mAppKey);
            String loginId = id;
            try {
                loginId = new String(id.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
            params.addParm("login_identifier", loginId);

            params.addParm("login_type", site);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 71016) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        String retId = dataObj.getString("loginId");
                        bundle.putString("yunos_exist_id", retId);

                        int loginSite = dataObj.getInt("site");
                        bundle.putInt("yunos_id_site", loginSite);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * The full password login. It returns -100 for an empty account or password, and on success
     * replaces the stored account and token. Password-error and captcha statuses return extra
     * fields so the caller can show remaining attempts or fetch a check code.
     */
    public Bundle yunosLogin(String account, String pwd, String site, String sessionId, String checkCode) {
        int result = -102;
        Bundle bundle = new Bundle();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            result = -100;
        } else {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.login22");

            String acct = account;
            try {
                acct = new String(account.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }

            params.addParm("login_identifier", acct);
            params.addParm("login_type", site);
            params.addParm("plain_password", pwd);

            // The device IMEI is the default client_identifier, and a non-empty sessionId from a
            // captcha round replaces it; either way it is remembered for yunosGetCheckCode.
            mLoginSessionId = getIMEI();
            if (!TextUtils.isEmpty(sessionId)) {
                mLoginSessionId = sessionId;
            }
            params.addParm("client_identifier", mLoginSessionId);

            // The code parameter is added only when a check code was supplied, so a first attempt
            // posts without it.
            if (!TextUtils.isEmpty(checkCode)) {
                params.addParm("code", checkCode);
            }

            params.addParm("user_agent", getUserAgentInfo());
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse is empty, yunosLogin timeout!");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    // 71009 is accepted like a successful login
                    if (result == 200
                            || result == 71009) {
                        JSONObject data = obj.getJSONObject("data");
                        mTokenStore.mYunosKP = data.getString("kp");
                        mTokenStore.mUserName = data.getString("loginId");
                        // Reads back the site argument as it was added under "login_type", so the
                        // stored site is whatever the caller passed.
                        mTokenStore.mSite = params.getParams().get("login_type");

                        JSONObject accessTokenInfo = data.getJSONObject("accessTokenInfo");

                        // The proxy tokens belonged to the previous session, so they are dropped
                        // before the new token is parsed and saved.
                        mAppTokenMap.clear();
                        parseAccessTokenInfo(mTokenStore, accessTokenInfo);
                        saveAccessToken(mTokenStore);
                    } else if (result == 71008) {
                        // For 71008 the "data" field is a bare integer, the attempt count,
                        // returned as "yunos_login_times".
                        int times = obj.getInt("data");
                        bundle.putInt("yunos_login_times", times);

                        APPLog.d(TAG, "yunosLogin: password error, result=" + bundle.toString());
                    } else if (result == 71012 || result == 71010) {
                        // For 71012 and 71010 "data" is an object; its codeLink is kept for
                        // yunosGetCheckCode and hasTryNum becomes "yunos_login_times".
                        JSONObject data = obj.getJSONObject("data");
                        mCheckCodeLink = data.getString("codeLink");
                        int times = data.getInt("hasTryNum");
                        bundle.putInt("yunos_login_times", times);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = -102;
                }
            }
        }
        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Posts the same account.login22 request as yunosLogin but never reads the token data in the
     * response, so mTokenStore and the saved file stay unchanged. It always uses the IMEI as
     * client_identifier and sends no check code; only the status and, for 71008, the attempt count
     * come back.
     */
    public Bundle yunosValidateAccount(String account, String pwd, String site) {
        int result = -102;
        Bundle bundle = new Bundle();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            result = -100;
        } else {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.login22");

            String acct = account;
            try {
                acct = new String(account.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }

            params.addParm("login_identifier", acct);
            params.addParm("login_type", site);
            params.addParm("plain_password", pwd);
            params.addParm("client_identifier", getIMEI());
            params.addParm("user_agent", getUserAgentInfo());
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 71008) {
                        int times = obj.getInt("data");
                        bundle.putInt("yunos_login_times", times);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = -102;
                }
            }
        }
        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Exchanges an SSO token for this service's tokens. Returns -100 when ssoToken is empty. The
     * SSO signature covers the token, a local millisecond timestamp, the UUID, IMEI and IMSI, and
     * the same millisecond value is sent as "ssoTimestamp" so the server can check the signature.
     */
    public Bundle yunosLoginSsoToken(String ssoToken) {
        int result = -102;
        Bundle bundle = new Bundle();

        if (TextUtils.isEmpty(ssoToken)) {
            result = -100;
        } else {
            // Wall-clock milliseconds from this device, separate from the server-aligned seconds
            // sent as "timestamp" below; the two use different clocks and units.
            long millisecs = System.currentTimeMillis();
            String timestamp = String.valueOf(millisecs);

            String imei = getIMEI();
            String imsi = getIMSI();
            String uuid = getUUID();
            String ssoSign = SecurityBox.getMtopSign(mContext, mMTOPKey, ssoToken, timestamp, uuid, imei, imsi);
            AccountApiParams params = new AccountApiParams();
            params.setApi("token.apply_tvtoken_by_taobaossotoken");

            params.addParm("ssoToken", ssoToken);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            params.addParm("user_agent", getUserAgentInfo());
            // Uses the UUID only when it has exactly 32 characters, and otherwise sends the IMEI
            // as deviceId.
            String deviceId = uuid;
            if (TextUtils.isEmpty(deviceId) || deviceId.length() != 32) {
                deviceId = imei;
            }
            params.addParm("deviceId", deviceId);
            params.addParm("appkey", mMTOPKey);
            params.addParm("appName", "yunosaccount");
            params.addParm("imei", imei);
            params.addParm("imsi", imsi);
            params.addParm("ssoSign", ssoSign);
            params.addParm("client_app_key", mAppKey);
            params.addParm("ttid", "yunosaccount");
            params.addParm("ssoTimestamp", timestamp);

            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    if (ConfigUtil.TyidLog()) {
                        APPLog.d(TAG, "yunosLoginSsoToken response length:" + reponse.length());
                    }
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    // 71009 is treated as success here
                    if (result == 71009) {
                        // After this mapping the caller sees 200 for 71009, whereas yunosLogin
                        // passes 71009 back unchanged.
                        result = 200;
                    }
                    if (result == 200) {
                        JSONObject data = obj.getJSONObject("data");
                        mTokenStore.mYunosKP = data.getString("kp");
                        mTokenStore.mSite = params.getParams().get("login_type");

                        JSONObject accessTokenInfo = data.getJSONObject("accessTokenInfo");
                        // optString returns an empty string when "username" is absent;
                        // yunosGetLoginState would then report 203 even though an access token was
                        // stored.
                        mTokenStore.mUserName = accessTokenInfo.optString("username");

                        mAppTokenMap.clear();
                        parseAccessTokenInfo(mTokenStore, accessTokenInfo);
                        saveAccessToken(mTokenStore);
                    } else if (result == 71016) {
                        // On 71016 the token is tied to an existing identifier; its loginId and
                        // site are returned instead of signing in.
                        JSONObject data = obj.getJSONObject("data");
                        String retId = data.getString("loginId");
                        int loginSite = data.getInt("site");
                        bundle.putString("yunos_exist_id", retId);
                        bundle.putInt("yunos_id_site", loginSite);
                    } else {
                        APPLog.d(TAG, "yunosLoginSsoToken failde, response:" + reponse);
                    }
                    bundle.putInt("code", result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = -102;
                }
            }
        }
        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Gets an SSO token for the signed-in account. The server's "data" is returned as a raw string
     * under "yunos_raw_data" for the caller to parse.
     */
    public Bundle yunosApplySsoToken() {
        int result = -102;
        Bundle bundle = new Bundle();

        // The usual gate: not signed in (203) or no token (202) passes straight through as the
        // result. With a token, an expired one is refreshed first, and refreshToken's status
        // replaces the result, so a failed refresh skips the request.
        result = yunosGetLoginState();

        if (result == 200) {
            // Expiry is judged against server-aligned time, so a wrong device clock does not
            // change the outcome.
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("token.apply_Tao_Ssotoken");

            params.addParm("accessToken", mTokenStore.mAccessToken);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));

            // The same deviceId rule as the SSO login: a 32-character UUID, otherwise the IMEI.
            String deviceId = getUUID();
            if (TextUtils.isEmpty(deviceId) || deviceId.length() != 32) {
                deviceId = getIMEI();
            }
            params.addParm("deviceId", deviceId);
            params.addParm("appkey", mMTOPKey);
            params.addParm("appName", "yunosaccount");
            params.addParm("imei", getIMEI());
            params.addParm("imsi", getIMSI());
            params.addParm("ttid", "yunosaccount");
            params.addParm("nick", mTokenStore.mUserName);

            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        String data = obj.getString("data");
                        bundle.putString("yunos_raw_data", data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Confirms that the access token still maps to an account and returns its loginId and KP. The
     * proxy-token cache is cleared up front whenever the user is signed in, even if the later
     * request fails.
     */
    public Bundle yunosValidateAcessToken() {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (result == 200) {
            mAppTokenMap.clear();

            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.get_loginid_by_access_token");

            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    // optString gives empty strings for a missing loginId or kp instead of failing
                    // the call.
                    if (result == 200) {
                        JSONObject dataJson = obj.getJSONObject("data");
                        String loginId = dataJson.optString("loginId");
                        bundle.putString("yunos_loginid", loginId);

                        String primaryKey = dataJson.optString("kp");
                        bundle.putString("primaryKey", primaryKey);

                    } else if (result == 75001) {
                        // On server status 75001 one more refresh is tried, and the locally stored
                        // loginId and KP are returned if it succeeds. refreshToken itself resets
                        // the stored token when the refresh token is also rejected.
                        result = refreshToken();
                        if (result == 200) {
                            String loginId = mTokenStore.mUserName;
                            bundle.putString("yunos_loginid", loginId);
                            String primaryKey = mTokenStore.mYunosKP;
                            bundle.putString("primaryKey", primaryKey);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Asks the server to invalidate both tokens without checking expiry or refreshing first. Only
     * a 200 reply clears the local token; on any other status the local state is left as it was.
     */
    public Bundle yunosInvalidateToken() {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("token.invalidate");

            params.addParm("key", mAppKey);
            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("refresh_token", mTokenStore.mRefreshToken);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        // Clears the token through AccessToken.resetToken, drops the proxy tokens
                        // and writes the result to the file, so the cleared state survives a
                        // restart.
                        resetToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Fetches the account's user info with the gated access token and returns the server's "data"
     * string unparsed as "yunos_raw_data".
     */
    public Bundle yunosGetUserInfo() {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (result == 200) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.get_userinfo_by_access_token");

            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        String data = obj.getString("data");
                        bundle.putString("yunos_raw_data", data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Same gate and raw-data return as yunosGetUserInfo, using the account.find_yunos_account API.
     */
    public Bundle yunosFindOldAccount() {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (result == 200) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.find_yunos_account");

            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        String data = obj.getString("data");
                        bundle.putString("yunos_raw_data", data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Needs no login. On 200 the "data" string, the SMS gateway, is returned under
     * "yunos_mobile_addr".
     */
    public Bundle yunosGetSmsGateway() {
        int result = -102;
        Bundle bundle = new Bundle();

        AccountApiParams params = new AccountApiParams();
        params.setApi("mobile.gateway");

        params.addParm("key", mAppKey);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result == 200) {
                    String gateWay = obj.getString("data");
                    bundle.putString("yunos_mobile_addr", gateWay);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Needs no login. src is sent as the "uuid" parameter, and on 200 the response object's
     * "mobile" and "code" come back as "yunos_mobile_addr" and "yunos_mobile_code".
     */
    public Bundle yunosGetMobileNumAndCode(String src) {
        int result = -102;
        Bundle bundle = new Bundle();

        AccountApiParams params = new AccountApiParams();
        params.setApi("mobile.get");

        params.addParm("key", mAppKey);
        params.addParm("uuid", src);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result == 200) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    String mobileNum = dataObj.getString("mobile");
                    bundle.putString("yunos_mobile_addr", mobileNum);

                    String code = dataObj.getString("code");
                    bundle.putString("yunos_mobile_code", code);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Asks the server to send a code to the given number. src goes out under the parameter name
     * "secuity_code" exactly as spelled, and only the status is returned.
     */
    public Bundle yunosGetMobileCode(String mobile, String src) {
        int result = -102;
        Bundle bundle = new Bundle();

        AccountApiParams params = new AccountApiParams();
        params.setApi("mobile.sendcode");

        params.addParm("key", mAppKey);
        params.addParm("mobile", mobile);
        params.addParm("secuity_code", src);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();

                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * On 200 the server's "data" string is returned under "yunos_mobile_code", reusing the key
     * name used by yunosGetMobileNumAndCode.
     */
    public Bundle yunosCheckMobileCode(String mobile, String code) {
        int result = -102;
        Bundle bundle = new Bundle();

        AccountApiParams params = new AccountApiParams();
        params.setApi("mobile.checkcode");

        params.addParm("key", mAppKey);
        params.addParm("mobile", mobile);
        params.addParm("code", code);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result == 200) {
                    String uuid = obj.getString("data");
                    bundle.putString("yunos_mobile_code", uuid);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Checks credentials of an older account without changing the signed-in one. Unlike the login
     * calls it neither rejects empty input nor round-trips the account through UTF-8. On 200 it
     * returns a "ticket" for yunosKPMove together with that account's loginId.
     */
    public Bundle yunosCheckOldAccountLogin(String account, String password) {
        int result = -102;
        Bundle bundle = new Bundle();

        AccountApiParams params = new AccountApiParams();
        params.setApi("account.check_yunos_login");

        params.addParm("key", mAppKey);
        params.addParm("login_identifier", account);
        params.addParm("plain_password", password);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            APPLog.w(TAG, "yunosLogin:reponse null");

            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result == 200) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    String ticket = dataObj.getString("ticket");
                    bundle.putString("yunos_ticket", ticket);

                    String loginId = dataObj.getString("loginId");
                    bundle.putString("yunos_loginid", loginId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Uses a ticket from yunosCheckOldAccountLogin to move a KP onto the signed-in account. On 200
     * only the KP changes, to the returned "yunPk"; it is saved at once and the proxy tokens are
     * dropped, since they carry the old KP.
     */
    public Bundle yunosKPMove(String ticket) {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();

        if (result == 200) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.pk_move");
            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("ticket", ticket);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        String kp = dataObj.getString("yunPk");
                        mTokenStore.mYunosKP = kp;
                        saveAccessToken(mTokenStore);

                        mAppTokenMap.clear();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Issues a proxy access token for another app, identified by key. An empty key returns -100
     * without touching the network.
     */
    public Bundle yunosGetToken(String key) {
        int result = -102;
        Bundle bundle = new Bundle();

        if (TextUtils.isEmpty(key)) {
            result = -100;
        } else {
            result = yunosGetLoginState();
            if (result == 200) {
                if (mTokenStore.isValidToken(getServerTime(true))) {
                    result = 200;
                } else {
                    result = refreshToken();
                }
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.apply_proxy_access_token");

            params.addParm("access_token", mTokenStore.mAccessToken);
            params.addParm("client_app_key", key);
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse is empty, yunosGetToken post timeout!");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        // The AppToken is stamped with server-aligned seconds so yunosPeekToken
                        // can later judge its expiry from expireIn. optString and optInt store
                        // empty strings and zeros for missing fields instead of failing.
                        AppToken appToken = new AppToken();

                        JSONObject dataJson = obj.getJSONObject("data");
                        appToken.mToken = dataJson.optString("accessToken");
                        appToken.mExpireIn = dataJson.optInt("expireIn");
                        appToken.mRefreshToken = dataJson.optString("refreshToken");
                        appToken.mRefreshExpireIn = dataJson.optInt("reExpireIn");
                        appToken.mTimeStamp = getServerTime(true);

                        // A second request with the same key replaces the cached entry; the map
                        // keeps one token per client key.
                        mAppTokenMap.put(key, appToken);

                        bundle.putString("yunos_app_token", appToken.mToken);
                        bundle.putString("yunos_loginid", mTokenStore.mUserName);
                        bundle.putInt("yunos_expirein", appToken.mExpireIn);
                        bundle.putString("yunos_refresh_token", appToken.mRefreshToken);
                        bundle.putInt("yunos_refresh_expirein", appToken.mRefreshExpireIn);
                        // The bundle mixes the new app token with the main account's user name and
                        // KP, the same set of keys that yunosPeekToken returns.
                        bundle.putString("primaryKey", mTokenStore.mYunosKP);
                    } else {
                        APPLog.d(TAG, "yunosGetToken failed, response:" + reponse);
                    }
                } catch (JSONException e) {
                    APPLog.w(TAG, "get JSONException: " + e + "response:" + reponse);
                    e.printStackTrace();
                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Requests an MTOP token. The booleans and loginType are sent as their string forms, for
     * example "true" and "3". deviceId is always getUUID(), with none of the IMEI fallback used by
     * the SSO calls.
     */
    public Bundle yunosApplyNewMtopToken(String appMtopKey, boolean needCookies, String umidToken, String umid,
            int loginType, boolean needTimeToken) {

        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (200 == result) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("token.apply_NewMTop_token");
            params.addParm("needLoginCookies", String.valueOf(needCookies));
            params.addParm("key", mAppKey);
            params.addParm("accessToken", mTokenStore.mAccessToken);
            // umidToken and umid are always sent as the fixed value "yunos"
            params.addParm("umidToken", "yunos");
            // In test builds the caller's appMtopKey is ignored; otherwise it is forwarded
            // unchanged.
            if (TvAccountService.IsTest()) {
                // test mtop key is fixed and equal mMTOPKey
                params.addParm("appkey", mMTOPKey);
            } else {
                params.addParm("appkey", appMtopKey);
            }
            params.addParm("umid", "yunos");
            params.addParm("loginType", String.valueOf(loginType));
            params.addParm("needAutoLoginToken", String.valueOf(needTimeToken));
            params.addParm("deviceId", getUUID());
            params.addParm("timestamp", String.valueOf(getServerTime(true)));

            String response = doHttpsPost(params);
            if (TextUtils.isEmpty(response)) {
                APPLog.w(TAG, "yunosApplyNewMtopToken: reponse null");
                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(response);
                    result = obj.getInt("status");
                    if (result == 200) {
                        String data = obj.getString("data");
                        bundle.putString("yunos_raw_data", data);
                    } else {
                        APPLog.d(TAG, "yunosApplyNewMtopToken failed, response: " + response);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * The caller supplies ttid, appkey, from and deviceId. Each optional value is added only when
     * it is non-null, while ttid is always added. The response data comes back raw.
     */
    public Bundle yunosApplyMtopToken(String ttid, String appkey, String from, String deviceId) {
        int result = -102;
        Bundle bundle = new Bundle();

        result = yunosGetLoginState();
        if (200 == result) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("token.apply_mTop_token");

            params.addParm("accessToken", mTokenStore.mAccessToken);
            params.addParm("ttid", ttid);

            if (mAppKey != null) {
                params.addParm("key", mAppKey);
            }

            if (appkey != null) {
                params.addParm("appkey", appkey);
            }

            if (from != null) {
                params.addParm("from", from);
            }

            if (deviceId != null) {
                params.addParm("deviceId", deviceId);
            }

            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        String data = obj.getString("data");
                        bundle.putString("yunos_raw_data", data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Answers from the cache only, with no network call. It returns -103 when no token is cached
     * for key, and also when the cached one has expired, in which case the entry is removed so the
     * next peek reports -103 without checking again.
     */
    public Bundle yunosPeekToken(String key) {
        int result = -102;
        Bundle bundle = new Bundle();
        result = yunosGetLoginState();

        if (result == 200) {
            AppToken appToken = mAppTokenMap.get(key);
            if (appToken != null) {
                // Passing false means this check never triggers the server-time request; since
                // every cached token was stamped after a getServerTime(true) call, both sides use
                // the same offset.
                if (appToken.isValidToken(getServerTime(false))) {
                    bundle.putString("yunos_app_token", appToken.mToken);
                    bundle.putString("yunos_loginid", mTokenStore.mUserName);
                    bundle.putInt("yunos_expirein", appToken.mExpireIn);
                    bundle.putString("yunos_refresh_token", appToken.mRefreshToken);
                    bundle.putInt("yunos_refresh_expirein", appToken.mRefreshExpireIn);
                    bundle.putString("primaryKey", mTokenStore.mYunosKP);
                } else {
                    result = -103;
                    mAppTokenMap.remove(key);
                }
            } else {
                result = -103;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Re-checks the signed-in user's password by posting it with the access token; only the server
     * status is returned, and the token store is not changed.
     */
    public Bundle yunosValidatePassword(String password) {
        int result = -102;
        Bundle bundle = new Bundle();
        result = yunosGetLoginState();

        if (result == 200) {
            if (mTokenStore.isValidToken(getServerTime(true))) {
                result = 200;
            } else {
                result = refreshToken();
            }
        }

        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.login_by_access_token");

            params.addParm("accessToken", mTokenStore.mAccessToken);
            params.addParm("plain_password", password);

            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                APPLog.w(TAG, "yunosLogin:reponse null");

                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();

                    result = -102;
                }
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Returns the captcha image for the last login attempt that asked for one. Code 201 means no
     * link has been stored, -101 means the download produced nothing, and 200 comes with the image
     * bytes and the session id to send back through yunosLogin.
     */
    public Bundle yunosGetCheckCode() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(mCheckCodeLink)) {
            bundle.putInt("code", 201);
        } else {
            byte[] img = getCheckCode(mCheckCodeLink);
            if (null == img) {
                bundle.putInt("code", -101);
            } else {
                bundle.putInt("code", 200);
                bundle.putByteArray("yunos_data", img);
                bundle.putString("yunos_session", mLoginSessionId);
            }
        }

        return bundle;
    }

    /**
     * Returns a status instead of a Bundle, so the gated methods can use it directly as their
     * result. It needs a signed-in state (it returns 203 or 202 otherwise). On 200 the reply's
     * "data" object itself is the token info, parsed and saved; on 75001 or 75002 the local token
     * is reset.
     */
    public int refreshToken() {
        APPLog.d(TAG, "refreshToken start");
        int result = -102;

        result = yunosGetLoginState();
        if (result == 200) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("account.refresh_access_token");
            params.addParm("key", mAppKey);
            params.addParm("timestamp", String.valueOf(getServerTime(true)));
            params.addParm("refresh_token", mTokenStore.mRefreshToken);
            String reponse = doHttpsPost(params);

            if (TextUtils.isEmpty(reponse)) {
                result = -101;
            } else {
                try {
                    JSONObject obj = new JSONObject(reponse);
                    result = obj.getInt("status");
                    if (result == 200) {
                        JSONObject accessTokenInfo = obj.getJSONObject("data");
                        parseAccessTokenInfo(mTokenStore, accessTokenInfo);
                        saveAccessToken(mTokenStore);
                    } else if (result == 75001
                            || result == 75002) {
                        resetToken();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Sends a white-list signature. "data" is read with optString for every status, so "userKey"
     * is always in the bundle, empty when absent; on a JSON failure "code" is -102 and "userKey"
     * is missing.
     */
    public Bundle checkServerWhileList(String check_code) {
        Bundle bundle = new Bundle();
        int result = -102;

        AccountApiParams params = new AccountApiParams();
        params.setApi("account.check_white_list");

        params.addParm("key", mAppKey);
        params.addParm("timestamp", String.valueOf(getServerTime(true)));
        params.addParm("white_list_sign", check_code);
        String reponse = doHttpsPost(params);

        if (TextUtils.isEmpty(reponse)) {
            result = -101;
        } else {
            try {
                JSONObject obj = new JSONObject(reponse);
                result = obj.getInt("status");
                if (result != 200) {
                    APPLog.d(TAG, "checkServerWhileList failed, result:" + reponse);
                }
                String userKey = obj.optString("data");
                bundle.putString("userKey", userKey);
            } catch (JSONException e) {
                result = -102;
            }
        }

        bundle.putInt("code", result);
        return bundle;
    }

    /**
     * Signs out locally only, with no server call: the cache and token are cleared in memory and
     * the token file is deleted. The result is File.delete's, which is false when no file existed.
     */
    public boolean logout() {
        mAppTokenMap.clear();
        mTokenStore.reset();
        File file = new File(getTokenFile("/token"));
        boolean deletOK = file.delete();

        return deletOK;
    }

    /**
     * Decides sign-in from local fields only, with no expiry check or network call: 203 when the
     * user name is empty, 202 when a name exists but the access token is empty, and 200 when both
     * are set.
     */
    public int yunosGetLoginState() {
        int result = -102;

        if (TextUtils.isEmpty(mTokenStore.mUserName)) {
            result = 203;
        } else {
            if (TextUtils.isEmpty(mTokenStore.mAccessToken)) {
                result = 202;
            } else {
                result = 200;
            }
        }
        return result;
    }

    /**
     * Logs the login id only when ConfigUtil.TyidLog() is enabled.
     */
    public String yunosGetLoginId() {
        if (ConfigUtil.TyidLog()) {
            APPLog.d(TAG, "yunosGetLoginId:" + mTokenStore.mUserName);
        }
        return mTokenStore.mUserName;
    }

    public String yunosGetKP() {
        return mTokenStore.mYunosKP;
    }

    public String yunosLoginSite() {
        return mTokenStore.mSite;
    }

    public String yunosGetSuperToken() {
        return mTokenStore.mAccessToken;
    }

    /**
     * Drops one cached proxy token; a key that is not cached leaves the map unchanged.
     */
    public void yunosRemoveAppToken(String appKey) {
        mAppTokenMap.remove(appKey);
    }

    /**
     * Uses the strict getters, so any missing field throws JSONException partway through and
     * leaves earlier fields already overwritten. The timestamp is taken when the reply is parsed,
     * so expiry is counted from receipt in server-aligned seconds.
     */
    private void parseAccessTokenInfo(AccessToken token, JSONObject accessTokenInfo) throws JSONException {
        token.mAccessToken = accessTokenInfo.getString("accessToken");
        token.mExpireIn = accessTokenInfo.getInt("expireIn");
        token.mRefreshToken = accessTokenInfo.getString("refreshToken");
        token.mRefreshExpireIn = accessTokenInfo.getInt("reExpireIn");
        token.mMemberId = accessTokenInfo.getLong("memberId");
        token.setTimeStamp(getServerTime(true));
    }

    /**
     * Loads fields stored under the same keys saveAccessToken writes, using lenient opt* reads:
     * missing strings become empty and missing numbers zero. The timestamp and member id are read
     * as strings and parsed, so a non-numeric value throws NumberFormatException. Nothing is
     * written to disk here; saveOldAccessToken does that.
     */
    public void parseOldAccessTokenInfo(JSONObject oldAccessTokenInfo) throws JSONException {
        APPLog.i("TyidService", "parseOldAccessTokenInfo start");
        mTokenStore.mYunosKP = oldAccessTokenInfo.optString("K_KP");

        mTokenStore.mUserName = oldAccessTokenInfo.optString("K_YUNOS_ID");
        mTokenStore.mAccessToken = oldAccessTokenInfo.optString("K_YUNOS_TOKEN");
        mTokenStore.mExpireIn = oldAccessTokenInfo.optInt("K_YUNOS_EXPIRE_IN");
        mTokenStore.mRefreshToken = oldAccessTokenInfo.optString("K_YUNOS_REFRESH_TOKEN");
        mTokenStore.mTimeStamp = Long.parseLong(oldAccessTokenInfo.optString("K_YUNOS_TOKEN_TIMESTAMP", "0"));
        mTokenStore.mSite = oldAccessTokenInfo.optString("K_YUNOS_SITE");
        mTokenStore.mMemberId = Long.parseLong(oldAccessTokenInfo.optString("K_HAVANA_ID", "0"));
    }

    /**
     * Falls back to a fixed 32-character string of zeros when CloudUUID returns nothing. That
     * value is then cached, so later calls never query CloudUUID again for the life of this
     * client.
     */
    public String getUUID() {
        if (TextUtils.isEmpty(mUUID)) {
            mUUID = CloudUUID.getCloudUUID();
        }

        if (TextUtils.isEmpty(mUUID)) {
            mUUID = "00000000000000000000000000000000";
            APPLog.d(TAG, "set uuid to " + mUUID);
        }

        return mUUID;
    }

    private String getIMEI() {
        return SystemConfig.IMEI;
    }

    private String getIMSI() {
        return SystemConfig.IMSI;
    }

    /**
     * Builds the "user_agent" JSON sent with login and registration: device ids, model, local IP,
     * a fixed account version and "dt" set to "1". If a put fails, the fields added so far are
     * still returned.
     */
    private String getUserAgentInfo() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("IMEI", getIMEI());
            jsonObj.put("IMSI", getIMSI());
            jsonObj.put("UUID", getUUID());
            jsonObj.put("account_version", "2.4");
            jsonObj.put("model", Build.MODEL);
            String ip = NetUtils.getLocalIpAddress();
            APPLog.d(TAG, "ip:" + ip);
            jsonObj.put("ip", ip);
            jsonObj.put("dt", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * Returns server time in seconds, moved forward by the device uptime since the server last
     * answered. Example: the server says 1,000,000 at uptime 500 s, so at uptime 560 s this
     * returns 1,000,060. The request is made only while HOST_TIME is 0 and bRefresh is true, so
     * after one success no further request is made.
     */
    private int getServerTime(boolean bRefresh) {
        if (0 == HOST_TIME && bRefresh) {
            AccountApiParams params = new AccountApiParams();
            params.setApi("utility.server.datetime");

            params.addParm("key", mAppKey);
            // A fixed "1" is sent because this request cannot be stamped by getServerTime itself
            // without recursing.
            params.addParm("timestamp", "1");
            String jsonStr = doHttpsPost(params);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int status = obj.getInt("status");
                    if (200 == status) {
                        // If the fetch fails, HOST_TIME and LOCAL_TIME stay 0 and the result is
                        // just device uptime in seconds; the next refreshing call tries the fetch
                        // again.
                        HOST_TIME = obj.getInt("data");

                        LOCAL_TIME = (int) (SystemClock.elapsedRealtime() / 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uses elapsedRealtime, which does not change when the wall clock is adjusted, so the
        // offset holds even if the user changes the device time.
        int timespan = (int) (SystemClock.elapsedRealtime() / 1000) - LOCAL_TIME;

        return HOST_TIME + timespan;
    }

    /**
     * Clears the token through AccessToken.resetToken, drops every proxy token and persists the
     * result, so a restart does not bring the old token back.
     */
    private void resetToken() {
        mTokenStore.resetToken();

        mAppTokenMap.clear();
        saveAccessToken(mTokenStore);
    }

    /**
     * Serializes the token store to JSON, encrypts it with SecurityBox.dynamicEncrypt and
     * overwrites the token file. A null token throws at once; every other failure is only logged
     * or ignored, so callers cannot tell whether the write happened.
     */
    private void saveAccessToken(AccessToken token) {
        if (token == null) {
            throw new IllegalArgumentException("token must not null.");
        }

        JSONObject obj = new JSONObject();
        FileOutputStream output = null;
        try {
            obj.put("K_YUNOS_ID", token.mUserName);
            obj.put("K_KP", token.mYunosKP);
            obj.put("K_YUNOS_TOKEN", token.mAccessToken);
            obj.put("K_YUNOS_EXPIRE_IN", token.mExpireIn);
            obj.put("K_YUNOS_REFRESH_TOKEN", token.mRefreshToken);
            obj.put("K_YUNOS_TOKEN_TIMESTAMP", token.mTimeStamp);
            obj.put("K_YUNOS_SITE", token.mSite);

            // A member id of 0 is left out; restoreAccessToken reads it with optLong, which gives
            // 0 again, so the value round-trips.
            if (token.mMemberId != 0) {
                obj.put("K_HAVANA_ID", token.mMemberId);
            }

            String json = obj.toString();

            String cliperJson = SecurityBox.dynamicEncrypt(mContext, json);

            output = new FileOutputStream(getTokenFile("/token"));
            output.write(cliperJson.getBytes());
            output.flush();
        } catch (FileNotFoundException e) {
            APPLog.e(TAG, "saveAccessToken:" + e.toString());
        } catch (JSONException e) {
            APPLog.e(TAG, "saveAccessToken:" + e.toString());
        } catch (Exception e) {
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the token saved by saveAccessToken into mTokenStore. A missing file, a failed
     * decryption (null) or bad JSON leaves the in-memory token as it was, which at construction
     * means an empty, signed-out store.
     */
    private void restoreAccessToken() {
        FileInputStream in = null;

        try {
            // One read call into a 2024-byte buffer supplies the ciphertext; only the bytes
            // actually read are decoded.
            byte[] cliperbytes = new byte[2024];
            in = new FileInputStream(getTokenFile("/token"));
            int size = in.read(cliperbytes);

            if (size > 0) {
                String cliperString = new String(cliperbytes, 0, size);

                String plainJson = SecurityBox.dynamicDecrypt(mContext, cliperString);

                if (plainJson != null) {
                    JSONObject obj = new JSONObject(plainJson);

                    // The lenient opt* getters mean a file with missing keys still loads, with
                    // empty strings or zeros; an empty user name then reads as signed out.
                    mTokenStore.mUserName = obj.optString("K_YUNOS_ID");
                    mTokenStore.mYunosKP = obj.optString("K_KP");
                    mTokenStore.mAccessToken = obj.optString("K_YUNOS_TOKEN");
                    mTokenStore.mExpireIn = obj.optInt("K_YUNOS_EXPIRE_IN");
                    mTokenStore.mRefreshToken = obj.optString("K_YUNOS_REFRESH_TOKEN");
                    mTokenStore.mTimeStamp = obj.optInt("K_YUNOS_TOKEN_TIMESTAMP");
                    mTokenStore.mSite = obj.optString("K_YUNOS_SITE");
                    mTokenStore.mMemberId = obj.optLong("K_HAVANA_ID");
                }
            }
        } catch (FileNotFoundException e) {
            APPLog.w(TAG, "restoreAccessToken:" + e.toString());
        } catch (JSONException e) {
            APPLog.w(TAG, "restoreAccessToken:" + e.toString());
        } catch (IOException ioe) {
            APPLog.w(TAG, "restoreAccessToken:" + ioe.toString());

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Sends one signed form POST to the endpoint and returns the whole response body, or null when
     * there is no network and no proxy, or when any IOException occurs. Every caller treats null
     * or empty as -101.
     */
    private String doHttpsPost(AccountApiParams params) {
        String response = null;

        // A configured proxy skips the connectivity check, so posts are still tried through it
        // when Android reports no connection.
        if (!NetUtils.isConnected(mContext) && TextUtils.isEmpty(mProxyAddr)) {
            APPLog.w(TAG, "no network and return null");
            return response;
        }

        HttpURLConnection conn = null;
        OutputStream outStream = null;
        BufferedReader br = null;

        // Called on every post, but it builds the SSL context only the first time.
        initHttpsCertification(mContext);
        try {
            if (TextUtils.isEmpty(mProxyAddr)) {
                if (ConfigUtil.TyidLog()) {
                    APPLog.d(TAG, "url=" + GetDomainUrl());
                }

                conn = (HttpURLConnection) (new URL(GetDomainUrl())).openConnection();
            } else {
                if (ConfigUtil.TyidLog()) {
                    APPLog.d(TAG, "proxyAddr=" + mProxyAddr + "proxyPort=" + mProxyPort);
                }
                SocketAddress sa = new InetSocketAddress(mProxyAddr, mProxyPort);
                Proxy proxy = new Proxy(Proxy.Type.HTTP, sa);
                conn = (HttpURLConnection) (new URL(GetDomainUrl())).openConnection(proxy);
            }
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_IN_MILLISECS);
            conn.setReadTimeout(TIMEOUT_IN_MILLISECS);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setInstanceFollowRedirects(true);
            outStream = conn.getOutputStream();

            // The signature covers the plain parameter string, and getPostParams then adds it to
            // the body, so parameters must all be added before this point.
            String data = AccountApiParams.getPlainData(params);
            String sign = SecurityBox.getYunOSSign(mContext, mAppKey, data);

            String postUrl = params.getPostParams(sign);

            if (ConfigUtil.TyidLog()) {
                APPLog.d(TAG, "postUrl length:" + postUrl.length());
            }
            outStream.write(postUrl.getBytes());
            outStream.flush();

            // Lines are joined without their line breaks; JSON parsing is unaffected because raw
            // newlines can only appear as whitespace between tokens.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer sb = new StringBuffer();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                line = br.readLine();
            }
            response = sb.toString();
        } catch (IOException e) {
            APPLog.w(TAG, e);
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }

            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (Exception e) {
            }

            if (conn != null) {
                conn.disconnect();
            }
        }

        if (ConfigUtil.TyidLog()) {
            APPLog.d(TAG, "doHttpsPost: response " + (response == null ? "null" : "length=" + response.length()));
        }

        return response;
    }

    /**
     * Installs process-wide HTTPS defaults: an SSL context trusting through TrustX509Manager, and
     * a hostname verifier that hands every check to the previous default verifier. Because these
     * are defaults, they also apply to getCheckCode and to any other HttpsURLConnection opened
     * later in the process.
     */
    private static void initHttpsCertification(Context context) {
        if (null == mSslContext) {
            try {
                mSslContext = SSLContext.getInstance("SSL");
                mSslContext.init(null, new TrustManager[] { new TrustX509Manager(context) }, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(mSslContext.getSocketFactory());

                final HostnameVerifier defaultHv = HttpsURLConnection.getDefaultHostnameVerifier();
                HostnameVerifier hv = new HostnameVerifier() {
                    @Override
                    public boolean verify(String urlHostName, SSLSession session) {
                        return defaultHv.verify(urlHostName, session);
                    }
                };

                HttpsURLConnection.setDefaultHostnameVerifier(hv);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Downloads the captcha image with a plain GET and returns its bytes, or null on any
     * exception. It is static and uses no proxy, so it connects directly even when posts are
     * proxied.
     */
    public static byte[] getCheckCode(String link) {
        byte[] img = null;
        HttpURLConnection conn = null;
        ByteArrayOutputStream bAOutputStream = null;
        InputStream is = null;

        try {
            conn = (HttpURLConnection) (new URL(link)).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.connect();

            is = conn.getInputStream();
            bAOutputStream = new ByteArrayOutputStream();
            int ch = 0;
            // Reads one byte per call; the ByteArrayOutputStream grows as needed, so the image
            // size is not limited here.
            while ((ch = is.read()) != -1) {
                bAOutputStream.write(ch);
            }

            img = bAOutputStream.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }

            try {
                if (bAOutputStream != null) {
                    bAOutputStream.close();
                }
            } catch (Exception e) {
            }

            if (conn != null) {
                conn.disconnect();
            }
        }
        return img;
    }

    /**
     * Writes oldLoginStr as the raw token file and then reloads it, so the string must already be
     * in the encrypted form restoreAccessToken can decrypt. A write failure, including a null
     * string, returns -1. It returns 200 once the write succeeds, even if the reload finds nothing
     * usable.
     */
    public int yunosInitLoginState(String oldLoginStr) {
        APPLog.e(TAG, "yunosInitLoginState oldstr:" + oldLoginStr);

        FileOutputStream output = null;
        try {
            output = new FileOutputStream(getTokenFile("/token"));
            output.write(oldLoginStr.getBytes());
            output.flush();
        } catch (Exception e) {
            APPLog.e(TAG, "saveAccessToken:" + e.toString());
            return -1;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();

                return -1;
            }
        }
        restoreAccessToken();
        return 200;
    }

    /**
     * Persists whatever is in the store now, for example after parseOldAccessTokenInfo has filled
     * it from the older format.
     */
    public void saveOldAccessToken() {
        saveAccessToken(mTokenStore);
    }
}
