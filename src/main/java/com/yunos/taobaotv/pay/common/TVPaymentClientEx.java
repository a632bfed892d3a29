/*
 * Builds and sends signed payment and authorization requests for a TV client, and offers static
 * helpers for checking the network and broadcasting a payment result. Each request method fills a
 * fresh JSONObject with the user token, the device UUID and its own fields, then calls
 * addSecurityParam last so the signature sees everything already added. The object is then handed
 * to a new YunPayClient named after the remote method, and that client's executeMethod map is
 * returned unchanged. The instance, the cached agent string and the static device fields are
 * shared by every request.
 */
package com.yunos.taobaotv.pay.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import com.yunos.taobaotv.pay.communicate.YunPayClient;
import com.yunos.taobaotv.pay.security.SignatureService;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.util.Map;

import org.json.JSONObject;

public class TVPaymentClientEx{


    public static final String PAY_CODE_PAY_WAIT_USER_CONFIRM = "WAIT_USER_CONFIRM";
    public static final String PAY_CODE_PAY_SUCCESS = "PAYMENT_SUCCESS";
    public static final String PAY_CODE_PAY_APPLIED = "PAYMENT_APPLIED";
    public static final String PAY_CODE_PAY_WAIT_USER_MO ="WAIT_USER_MO";

    public static final String PAY_MODE_PAY_NOPWD = "NOPWD";
    public static final String PAY_MODE_PAY_WALLET = "WALLET";
    public static final String PAY_MODE_PAY_SMS = "SMS";

    public static final String RESULT_MODE_SMS = "SMS";
    public static final String RESULT_MODE_WALLET = "WALLET";

    public static final String QUERYAUTH_STATUS_NOT_AUTHED = "NOT_AUTHED";
    public static final String QUERYAUTH_STATUS_WAIT_USER_CONFIRM = "WAIT_USER_CONFIRM";
    public static final String QUERYAUTH_STATUS_COMPLATE_AUTH = "COMPLATE_AUTH";
    public static final String QUERYAUTH_STATUS_INIT_AUTH = "INIT";

    public static final String QUERYPAY_STATUS_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";
    public static final String QUERYPAY_STATUS_BIZ_CLOSED = "BIZ_CLOSED";
    public static final String QUERYPAY_STATUS_PAYMENT_FAIL = "PAYMENT_FAIL";
    public static final String QUERYPAY_STATUS_PAYMENT_SUCCESS = "PAYMENT_SUCCESS";

    /**
     * RESULT_TOKEN_KEY also serves as the request field name for the user token in every call
     * below.
     */
    public static final String RESULT_PAYCODE_KEY = "payCode";
    public static final String RESULT_PAYMODE_KEY = "payMode";
    public static final String RESULT_QRCODEURL_KEY = "qrCodeUrl";
    public static final String RESULT_TOKEN_KEY = "token";
    public static final String RESULT_MESSAGE_KEY = "message";
    public static final String RESULT_AUTHMODE_KEY = "authMode";
    public static final String RESULT_ALIPAYACCOUNT_KEY = "alipayAccount";
    public static final String RESULT_ALIPAYACCOUNT_PHONE_KEY = "mobile";
    public static final String RESULT_LOGINID_KEY = "loginid";
    public static final String RESULT_KP_KEY = "kp";

    public static final String QUERYPAY_FUND_MONEY_KEY = "fundMoney";

    public static final String RESULT_STATUS_KEY = "status";
    public static final String RESULT_CODE_KEY = "code";
    public static final String RESULT_ORDERNO_KEY = "orderNo";
    public static final String RESULT_USE_PROPERTIES_KEY = "userproperties";

    public static final String RESULT_SUCCESS = "SUCCESS";
    public static final String RESULT_FAILED = "FAILED";
    public static final String RESULT_ALIPAY_API_TIMEOUT = "ALIPAY_API_TIMEOUT";

    private static final String TAOBAOTV_BASESERVICE_ACTION_PAY_END = "com.yunos.taobaotv.baseservice.action.payend";

    /**
     * Lazily created by getInstance; later calls return it and ignore their context argument.
     */
    static TVPaymentClientEx mTVPaymentClient = null;
    private static String TAG = "TVPaymentClientEx";
    /**
     * Request bodies are logged only when this is true; it is off here.
     */
    private static boolean DEBUG = false;
    private Context mContext;
    private SignatureService mSignatureService;
    private String mAgentJsonString;

    public static String mTaskId;
    /**
     * Static, so every constructor call overwrites it for all instances; getUserAgent copies it
     * into the agent string.
     */
    public static String mAppVersion;//应用版本号
    /**
     * Computed once when the class loads, before any instance exists, and sent as deviceId and
     * inside the agent string.
     */
    public static String mDeviceUUID = getUuid();//云端uuid
    public static String mModel = Build.MODEL;
    public static String mOSVersion = Build.VERSION.RELEASE;

    public static final long QUERY_WAITING_TIME = 1000;
    public static TVPaymentClientEx getInstance(final Context context){
        if (mTVPaymentClient == null){
            mTVPaymentClient =  new TVPaymentClientEx(context);
        }
        return mTVPaymentClient;
    }

    public TVPaymentClientEx(Context context){
        mContext = context;
        mSignatureService = SignatureService.getInstance(context);
        // Sets the shared static version that the agent JSON reads later.
        mAppVersion = getAppVersionName(context);
    }

    /**
     * Looks up this package's own versionName; if the lookup throws, the stack trace is printed
     * and an empty string is returned.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }



    /**
     * With queryStatus false the agent field is left out of the request. A null userProperties, or
     * a null token, is sent as an empty token instead of failing.
     */
    public Map<String,String> queryAuth(UserProperties userProperties ,boolean queryStatus)
    {
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, (userProperties == null) ? "" : ((userProperties.mUserToken == null) ? "" : userProperties.mUserToken));
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            if(queryStatus) {
                mParams.put("agent",getUserAgent(userProperties));
            }
            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any exception while building the parameters makes the method return null without
            // contacting the server; the other request methods below follow the same rule.
            return null;
        }
        if(DEBUG){
            APPLog.d(TAG, "queryAuth: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "queryAuth",mParams);
        return mPayClient.executeMethod();
    }

    public Map<String,String> applyAuth(UserProperties userProperties)
    {
        // Sends empty strings for the five extra fields, so the server receives the keys with
        // empty values.
        return applyAuth(userProperties,"", "", "", "", "");
    }

    public Map<String,String> applyAuth(UserProperties userProperties, String bizScene, String operateType, String outApproveId, String itemName, String totalFee)
    {
        JSONObject mParams = new JSONObject();
        try {
            // Unlike queryAuth, a null userProperties throws here, is caught below, and the method
            // returns null.
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("packageName", userProperties.mPackageName);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            mParams.put("bizScene",bizScene);
            mParams.put("operateType",operateType);
            mParams.put("outApproveId",outApproveId);
            mParams.put("itemName",itemName);
            mParams.put("totalFee",totalFee);
            // The agent string is the cached one if any earlier call built it, whatever
            // userProperties is passed now.
            mParams.put("agent",getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "applyAuth: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "applyAuth",mParams);
        return mPayClient.executeMethod();
    }

    public Map<String,String> unAuth(UserProperties userProperties)
    {
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            mParams.put("agent",getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "unAuth: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "unAuth",mParams);
        return mPayClient.executeMethod();
    }

    public Map<String,String> partnerPay(UserProperties userProperties, String packageName, String payType, String data, String dataSign){
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("packageName", packageName);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            mParams.put("payType",payType);
            mParams.put("data",data);
            // The caller's data signature is sent as sign, separate from the appSign that
            // addSecurityParam adds.
            mParams.put("sign",dataSign);
            mParams.put("agent",getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "partnerPay: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "partnerPay",mParams);
        return mPayClient.executeMethod();
    }


    public Map<String,String> pay(UserProperties userProperties, String packageName, String orderNo, String orderType, String payMode)
    {
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            mParams.put("packageName", packageName);
            mParams.put("orderNo",orderNo);

            mParams.put("orderType",orderType);
            // The payMode argument is sent under the payType key.
            mParams.put("payType",payMode);
            mParams.put("agent",getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "pay: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "pay",mParams);
        return mPayClient.executeMethod();
    }

    public Map<String,String> queryPayResult(UserProperties userProperties, String orderNo, String orderType)
    {
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            mParams.put("orderNo",orderNo);
            mParams.put("orderType",orderType);

            mParams.put("agent",getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "queryPayResult: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "queryPayResult",mParams);
        return mPayClient.executeMethod();
    }

    public Map<String,String> closeOrder(UserProperties userProperties, String outTradeNo)
    {
        JSONObject mParams = new JSONObject();
        try {
            mParams.put(TVPaymentClientEx.RESULT_TOKEN_KEY, userProperties.mUserToken);
            mParams.put("deviceId",TVPaymentClientEx.mDeviceUUID);
            // The caller's outTradeNo is sent under the orderNo key.
            mParams.put("orderNo",outTradeNo);
            mParams.put("agent", getUserAgent(userProperties));

            addSecurityParam(mParams);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        if(DEBUG){
            APPLog.d(TAG, "closeOrder: "+mParams.toString());
        }

        YunPayClient mPayClient = new YunPayClient(mContext, "closeOrder",mParams);
        return mPayClient.executeMethod();
    }

    /**
     * Must run after every other field is put, since sign sees params only as they stand at that
     * moment. appKey and appSign are put after signing, so neither is in the object passed to
     * sign. If anything throws, the stack trace is printed and params keeps only the fields added
     * before the failure; the caller still sends it.
     */
    private void addSecurityParam(JSONObject params)
    {
        try {
            // Seconds, not milliseconds: 12345678 ms becomes 12345 and is sent as the string
            // "12345".
            Long timestamp = System.currentTimeMillis()/1000;
            String ts = Long.toString(timestamp.longValue());
            params.put("timestamp",ts);
            params.put("v","3.0");
            params.put("from","tvtaobao");
            String appSign = mSignatureService.sign(params);
            params.put("appKey", mSignatureService.getAppKey());
            params.put("appSign",appSign);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the agent JSON once and caches its text in mAgentJsonString. Every later call on this
     * instance returns that text unchanged, even for different users or after mAppVersion changes.
     * On an exception, for example a null userProperties, it returns an empty string and caches
     * nothing, so the next call tries again.
     */
    private String getUserAgent(UserProperties userProperties)
    {
        if(mAgentJsonString!=null)
        {
            return mAgentJsonString;
        }
        JSONObject mAgentJson = new JSONObject();
        try {
            mAgentJson.put("login_id", userProperties.mUserLoginID);
            mAgentJson.put("kp", userProperties.mUserKp);
            mAgentJson.put("uuid", mDeviceUUID);
            mAgentJson.put("model", mModel);
            mAgentJson.put("app_version", mAppVersion);
            mAgentJson.put("os_version", mOSVersion);
            mAgentJson.put("deviceType", "TV");
        } catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }

        // The cache is filled only after a successful build.
        mAgentJsonString = mAgentJson.toString();

        return mAgentJsonString;
    }

    public static String getUuid() {
        return CloudUUID.getCloudUUID();
    }

    /**
     * Returns true only when the connectivity service exists and there is an active network that
     * reports itself available.
     */
    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo ni = connectivity.getActiveNetworkInfo();
            if (!(ni != null && ni.isAvailable())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null when the connectivity service is missing or no network is active; callers must
     * check for null.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo info = null;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            info = null;
        } else {
            info = connectivity.getActiveNetworkInfo();
        }
        return info;
    }

    /**
     * 发送广播，通知支付结果
     */
    public static void notifyServiceResult(Context context, String payResult, String feedback, String identity){

        Intent intent = new Intent(TAOBAOTV_BASESERVICE_ACTION_PAY_END);
        Bundle bundle = new Bundle();
        bundle.putString("payResult", payResult);
        bundle.putString("payFeedback", feedback);
        bundle.putString("identity", identity);

        intent.putExtra("result", bundle);

        context.sendBroadcast(intent);
        // Logged at error level on every call, regardless of DEBUG.
        APPLog.e(TAG,"notifyServiceResult sendBroadcast:"+bundle);
    }

}
