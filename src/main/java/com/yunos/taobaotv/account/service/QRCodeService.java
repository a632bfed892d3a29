/*
 * Runs QR-code login requests over HTTP(S) on one background thread and returns each outcome to
 * the caller as a Bundle. Clients bind, take the instance from RannumCodeBinder, and call
 * getQRCode to get a code url plus the t and at values. They then pass t and at to getQRToken to
 * learn the login state. Both requests go through getHttpResult on the single-thread executor made
 * in onCreate, so they run one at a time in submission order. onDestroy shuts the executor down,
 * after which both request methods do nothing.
 */
package com.yunos.taobaotv.account.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.yunos.taobaotv.account.callback.QRCodeCall;
import com.yunos.taobaotv.account.lib.AccountConfig;
import com.yunos.taobaotv.account.lib.LoginCode;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeService extends Service {

    private final IBinder mBinder = new RannumCodeBinder();
    private Context mContext = null;
    private ExecutorService mExecutorService = null;

    /**
     * A local binder: getService returns the enclosing service object, so callers in the same
     * process call its methods directly.
     */
    public class RannumCodeBinder extends Binder {
        QRCodeService getService() {
            PublicLib.log(" QRCodeService RannumCodeBinder 1");
            return QRCodeService.this;
        }
    }

    @Override
    public void onCreate() {
        PublicLib.log(" QRCodeService onCreate");
        // Kept for getHttpResult, which passes it to PublicLib.initHttpsCertification before each
        // request.
        mContext = this;
        mExecutorService = Executors.newFixedThreadPool(1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void getQRCode(final QRCodeCall qrCall) {
        // Once the executor is shut down, no task is queued and qrCall is never called back.
        if(!mExecutorService.isShutdown()) {
            try {
                mExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        Bundle result = new Bundle();
                        String appender = null;
                        String url = AccountConfig.GetTaobao_QrCode();
                        try {
                            // Adds a fixed display name, percent-encoded as UTF-8, as the dsp
                            // parameter; if encoding fails, the url goes out without it.
                            appender = URLEncoder.encode("电视淘宝", "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (appender != null) {
                            url += "&dsp=" + appender;
                        }
                        PublicLib.log("getQRCode url = " + url);
                        // getHttpResult may already have put a network-issue code into result; a
                        // null return means no body was read.
                        String jsonString = getHttpResult(result, url);
                        if ( jsonString == null) {
                            PublicLib.logE(" getQRCode jsonString is null");
                        } else {
                            try {
                                // Each getX call throws JSONException when its key is missing or
                                // has the wrong type, so keys copied before the failing one stay
                                // in result: with no "url" key, success and message are set but
                                // url, t and at are absent.
                                JSONObject jsonObject = new JSONObject(jsonString);
                                result.putBoolean("success", jsonObject.getBoolean("success"));
                                result.putString("message", jsonObject.getString("message"));
                                result.putString("url", jsonObject.getString("url"));
                                result.putLong("t", jsonObject.getLong("t"));
                                result.putString("at", jsonObject.getString("at"));
                                PublicLib.log(" getQRCode result : " + result.toString());
                            } catch (JSONException e) {
                                // Couldn't parse the retrieved string, handle it
                                // here
                                PublicLib.logE(" Parse JsonString error" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        // Called whether or not the request and parsing succeeded, so callers must
                        // check which keys the Bundle holds.
                        qrCall.onResult(result);
                    }
                });
            } catch (RejectedExecutionException e) {
                PublicLib.log("Execute getQRCode thread warn, but you can ignore it." + e.getMessage());
            }
        }
    }

    public void getQRToken(final QRCodeCall qrCall, final long t, final String at) {
        if(!mExecutorService.isShutdown()) {
            try {
                mExecutorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        Bundle result = new Bundle();

                        // Returns before any request and without calling qrCall, so a negative t
                        // or a null at produces no callback at all.
                        if (t < 0 || at == null) {
                            PublicLib.logE(" getQRToken but t or at is null");
                            return;
                        }

                        String url = AccountConfig.GetTaobao_QrToken();
                        // t is appended straight onto the configured base with no separator, then
                        // at: for t=42 and at="abc" the url gains "42&at=abc".
                        url += t + "&at=" + at;

                        String jsonString = getHttpResult(result, url.trim());
                        if (jsonString == null) {
                            PublicLib.logE(" getQRToken jsonString is null");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String code = jsonObject.getString("code");
                                result.putString("code", code);
                                // token is copied only when code equals the login-success code;
                                // any other code leaves only code in result.
                                if (code != null && code.equals(LoginCode.LOGIN_SUCCESS.getCode())) {
                                    result.putString("token", jsonObject.getString("token"));
                                }
                                PublicLib.log(" getQRToken result : " + result.toString());
                            } catch (JSONException e) {
                                // Couldn't parse the retrieved string, handle it
                                // here
                                PublicLib.logE(" Parse JsonString error" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        // Always reached once a request was made. On an IOException the result
                        // holds the network-issue "code" written by getHttpResult.
                        qrCall.onResult(result);
                    }
                });
            } catch (RejectedExecutionException e) {
                PublicLib.log("Execute getQRCode thread warn, but you can ignore it." + e.getMessage());
            }
        }
    }

    /**
     * Sends a GET to url and returns the whole body decoded as UTF-8, or null on failure. A
     * malformed url is only logged and leaves result untouched. Any IOException from connecting,
     * an HTTP error status or reading stores the network-issue code under "code". The stream is
     * closed in finally on every path.
     */
    private String getHttpResult(Bundle result, String url) {
        PublicLib.initHttpsCertification(mContext);
        String jsonString = null;
        InputStream in = null;
        try {
            URL myURL = new URL(url);
            HttpURLConnection urlConn = (HttpURLConnection) myURL.openConnection();
            in = urlConn.getInputStream();
            jsonString = PublicLib.streamToString(in, "utf-8");
        } catch (MalformedURLException e) {
            PublicLib.logE(" remote url is wrong ==" + url);
        } catch (IOException e) {
            result.putString("code", LoginCode.LOGIN_NETWORK_ISSUE.getCode());
            PublicLib.logE(" https access problem. " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonString;
    }

    public void initHttpsCertification() {
    }

    @Override
    public void onDestroy() {
        if (this.mExecutorService != null) {
            // shutdown lets queued requests finish but rejects new ones; the request methods check
            // isShutdown first.
            this.mExecutorService.shutdown();
        }
    }
}
