/*
 * Wraps the device account service for the top-up app through a lazily created singleton. The
 * singleton holds an account client that opens the login screen and a TYIDManager that reports
 * login state. unsyncLogin runs login on a new thread. login checks the login state, requests a
 * token with a callback, and on success stores the session id, nick, user id and ecode in
 * UserAccount. A listener, when one is given, learns the outcome through onLoginStateChanged(true
 * or false), and release drops the singleton so the next getInstance builds a fresh one.
 */
package com.taobao.wireless.tmboxcharge.tmboxhelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.aliyun.ams.tyid.TYIDException;
import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.taobao.wireless.tmboxcharge.ChargeApplication;
import com.taobao.wireless.tmboxcharge.account.LoginStateChangedListener;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.utils.ClientInfo;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.accountsdk.AccountClient;
import com.yunos.tv.core.config.Config;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TmboxTyidHelper {
    private static TmboxTyidHelper mInstance;
    private TYIDManager mTYIDManager;
    private Context mContext;
    private AccountClient mAccountClient;
    
    /**
     * The method is synchronized, so concurrent first calls create only one instance. That
     * instance uses the application context rather than an activity's.
     */
    public static synchronized TmboxTyidHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TmboxTyidHelper();
        }
        return mInstance;
    }
    
    private TmboxTyidHelper(){
        mContext = ChargeApplication.getContext();
        mAccountClient = new AccountClient();
        try {
            // If getting the manager fails, the field stays null and isLogin then reports the user
            // as logged out.
            mTYIDManager = TYIDManager.get(mContext);
        } catch (TYIDException e) {
            e.printStackTrace();
        }
    }
    
    public void goToLogin(Activity mActivity){
        mAccountClient.login(mActivity, null);
    }
    
    public void goToLogin(String from, Activity mActivity){
        mAccountClient.login(mActivity, from);
    }
    
    
    public boolean isLogin(){
        // A status of 200 means logged in. Any other code, including the default 0 when the
        // manager is missing, yields false.
        int loginStatus = 0;
        if (mTYIDManager != null) {
            loginStatus = mTYIDManager.yunosGetLoginState();
        }
        if (loginStatus == 200) {
            return true;
        }else{
            return false;
        }
    }
    
    private void login(Context context, final LoginStateChangedListener listener,Handler handler) {
        String appkey = Config.getAppKey();
        String ttid = Config.getTTid();
        String from = "yunostv";
        String deviceId = ClientInfo.DEVICE_ID;

        LogUtils.i("login", "listener: " + listener + ",appkey:" + appkey + ",deviceId:" + deviceId);
        try {
            // A manager is fetched again from the passed context, so this path does not depend on
            // the field set by the constructor.
            TYIDManager tyidManager = TYIDManager.get(context);
            int loginRet = tyidManager.yunosGetLoginState();
            // When the user is not logged in, no token is requested and the listener hears false
            // at once on the calling thread.
            if (loginRet != 200) {
                if (listener != null) {
                    listener.onLoginStateChanged(false);
                }
            
            }else{
                // The result arrives later in the callback, and the handler is passed through to
                // the manager. This method returns without waiting for the result.
                tyidManager.yunosApplyMtopToken(ttid, appkey, from, deviceId, new TYIDManagerCallback<Bundle>() {

                    @Override
                    public void run(TYIDManagerFuture<Bundle> future) {
                        try {
                            Bundle resultBundle = future.getResult();

                            LogUtils.i("tyid", "result:" + resultBundle.toString());

                            // Only code 200 counts as success. Other codes leave UserAccount
                            // untouched and report false.
                            int retCode = resultBundle.getInt("code");

                            LogUtils.i("tyid", "tyid retCode:" + retCode);
                            boolean flag = true;
                            if (retCode == 200) {
                                // The raw data is parsed as JSON, and optString turns a missing
                                // sid, nick, userId or ecode into an empty string. Malformed JSON
                                // lands in the JSONException branch and reports false.
                                String rawData = resultBundle.getString("yunos_raw_data");
                                JSONObject data = new JSONObject(rawData);
                                initUserInfo(data.optString("sid"), data.optString("nick"),
                                        data.optString("userId"), data.optString("ecode"));
                            } else {
                                flag = false;
                            }
                            if (listener != null) {
                                listener.onLoginStateChanged(flag);
                            }
                        } catch (TYIDException e) {
                            if (listener != null) {
                                listener.onLoginStateChanged(false);
                            }
                        } catch (IOException e) {
                            if (listener != null) {
                                listener.onLoginStateChanged(false);
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoginStateChanged(false);
                            }
                        } catch (Exception e) {
                            if (listener != null) {
                                listener.onLoginStateChanged(false);
                            }
                        }

                    }
                }, handler);
            }
        } catch (TYIDException e) {
            // Exceptions from getting the manager or starting the token request are printed.
            // The listener then receives false.
            e.printStackTrace();
            if (listener != null) {
                listener.onLoginStateChanged(false);
            }
        } catch (Exception e) {       
            e.printStackTrace();
            if (listener != null) {
                listener.onLoginStateChanged(false);
            }
        }
    }
    private void initUserInfo(String sessionId, String nick, String userId, String ecode) {
        UserAccount userAccount = UserAccount.getInstance();
        userAccount.initLoginValue(sessionId, nick, userId, ecode);
    }
    
    public void unsyncLogin(final LoginStateChangedListener listener, final Handler handler){
        new Thread(new Runnable() {
            @Override
            public void run() {
                login(mContext,listener,handler);
            }
        }).start();
    }

    public void release(){
        // After release, isLogin on this object returns false, and the next getInstance creates a
        // new helper.
        mContext = null;
        mInstance = null;
        mTYIDManager = null;
    }
}
