/*
 * Runs an Android bound service that handles account login, tokens and account registration for
 * client apps through a binder stub. Most binder methods that take an ITYIDManagerResponse post a
 * Runnable to one background HandlerThread. That Runnable calls the shared AccountClient and
 * returns a Bundle through response.onResult. Operations that are not implemented answer code 201
 * at once, and several methods return values synchronously on the binder thread. Token-granting
 * calls accept a caller that holds a permission, or whose signing-certificate MD5 is found in a
 * local whitelist database or, if allowed, on a server whitelist. onCreate must set up the
 * handler, client and QR manager before onInit, which registers the SSO listener and migrates a
 * legacy token when the user is not logged in.
 */
package com.yunos.taobaotv.accountservice.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.aliyun.ams.tyid.ITYIDManagerResponse;
import com.aliyun.base.net.http.Request;
import com.taobao.android.sso.SsoManager;
import com.taobao.android.ssologin.SsoLogin;
import com.taobao.android.ssologin.SsoStatesChangedListener;
import com.yunos.taobaotv.accountservice.auth.AccountClient;
import com.yunos.taobaotv.accountservice.auth.YunOSSsoLoginRequest;
import com.yunos.taobaotv.accountservice.auth.YunOSSsoLoginResult;
import com.yunos.taobaotv.accountservice.common.APPLog;
import com.yunos.taobaotv.accountservice.common.ConfigUtil;
import com.yunos.taobaotv.accountservice.common.Md5Util;
import com.yunos.taobaotv.accountservice.common.TrippleDesUtils;
import com.yunos.taobaotv.webbrowser.bonus.common.MTopHttpRequest;
import com.yunos.taobaotv.webbrowser.bonus.common.MTopServerInfo;
import com.yunos.taobaotv.accountservice.qrcode.QRCodeManager;
import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvAccountService extends Service implements SsoStatesChangedListener {

    // Login broadcast define
    private static final String LOGIN_ACCOUNT_ACTION = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST";

    /**
     * Prefix of the version text logged at the end of onCreate; the creation time in milliseconds
     * is appended directly after it.
     */
    private static String VERSION = "1.0.1-";
    /**
     * Read by runShareSsoToken. While true, successful register and login flows start a thread
     * that pushes a fresh SSO token into mSsoLogin.
     */
    private static final boolean SHARE_TAO_TOKEN = true;
    /**
     * Passed as the whiteList argument of checkSignIsGranted by the asynchronous token calls and
     * by yunosLoginSsoToken. It allows a server lookup when the local database has no match;
     * yunosPeekToken passes false instead.
     */
    private static final boolean SUPPORT_WHITE_LIST = true;
    /**
     * Name of the SharedPreferences file that holds the SSO nick. clearSsoPref empties the whole
     * file, not just this key.
     */
    private static final String TAO_SSO_FILE = "taosso";
    /**
     * Written by onSsoLogin and read by yunosGetSsoTaoNick and yunosClearIDAndToken, which uses it
     * to decide whether an SSO logout is needed.
     */
    private static final String PREF_TAO_NICK_KEY = "nick";
    /**
     * Static so that the static yunosSuperToken can reach it. It is only assigned in onCreate, so
     * every use depends on the service having been created.
     */
    private static AccountClient mClient;
    /**
     * Also assigned in onCreate; it serves both yunosGetBarCode and yunosGetQrCodeToken on the
     * worker thread.
     */
    private static QRCodeManager mQRCodeManager;
    /**
     * Bound to mThread's looper. postAgent enqueues all asynchronous binder work here, so queued
     * requests run one at a time in posting order.
     */
    private Handler mHandler;
    /**
     * The single worker thread named "authpost". onDestroy quits it, which discards any requests
     * still queued, and their callers never get a reply.
     */
    private HandlerThread mThread;
    private Context mContext = null;
    /**
     * Created lazily by checkSignIsGranted on the first signature check and then kept for the life
     * of the service.
     */
    private WhiteListDataBase mWhiteList;
    /**
     * Replaced on every onInit call. The previous instance's listener is unregistered first, so
     * only one SsoLogin reports SSO state to this service.
     */
    private SsoLogin mSsoLogin;

    /**
     * Checked through checkSignIsGranted, which returns a code instead of throwing and can fall
     * back to signature whitelists.
     */
    private static final String YUNOS_TV_ACCOUNT_PERMISSION = "com.yunos.taobaotv.account.permission.TaobaoTvAccountService";

    /**
     * Checked through checkPermissionIsGranted, which throws SecurityException back across the
     * binder when the calling process lacks it.
     */
    private static final String TYID_PERMISSION = "com.yunos.taobaotv.account.permission.TaobaoTvAccountService";

    private static String TAG = "TvAccountService";

    /**
     * True only when Config reports the DAILY run mode.
     */
    public static boolean IsTest() {
        return Config.getRunMode() == RunMode.DAILY;
    }


    /**
     * Binder returned by onBind. Methods run on binder threads. Those with a response argument
     * usually reply later from mHandler's thread, while those with a return value call mClient
     * directly on the binder thread.
     */
    public final ITvAccountService.Stub mBinder = new ITvAccountService.Stub() {

        // Shared reply for operations this service does not carry out. The callback receives a
        // Bundle that holds only "code" 201, and a RemoteException from a caller that has gone
        // away is only printed.
        private void notSupportApi(ITYIDManagerResponse response, String log) {
            APPLog.d(TAG, "notSupportApi:" + log);
            Bundle bundle = new Bundle();
            bundle.putInt("code", 201);
                try {
                    response.onResult(bundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
        }

        /**
         * get user login status
         *
         * @return
         * @throws RemoteException
         */
        @Override
        public int getLoginState() throws RemoteException {
            // Returns the constant 0 without consulting mClient. yunosGetLoginState is the method
            // that asks the client for the real state.
            return 0;
        }

        /**
         * get KP
         *
         * @return empty or YunOSID
         * @throws RemoteException
         */
        @Override
        public String getTYID() throws RemoteException {
            // The permission check runs first on the binder thread, so a caller without the
            // permission gets SecurityException before mClient is read.
            checkPermissionIsGranted(TYID_PERMISSION);
            String yunosId = mClient.yunosGetKP();

            return yunosId;
        }

        /**
         * Not supported.
         *
         * @return always null
         * @throws RemoteException
         */
        @Override
        public String getAliyunID() throws RemoteException {
            return null;

        }

        @Override
        public String getNickName() throws RemoteException {
            return null;

        }

        @Override
        public String peekServiceToken_Deprecated(String serviceId) throws RemoteException {
            return null;

        }

        @Override
        public String peekMobile() throws RemoteException {
            return null;

        }

        /**
         * Re-runs the service initialization.
         *
         * @return "true"
         * @throws RemoteException
         */
        @Override
        public String yunosGetSuperToken() throws RemoteException {
            // onInit runs here on the binder thread. A legacy migration, including the 500 ms
            // sleep in sendLoginBroadcast, therefore delays this "true" reply.
            String yunosinfo = "true";
            onInit();
            return yunosinfo;
        }

        @Override
        public void getMobileBound(ITYIDManagerResponse response) throws RemoteException {
            notSupportApi(response, "getMobileBound");
        }

        @Override
        public void yunosLogin(ITYIDManagerResponse response, String account, String loginType,
                               String passwd, String sessionId, String code) throws RemoteException {
            notSupportApi(response, "yunosLogin");
        }

        @Override
        public void yunosValidateAndGetUserInfo(ITYIDManagerResponse response, String account, String passwd, String loginType) throws RemoteException {
            notSupportApi(response, "yunosValidateAndGetUserInfo");
        }

        @Override
        public void yunosRegister(ITYIDManagerResponse response, String account, String passwd, String code) throws RemoteException {
            notSupportApi(response, "yunosRegister");
        }

        @Override
        public void yunosCheckMobileForReg(ITYIDManagerResponse response, String mobile)
                throws RemoteException {
            notSupportApi(response, "yunosCheckMobileForReg");
        }

        @Override
        public void yunosCheckMobileForLogin(ITYIDManagerResponse response, String mobile)
                throws RemoteException {
            notSupportApi(response, "yunosCheckMobileForLogin");
        }

        @Override
        public void yunosCheckIDForLogin(ITYIDManagerResponse response, final String code,
                                         final String codeType,
                                         int CodeAsMobile) throws RemoteException {
            // The permission check happens before posting, so a rejected caller gets the exception
            // synchronously and nothing is queued.
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // Runs on the worker thread. Any network or parsing work inside mClient blocks
                    // the other queued requests until it returns.
                    Bundle bundle = mClient.yunosCheckIDForLogin(code, codeType);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        // Reached when the caller's process is gone. Pending posts of this same
                        // Runnable are removed from mHandler, and no reply is sent.
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosGetBarCode(ITYIDManagerResponse response) throws RemoteException {
            APPLog.d(TAG, "go to yunosGetBarCode");
            // QR generation shares the worker queue, so it waits behind any account request
            // already posted.
            postAgent(new Runnable() {
                public void run() {
                    // The Bundle from the QR manager is forwarded unchanged, with no extra code
                    // added by this service.
                    Bundle result = mQRCodeManager.getQRCode();
                    APPLog.d(TAG, "getQRCode return");
                    try {
                        response.onResult(result);
                    } catch (RemoteException e) {
                e.printStackTrace();
            }
                }
            });
        }

        @Override
        public void yunosSendBarCode(ITYIDManagerResponse response, String barCode, String appToken) throws RemoteException {
            notSupportApi(response, "yunosSendBarCode");
        }

        @Override
        public void yunosActiveAccount(ITYIDManagerResponse response, int code)
                throws RemoteException {
            notSupportApi(response, "yunosActiveAccount");

        }

        @Override
        public void yunosValidateCheckCode(ITYIDManagerResponse response, String code)
                throws RemoteException {
            notSupportApi(response, "yunosValidateCheckCode");
        }

        @Override
        public void yunosKPMoveFota(ITYIDManagerResponse response) throws RemoteException {
            notSupportApi(response, "yunosKPMoveFota");
        }

        @Override
        public void yunosGetUserInfoByKP(ITYIDManagerResponse response, String KP)
                throws RemoteException {
            notSupportApi(response, "yunosGetUserInfoByKP");
        }

        @Override
        public void yunosGetAccountsByMobile(ITYIDManagerResponse response, String mobile)
                throws RemoteException {
            notSupportApi(response, "yunosGetAccountsByMobile");
        }

        @Override
        public void yunosActiveByAccessToken(ITYIDManagerResponse response) throws RemoteException {
            notSupportApi(response, "yunosActiveByAccessToken");
        }

        @Override
        public void yunosCommonApi(ITYIDManagerResponse response, String params,
                                   String secret) throws RemoteException {
            notSupportApi(response, "yunosCommonApi");
        }

        // user login by taobao barquecode
        @Override
        public void yunosLoginByBarCode(final ITYIDManagerResponse response, final String barCode)
                throws RemoteException {
            // The permission is checked before the barcode is logged or any work is queued.
            checkPermissionIsGranted(TYID_PERMISSION);
            if (ConfigUtil.TyidLog()) {
                APPLog.d(TAG, "loginbytaobaobar barCode:" + barCode);

            }

            // The posted Runnable only creates and starts an ApiRequestTask. The network login
            // then runs on the AsyncTask executor, not on mThread, so it does not hold up later
            // queued requests.
            postAgent(new Runnable() {
                public void run() {
                    ApiRequestTask task = new ApiRequestTask(response, barCode);
                    task.execute();
                }
            });
        }


        @Override
        public void yunosCheckCanMove(ITYIDManagerResponse response) throws RemoteException {
            // Answers 200 at once on the binder thread without contacting mClient or checking any
            // permission.
            Bundle bundle = new Bundle();
            try {
                bundle.putInt("code", 200);
                response.onResult(bundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void yunosValidatePassword(ITYIDManagerResponse response, final String code)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // The code string is passed through unchanged; the Bundle from mClient is the
                    // full reply.
                    Bundle bundle = mClient.yunosValidatePassword(code);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosValidateAccount(ITYIDManagerResponse response,
                                         final String id, final String pwd,
                                         final String needlogin) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // needlogin is passed as a string, exactly as received, to
                    // mClient.yunosValidateAccount.
                    Bundle bundle = mClient.yunosValidateAccount(id, pwd, needlogin);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosGetToken(ITYIDManagerResponse response, final String appID)
                throws RemoteException {
            APPLog.d(TAG, "go to yunosGetToken");
            // Caller identity is captured here because Binder.getCallingUid and getCallingPid only
            // describe the remote caller during the incoming transaction. On mHandler's thread
            // they would return this process's own ids.
            final int uid = Binder.getCallingUid();
            final int pid = Binder.getCallingPid();
            postAgent(new Runnable() {
                public void run() {
                    Bundle outBundle = null;
                    // Any result other than 200, such as 201 or a code from the server whitelist,
                    // becomes the reply code so the caller can tell why no token was issued.
                    int ret = checkSignIsGranted(uid, pid, YUNOS_TV_ACCOUNT_PERMISSION, SUPPORT_WHITE_LIST);
                    if (ret == 200) {
                        outBundle = mClient.yunosGetToken(appID);
                    } else {
                        outBundle = new Bundle();
                        outBundle.putInt("code", ret);
                    }
                    try {
                        response.onResult(outBundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });

        }

        @Override
        public void yunosGetMobileCode(ITYIDManagerResponse response, final String mobile, final String data)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosGetMobileCode(mobile, data);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosCheckMobileCode(ITYIDManagerResponse response, final String mobile, final String code)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosCheckMobileCode(mobile, code);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosRefreshToken(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = new Bundle();
                    // refreshToken returns a plain int, which is wrapped into a Bundle under
                    // "code" because the callback takes only Bundles.
                    int ret = mClient.refreshToken();
                    bundle.putInt("code", ret);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });

        }

        @Override
        public void yunosFindOldAccount(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosFindOldAccount();
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosCheckOldAccountLogin(ITYIDManagerResponse response, final String account, final String secrect)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // Pattern matches exactly 11 digits: a leading 1, then 3, 4, 5 or 8, then nine
                    // more digits. An account that does not match and has no '@' after its first
                    // character gets the fixed domain suffix appended. For example, "13812345678"
                    // and "a@b" pass unchanged, while "alice" and "@b" get the suffix.
                    Pattern p = Pattern.compile("^1[3458]{1}[0-9]{1}[0-9]{8}$");
                    String tmpAccount = account;
                    Matcher m = p.matcher(account);
                    if ((!m.matches()) && (account.indexOf("@") <= 0)) {
                        tmpAccount += "@aliyun.com";
                    }
                    Bundle bundle = mClient.yunosCheckOldAccountLogin(tmpAccount, secrect);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosKPMove(ITYIDManagerResponse response, final String ticket)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosKPMove(ticket);
                    // The code is read before replying. On 200 the new KP becomes the only account
                    // of this type in AccountManager, and with delete set to true a KP_CHANGE
                    // broadcast goes out for every other account removed.
                    int ret = bundle.getInt("code");
                    try {
                        if (ret == 200) {
                            addAccountToAccountManager(mClient.yunosGetKP(), true);
                        }
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosValidateToken(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosValidateAcessToken();
                    int ret = bundle.getInt("code");
                    // When the returned code is 75002, the SSO preferences file is cleared before
                    // the caller is answered.
                    if (ret == 75002) {
                        clearSsoPref();
                    }
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        // Fills extra keys in the same Bundle that is later sent back. This happens only when
        // "code" is 200 and "yunos_raw_data" parses as JSON; invalid JSON leaves the Bundle as it
        // was. For example, {"kp":"k1","mobile":""} adds primaryKey=k1, no mobile key,
        // yunos_staff=false, yunos_ratesum=0 and yunos_usertag4=0.
        private void parseUserInfoBundle(Bundle bundle) {
                int ret = bundle.getInt("code");
                if (ret == 200) {
                    JSONObject json;
                    String data = bundle.getString("yunos_raw_data");
                    try {
                        json = new JSONObject(data);
                    } catch (JSONException e) {
                        return;
                    }

                    // optString returns an empty string for a missing key, and the isEmpty checks
                    // then skip it, so absent or empty string fields never add a key.
                    String kp = json.optString("kp");
                    if (!TextUtils.isEmpty(kp)) {
                        bundle.putString("primaryKey", kp);
                    }

                    String loginId = json.optString("loginId");
                    if (!TextUtils.isEmpty(loginId)) {
                        bundle.putString("yunos_loginid", loginId);
                    }

                    String mobile = json.optString("mobile");
                    if (!TextUtils.isEmpty(mobile)) {
                        bundle.putString("yunos_mobile_addr", mobile);
                    }

                    String email = json.optString("email");
                    if (!TextUtils.isEmpty(email)) {
                        bundle.putString("yunos_email", email);
                    }

                    String taobao = json.optString("taobaoNick");
                    if (!TextUtils.isEmpty(taobao)) {
                        bundle.putString("yunos_taobao", taobao);
                    }


                    String userId = json.optString("userId");
                    if (!TextUtils.isEmpty(userId)) {
                        bundle.putString("yunos_userid", userId);
                    }

                    String belongTo = json.optString("belongTo");
                    if (!TextUtils.isEmpty(belongTo)) {
                        bundle.putString("yunos_belongto", belongTo);
                    }

                    // Unlike the string fields, these three keys are always written. When the JSON
                    // lacks them, optBoolean and optInt supply false and 0.
                    boolean isStaff = json.optBoolean("isStaff");
                        bundle.putBoolean("yunos_staff", isStaff);

                    int ratesum = json.optInt("rateSum");
                    bundle.putInt("yunos_ratesum", ratesum);

                    int usertag = json.optInt("userTag4");
                    bundle.putInt("yunos_usertag4", usertag);
                }
        }

        @Override
        public void yunosGetUserInfo(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosGetUserInfo();
                    parseUserInfoBundle(bundle);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public int yunosGetLoginState() throws RemoteException {
            APPLog.d(TAG, "go to yunosGetLoginState");
            // No permission check is made, and the state comes directly from mClient on the binder
            // thread.
            int loginState = mClient.yunosGetLoginState();
            return loginState;
        }

        @Override
        public String yunosGetLoginId() throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            String loginId = mClient.yunosGetLoginId();
            return loginId;
        }

        @Override
        public String yunosGetKP() throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            String kp = mClient.yunosGetKP();
            return kp;
        }

        @Override
        public int yunosClearIDAndToken() throws RemoteException {
            APPLog.d(TAG, "go to yunosClearIDAndToken");
            checkPermissionIsGranted(TYID_PERMISSION);

            // Mode 0 is MODE_PRIVATE. The nick is read here and captured as final, so the logout
            // thread works on a fixed value.
            SharedPreferences pref = getSharedPreferences(TAO_SSO_FILE, 0);
            final String taobaoNick = pref.getString(PREF_TAO_NICK_KEY, null);
            if (!TextUtils.isEmpty(taobaoNick)) {
                // The SSO logout runs on its own thread and is not awaited. The returned code
                // reflects only mClient.logout, and the preferences are not cleared in this
                // method.
                new Thread() {
                    public void run() {
                        try {
                            mSsoLogin.logout(taobaoNick);
                        } catch (SsoManager.UnauthorizedAccessException e) {
                            e.printStackTrace();
                        } catch (AuthenticatorException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            boolean ret = mClient.logout();
            APPLog.d(TAG, "nYunOSClearIDAndToken remove ret:" + ret);
            // Maps the boolean from mClient.logout to 200 for true and 201 for false.
            return ret ? 200 : 201;
        }

        @Override
        public void yunosGetSmsGateway(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosGetSmsGateway();
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public void yunosGetMobileNumAndCode(ITYIDManagerResponse response, final String uuid) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosGetMobileNumAndCode(uuid);
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        /**
         * Peek token
         *
         * @param appkey
         * @return token information
         * @throws RemoteException
         */
        @Override
        public Bundle yunosPeekToken(String appkey) throws RemoteException {
            APPLog.d(TAG, "go to yunosPeekToken");
            Bundle result = null;
            // Synchronous variant of the token check. Because whiteList is false, only the
            // permission or a local whitelist match grants access, and the server is never
            // contacted.
            int uid = Binder.getCallingUid();
            int pid = Binder.getCallingPid();
            int ret = checkSignIsGranted(uid, pid, YUNOS_TV_ACCOUNT_PERMISSION, false);
            if (ret == 200) {
                result = mClient.yunosPeekToken(appkey);
            } else {
                result = new Bundle();
                result.putInt("code", ret);
            }
            return result;
        }

        @Override
        public void yunosInvalidateToken(ITYIDManagerResponse response) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    Bundle bundle = mClient.yunosInvalidateToken();
                    try {
                        response.onResult(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }

        @Override
        public String yunosGetLoginSite() throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            String site = mClient.yunosLoginSite();
            return site;
        }

        /**
         * mtop apply token, after checking the caller's permission or signature.
         *
         * @throws RemoteException
         */
        @Override
        public void yunosApplyMtopToken(ITYIDManagerResponse response, final String ttid, final String appkey,
                                  final String from, final String deviceId) throws RemoteException {
            APPLog.d(TAG, "go to yunosApplyMtopToken");
            // Captured before posting for the same reason as in yunosGetToken: the worker thread
            // has no binder caller identity.
            final int uidCaller = Binder.getCallingUid();
            final int pidCaller = Binder.getCallingPid();
            postAgent(new Runnable() {
                public void run() {
                    Bundle result = null;
                    int ret = checkSignIsGranted(uidCaller, pidCaller, YUNOS_TV_ACCOUNT_PERMISSION, SUPPORT_WHITE_LIST);
                    if (ret == 200) {
                        result = mClient.yunosApplyMtopToken(ttid, appkey, from, deviceId);
                    } else {
                        result = new Bundle();
                        result.putInt("code", ret);
                    }
                    try {
                        response.onResult(result);
                    } catch (RemoteException e) {
                e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void yunosApplyNewMtopToken(ITYIDManagerResponse response, final String mtopKey,
                                     final boolean needCookies, final int loginType,
                                     final boolean needAutoLoginToken) throws RemoteException {
            APPLog.d(TAG, "go to yunosApplyNewMtopToken");
            final int uidCaller = Binder.getCallingUid();
            final int pidCaller = Binder.getCallingPid();
            postAgent(new Runnable() {
                public void run() {
                    Bundle result = null;
                    int check = checkSignIsGranted(uidCaller, pidCaller, YUNOS_TV_ACCOUNT_PERMISSION, SUPPORT_WHITE_LIST);
                    if (check == 200) {
                        // The literal "yunos" is passed for both string arguments between
                        // needCookies and loginType; only mtopKey and the flags come from the
                        // caller.
                        result = mClient.yunosApplyNewMtopToken(mtopKey, needCookies,
                                                                "yunos", "yunos",
                                                                loginType, needAutoLoginToken);
                    } else {
                        APPLog.d(TAG, "checkSignIsGranted failed");
                        result = new Bundle();
                        result.putInt("code", check);
                    }
                    try {
                        response.onResult(result);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void yunosGetQrCodeToken(ITYIDManagerResponse response,final long timeout, final String bizType) throws RemoteException {
            APPLog.d(TAG, "go to yunosGetQRCodeToken");
            postAgent(new Runnable() {
                public void run() {
                    // timeout and bizType are passed unchanged to the QR manager, whose Bundle is
                    // the whole reply.
                    Bundle result = mQRCodeManager.getQRToken(timeout, bizType);
                    APPLog.d(TAG, "yunosGetQrCodeToken return");
                    try {
                        response.onResult(result);
                    } catch (RemoteException e) {
                e.printStackTrace();
            }
                }
            });
        }

        @Override
        public int yunosRemoveToken(String appkey) throws RemoteException {
            // Returns 200 whatever mClient.yunosRemoveAppToken does, because its outcome is not
            // inspected.
            checkPermissionIsGranted(TYID_PERMISSION);
            mClient.yunosRemoveAppToken(appkey);
            return 200;
        }

        /**
         * Login with the shared taobao sso token.
         *
         * @return result
         * @throws RemoteException
         */
        @Override
        public Bundle yunosLoginSsoToken() throws RemoteException {
            Bundle result = null;
            YunOSSsoLoginResult ssoResult = null;
            // This whole method, including mSsoLogin.Login, runs synchronously on the binder
            // thread, so the caller blocks until the SSO login finishes.
            final int uid = Binder.getCallingUid();
            final int pid = Binder.getCallingPid();
            int ret = checkSignIsGranted(uid, pid, YUNOS_TV_ACCOUNT_PERMISSION, SUPPORT_WHITE_LIST);
            if (ret == 200) {
                // ret is reset from the grant value 200 to 201. If Login throws or returns null,
                // the reply then carries 201 instead of a false success.
                ret = 201;
                try {
                    APPLog.d(TAG, "yunosLoginSsoToken!!!!");
                    ssoResult = (YunOSSsoLoginResult) mSsoLogin.Login();
                } catch (SsoManager.UnauthorizedAccessException e) {
                    e.printStackTrace();
                } catch (AuthenticatorException e) {
                    e.printStackTrace();
                } catch (CertificateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // When a result exists, its own Bundle and code are returned. Code 200 registers
                // the current KP in AccountManager without the delete broadcast, and code 75001
                // clears the SSO preferences file.
                if (null != ssoResult) {
                    result = ssoResult.mDataBundle;
                    ret = result.getInt("code");
                    if (ret == 200) {
                        addAccountToAccountManager(mClient.yunosGetKP());
                    } else if (ret == 75001) {
                        clearSsoPref();
                    }
                } else {
                    result = new Bundle();
                    result.putInt("code", ret);
                }
            } else {
                result = new Bundle();
                result.putInt("code", ret);
            }
            return result;
        }

        /**
         * get the taobao nick shared by sso
         *
         * @return
         * @throws RemoteException
         */
        @Override
        public String yunosGetSsoTaoNick() throws RemoteException {
            // No permission check is made. The result is null when onSsoLogin has never stored a
            // nick or the file has been cleared.
            SharedPreferences pref = getSharedPreferences(TAO_SSO_FILE, 0);
            final String taobaoNick = pref.getString(PREF_TAO_NICK_KEY, null);
            return taobaoNick;
        }
        /**
         * yunosCheckMobileForReg
         *
         * @param code
         * @throws RemoteException
         */
        @Override
        public void yunosCheckMobileForReg22(ITYIDManagerResponse response, final String code)
                throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // Calls the client's 22 variant; the result Bundle is returned unchanged.
                    Bundle ret = mClient.yunosCheckMobileForReg22(code);
                    try {
                        response.onResult(ret);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }
        /**
         * yunosRegister
         *
         * @param account
         * @param passwd
         * @param checkCode
         * @throws RemoteException
         */
        @Override
        public void yunosRegister22(ITYIDManagerResponse response, final String account,
                               final String passwd, final String checkCode) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // On success, the new KP is registered in AccountManager and SSO sharing
                    // starts on a separate thread before the reply. The sharing may therefore
                    // finish after the caller has its result.
                    Bundle ret = mClient.yunosRegister(account, passwd, checkCode);
                    int code = ret.getInt("code");
                    if (code == 200) {
                        addAccountToAccountManager(mClient.yunosGetKP());
                        runShareSsoToken();
                    }
                    try {
                        response.onResult(ret);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }
        /**
         * yunosCheckIDForLogin
         *
         * @throws RemoteException
         */
        @Override
        public void yunosCheckIDForLogin22(ITYIDManagerResponse response, final String code,
                                           final String codeType,
                                           final int CodeAsMobile) throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // Delegates to the client's 22 variant with the caller's code and codeType;
                    // CodeAsMobile is not passed on.
                    Bundle ret = mClient.yunosCheckIDForLogin22(code, codeType);
                    try {
                        response.onResult(ret);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }
        /**
         * yunosLogin
         *
         * @throws RemoteException
         */
        @Override
        public void yunosLogin22(ITYIDManagerResponse response, final String account, final String loginType,
                               final String passwd, final String sessionId, final String checkCode)
                               throws RemoteException {
            checkPermissionIsGranted(TYID_PERMISSION);
            APPLog.d(TAG, "yunosLogin22 start!");
            postAgent(new Runnable() {
                public void run() {
                        // The argument order differs from this method's parameters: passwd comes
                        // before loginType in the client call.
                        Bundle ret = mClient.yunosLogin(account,
                                                          passwd, loginType, sessionId, checkCode);
                        int code = ret.getInt("code");
                        // Codes 200 and 71009 both start SSO token sharing; other codes are only
                        // logged. Unlike yunosRegister22, this path does not update
                        // AccountManager.
                        if ((code == 200 || code == 71009)) {
                            runShareSsoToken();
                        } else {
                            APPLog.d(TAG, "yunosLogin22 failed, result=" + ret.toString());
                        }
                        try {
                            response.onResult(ret);
                        } catch (RemoteException e) {
                            mHandler.removeCallbacks(this);
                        }
                    }
                });
        }

        /**
         * get checkcode
         *
         * @throws RemoteException
         */
        @Override
        public void yunosGetCheckCode(ITYIDManagerResponse response) throws RemoteException {

            checkPermissionIsGranted(TYID_PERMISSION);
            postAgent(new Runnable() {
                public void run() {
                    // The Bundle from mClient is forwarded unchanged as the reply.
                    Bundle ret = mClient.yunosGetCheckCode();
                    try {
                        response.onResult(ret);
                    } catch (RemoteException e) {
                        mHandler.removeCallbacks(this);
                    }
                }
            });
        }
    };

    @Override
    public void onCreate() {
        // Order matters. The handler thread and mClient must exist before onInit, which reads the
        // login state through mClient. mContext is used later by hasOldToken, loadFile and
        // ApiRequestTask.
        mContext = this;
        mThread = new HandlerThread("authpost");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        mClient = new AccountClient(this);
        mQRCodeManager = new QRCodeManager(this);

        onInit();
        APPLog.d(TAG, "OnCreate completed. version=" + VERSION + System.currentTimeMillis());
    }

    private boolean hasOldToken() {
        // The legacy token file sits at a fixed path under the app's data directory.
        // renameTokenFile moves it to a ".bak" name after a successful migration.
        File file = new File("/data/data/" + mContext.getPackageName() + "/TyidData");
        return file.exists();
    }

    // compatible with old token, upgrade from old account
    public void onInit() {
        APPLog.d(TAG, " onInit: system already startup");
        // The old instance is unregistered before it is replaced, so repeated onInit calls do not
        // leave several SsoLogin objects writing the same preferences.
        if (mSsoLogin != null) {
            mSsoLogin.unRegSsoStateListener();
        }
        mSsoLogin = new SsoLogin(new YunOSSsoLoginRequest(mClient), this);
        mSsoLogin.regSsoStateListener(this);

        int login_state = mClient.yunosGetLoginState();
        APPLog.d(TAG, "yunosLoginState=" + login_state);

        if (login_state != 200) {
            byte[] encryptData = null;
            try {
                if (this.hasOldToken()) {
                    APPLog.d(TAG, "begin get old login info");
                    // loadFile returns null on any read failure. encryptData then stays null and
                    // the content provider below is tried instead.
                    encryptData = TrippleDesUtils.dsp2Hex(this.loadFile());
                }

                // file may be removed. get token from acount content provider
                if (encryptData == null) {
                    APPLog.d(TAG, "get old login info from account content provider");
                    // Only the "file" column of the first row is read. A missing provider or an
                    // empty cursor throws, and the outer catch ends the migration.
                    Cursor cursor = getContentResolver().query(Uri.parse("content://com.yunos.account.provider.account"),
                                                               new String[]{"file"},
                                                                     null, null, null);
                    try {
                        cursor.moveToFirst();
                        byte[] tyidBlob = cursor.getBlob(cursor.getColumnIndex("file"));
                        String content = new String(tyidBlob);
                        encryptData = TrippleDesUtils.dsp2Hex(content.toCharArray());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                // Reached with data from either source. Decryption errors are caught by the outer
                // handler like any other failure.
                byte[] decryptData = TrippleDesUtils.tripple_des_decrypt(encryptData);
                // An empty decrypted result is only logged, and the client keeps its current
                // state.
                if (decryptData.length > 0) {
                    JSONObject oldTokenJs = new JSONObject(new String(decryptData));
                    mClient.parseOldAccessTokenInfo(oldTokenJs);
                    APPLog.d(TAG, "end parseOldAccessTokenInfo");
                    mClient.saveOldAccessToken();
                    APPLog.d(TAG, "saved old access token to token file");

                    int check_login_state = mClient.yunosGetLoginState();

                    // The file is renamed and the broadcast sent only when the migrated token
                    // yields login state 200. Otherwise the legacy file stays in place for a later
                    // attempt.
                    if (check_login_state == 200) {
                        this.renameTokenFile();
                        this.sendLoginBroadcast(true);
                    }
                } else {
                    APPLog.w(TAG, " parse old token file success. But content is empty ");
                }
            } catch (Exception e) {
                APPLog.w(TAG, " parse old token file failed " + e);
            }
        }
    }

    /**
     * Clears every key in the SSO file, not only the nick. apply writes asynchronously, so a read
     * right after this may still race the disk write but sees the cleared in-memory values.
     */
    private void clearSsoPref() {
        SharedPreferences pref = getSharedPreferences(TAO_SSO_FILE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Static access to the super token through the shared mClient, which is only set once onCreate
     * has run.
     */
    public static String yunosSuperToken() {
        String result = mClient.yunosGetSuperToken();
        return result;
    }

    // CallBack for SSO onSsoLogin
    @Override
    public void onSsoLogin(String nick) {
        if (ConfigUtil.TyidLog()) {
            APPLog.d(TAG, "receive onSsoLogin");
        }
        SharedPreferences pref = getSharedPreferences(TAO_SSO_FILE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREF_TAO_NICK_KEY, nick);
        editor.apply();
    }

    // CallBack for SSO onSsoLogOut
    @Override
    public void onSsoLogout() {
        if (ConfigUtil.TyidLog()) {
            APPLog.d(TAG, "onSsoLogout!!!");
        }
        clearSsoPref();
    }

    @Override
    public void onDestroy() {
        // Tears down in order: the client, then the SSO listener, then the worker looper.
        // Looper.quit drops any Runnables still queued.
        mClient.destory();
        mSsoLogin.unRegSsoStateListener();
        mThread.quit();
        APPLog.d(TAG, "onDestroy completed.");
    }

    @Override
    public IBinder onBind(Intent intent) {
        APPLog.d(TAG, "go to onBind");
        IBinder rest;

        // Binds only when the intent action equals the fully qualified name of ITvAccountService.
        // Returning null for any other action makes Android refuse the binding.
        if (ITvAccountService.class.getName().equals(intent.getAction())) {
            APPLog.d(TAG, "onBind success");
            rest = mBinder;
        } else {
            rest = null;
        }
        return rest;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (ConfigUtil.TyidLog()) {
            APPLog.d(TAG, "onUnbind " + intent.toString());
        }
        // Returning false means onRebind is not called for later binds.
        return false;
    }

    /**
     * Uses only the first package name for the uid and the first signature of that package. It
     * returns the MD5 text of the certificate bytes, or null when the package is not found.
     */
    private String getPackageSign(int uid) {
        String signStr = null;
        String[] packageNames = getPackageManager().getPackagesForUid(uid);
        APPLog.d(TAG, "getPackageSign: packageNames is " + packageNames[0]);
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageNames[0], PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Signature[] signs = packageInfo.signatures;
        Signature sign = signs[0];
        signStr = Md5Util.MD5(sign.toByteArray());
        APPLog.d(TAG, "getPackageSign: signStr is " + signStr);
        return signStr;
    }

    /**
     * checkCallingOrSelfPermission also passes when this service calls itself while holding the
     * permission. The thrown SecurityException is sent back across the binder to the remote
     * caller.
     */
    private void checkPermissionIsGranted(String permission) {
        if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        int pid = Binder.getCallingPid();
        String msg = "caller pid " + pid + " lacks any of "
            + permission + " or no singnature";
         throw new SecurityException(msg);
    }

    /**
     * Returns 200 if the pid and uid hold the permission. Otherwise, an empty signature gives 201
     * and a local whitelist match gives 200. With whiteList true, the server's code is returned
     * and a 200 stores the signature and its "userKey" locally. For example, with no permission,
     * no local match and a server answer of 200, the first call returns 200 and later calls match
     * locally.
     */
    private int checkSignIsGranted(int uid, int pid, String permission, boolean whiteList) {
        int ret = 201;
        APPLog.d(TAG, "go to checkSignIsGranted");
        String sign = null;
        if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_GRANTED) {
            APPLog.d(TAG, "checkPermission success");
            ret = 200;
        } else {
            sign = getPackageSign(uid);
            if (!TextUtils.isEmpty(sign)) {
                if (mWhiteList == null) {
                    mWhiteList = new WhiteListDataBase(this);
                }
                boolean result = mWhiteList.checkWhiteList(sign);
                if (result) {
                    APPLog.d(TAG, "checkout local database whitelist success");
                    ret = 200;
                } else if ((!result) && whiteList) {
                    APPLog.d(TAG, "go to YunOSCheckWhiteList:" + sign);
                    Bundle mRet = mClient.checkServerWhileList(sign);
                    ret = mRet.getInt("code");
                    if (ret == 200) {
                        mWhiteList.updateWhiteList(sign, mRet.getString("userKey"));
                    } else {
                        APPLog.w(TAG, "nYunOSCheckWhiteList failed:" + mRet.toString());
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Every asynchronous binder call goes through this one handler, so requests run one after
     * another on mThread.
     */
    private void postAgent(Runnable runabble) {
         mHandler.post(runabble);
    }
    /**
     * Convenience overload that replaces other accounts without sending KP_CHANGE broadcasts.
     */
    void addAccountToAccountManager(String tyID) {
        addAccountToAccountManager(tyID, false);
    }
    /**
     * Makes tyID the only account of this type, and an empty tyID does nothing. Accounts with
     * other names are removed, with a KP_CHANGE broadcast each when delete is true. An account
     * that already has this name is kept, and addAccountExplicitly then returns false, which
     * triggers one retry whose result is only logged.
     */
    void addAccountToAccountManager(String tyID, boolean delete) {
        if (!TextUtils.isEmpty(tyID)) {
            AccountManager am = AccountManager.get(getApplicationContext());
            Account[] allAccount = am.getAccountsByType("com.yunos.taobaotv.account");
            if (null != allAccount) {
                for (Account acnt : allAccount) {
                    if (!acnt.name.equals(tyID)) {
                        APPLog.w(TAG, "removeAccount id:" + acnt.name);
                        am.removeAccount(acnt, null, null);
                        if (delete) {
                            notifyDeleted(acnt.name);
                        }
                    }
                }
            }

            Account account = new Account(tyID, "com.yunos.taobaotv.account");
            APPLog.w(TAG, "addAccountExplicitly id:" + tyID);
            boolean ret = am.addAccountExplicitly(account, null, null);
            if (!ret) {
                ret = am.addAccountExplicitly(account, null, null);
                APPLog.w(TAG, "addAccountExplicitly again:" + ret);
            }
        }
    }
    /**
     * Runs shareSsoToken on a new thread each time, with no handle kept, so callers do not wait
     * for the network request.
     */
    private void runShareSsoToken() {
        if (SHARE_TAO_TOKEN) {
            new Thread() {
                public void run() {
                    shareSsoToken();
                }
            }.start();
        }
    }
    /**
     * Asks mClient for an SSO token and acts only on code 200. If the JSON fails to parse, sso
     * stays null and nothing is shared. If "ssoToken" parses but "nick" is missing, getString
     * throws after sso is set, and sharing proceeds with a null nick.
     */
    private void shareSsoToken() {
        Bundle bundle = mClient.yunosApplySsoToken();
        String data = null;
        int code = bundle.getInt("code");
        if (code == 200) {
            data = bundle.getString("yunos_raw_data");
            String sso = null;
            String nick = null;
            JSONObject json;
            try {
                json = new JSONObject(data);
                sso = json.getString("ssoToken");
                nick = json.getString("nick");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(sso)) {
                try {
                    boolean result = mSsoLogin.shareSsoToken(sso, nick);
                    if (ConfigUtil.TyidLog()) {
                        APPLog.d(TAG, "mSsoLogin.shareSsoToken result = " + result);
                    }
                } catch (SsoManager.UnauthorizedAccessException e) {
                    APPLog.d(TAG, e.toString());
                    e.printStackTrace();
                } catch (AuthenticatorException e) {
                    APPLog.d(TAG, e.toString());
                }
            }
        }
    }

    /**
     * The removed account id travels in the "ty_id" extra of the broadcast.
     */
    private void notifyDeleted(String tyid) {
        Intent intent;
        String action = "com.yunos.account.KP_CHANGE";
        intent = new Intent(action);
        intent.putExtra("ty_id", tyid);
        this.sendBroadcast(intent);
    }

    /**
     * Makes a single read into a 2024-byte buffer, so only what that one read returns is used. An
     * empty file makes read return -1 and the String constructor throw. That exception, like any
     * other, results in null.
     */
    private char[] loadFile() throws Exception {
        FileInputStream fis = null;
        char[] tokenFileData = null;
        byte[] buf = new byte[2024];
        try {
            fis = new FileInputStream("/data/data/" + mContext.getPackageName() + "/TyidData");
            int index = fis.read(buf);
            String temp = new String(buf, 0, index);
            tokenFileData = temp.toCharArray();
        } catch (Exception e) {
            tokenFileData = null;
            APPLog.d(TAG, "load old token file failed : " + e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    APPLog.d(TAG, "close FileInputStream failed : " + e);
                }
            }
        }

        return tokenFileData;
    }

    /**
     * A failed rename is only logged. The file then stays, but onInit skips migration once mClient
     * reports login state 200.
     */
    private void renameTokenFile() {
        try {
            File file = new File("/data/data/" + mContext.getPackageName() + "/TyidData");
            boolean success = file.renameTo(new File("/data/data/" + mContext.getPackageName() + "/TyidData.bak"));

            if (success) {
                APPLog.d(TAG, " rename old token file success");
            } else {
                APPLog.w(TAG, "raname old token file failed");
            }
        } catch (Exception e) {
            APPLog.w(TAG, " renameTokenFile failed: " + e);
        }
    }

    /**
     * @param isSsoLogin
     *            login status
     */
    private void sendLoginBroadcast(boolean isSsoLogin) {
        APPLog.d(TAG, "start sleep");
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
            APPLog.d(TAG, "Exception");
        }
        APPLog.d(TAG, "end sleep");

        APPLog.d(TAG, "sendLoginBroadcast: " + isSsoLogin);
        try {
            Intent intent = new Intent(LOGIN_ACCOUNT_ACTION);
            intent.putExtra("aliyun_account_login_success", isSsoLogin);
            sendBroadcast(intent);
        } catch (Exception e) {
            APPLog.d(TAG, "Exception");
        }
    }

    /**
     * Logs in with a scanned code. A request for the loginByKey API returns JSON, and its ssoToken
     * is handed to mClient.yunosLoginSsoToken, whose Bundle goes to the saved callback. All the
     * work, the reply included, happens inside doInBackground.
     */
    class ApiRequestTask extends AsyncTask<String, Integer, String> {
        final ITYIDManagerResponse res;
        String code;

        ApiRequestTask(ITYIDManagerResponse response, String code) {
            res = response;
            this.code = code;
        }

        @Override
        protected String doInBackground(String... params) {
            if (ConfigUtil.TyidLog()) {
                APPLog.d(TAG, "loginbytaobaobar code:" + code);
            }

            MTopServerInfo mtopServer = new MTopServerInfo(mContext);
            JSONObject responseString = null;
            // Starts empty, so when the request fails the client login below still runs, with an
            // empty token.
            String ssoToken = "";

            MTopHttpRequest request = new MTopHttpRequest(Request.HttpMethod.Get, mContext, 3);

            try {
                // The request body sends the scanned code as "key", a type of 0 and a flag asking
                // for an SSO token in the reply.
                JSONObject jsonParams = new JSONObject();
                jsonParams.put("key", code);
                jsonParams.put("type", 0);
                jsonParams.put("needSSOToken", true);
                responseString = request.getMTOPJSONObject(mtopServer, "com.taobao.mtop.login.loginByKey", "", null,
                        System.currentTimeMillis(), jsonParams.toString());

                if (responseString != null) {
                    JSONArray arrays = responseString.getJSONArray("ret");

                    if (arrays != null) {
                        // The first "ret" entry is split on "::" and its first part compared with
                        // SUCCESS, ignoring case. For example, "SUCCESS::ok" gives
                        // ["SUCCESS","ok"] and continues to read data, while "FAIL::x" only logs
                        // the array.
                        String ret = (String) arrays.get(0);
                        String[] results = ret.split("::");
                        if (null != results && results.length > 0 && results[0].equalsIgnoreCase("SUCCESS")) {
                            APPLog.d(TAG, "get ssoToken success");
                            JSONObject json = responseString.getJSONObject("data");

                            if (ConfigUtil.TyidLog()) {
                                APPLog.d(TAG, "onPostExecute data received");
                            }

                            if (json != null) {
                                ssoToken = json.getString("ssoToken");
                            }
                        } else {
                            APPLog.d(TAG, "get taobao ssoToken failed, result=" + arrays.toString());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Always called, even after failure. The caller learns the outcome only from the
            // client's Bundle, which reflects the possibly empty token.
            Bundle result = mClient.yunosLoginSsoToken(ssoToken);
            try {
                res.onResult(result);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Returns the raw response text, or null when no response object was produced.
            return responseString != null ? responseString.toString() : null;
        }
    }
}
