/*
 * Runs a payment through the Alipay remote service. pay binds to the service by the IAliPay
 * action, then a worker thread waits on lock until onServiceConnected publishes the binder,
 * registers a callback, makes the blocking Pay call and unbinds. The outcome goes to the caller's
 * Handler as a message with the given what: a Boolean that is true only when resultStatus is 9000,
 * or the exception text as a String on failure. isPaying, payPlugin and mActivity are shared
 * between the calling thread and the worker, and isPaying rejects a second pay call while one
 * runs.
 */
package com.yunos.tv.zhuanti.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.alipay.android.app.IAliPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.AppHolder;

import java.util.List;

public class MobileSecurePayer {
    /**
     * The resultStatus value that marks a successful payment.
     */
    public static final String SAFEPAY_STATE_OK = "9000";
    private static final String PARTNER_ID = "TAOBAO_ORDER_TOKEN";
    private static final String TAG = "MobileSecurePayer";
    /**
     * Monitor shared by onServiceConnected and the pay thread, which waits on it until payPlugin
     * is set.
     */
    private Integer lock = 0;
    private IAliPay payPlugin = null;

    /**
     * Set when a payment starts and cleared by the worker thread when that payment ends or fails.
     */
    private boolean isPaying = false;
    private Activity mActivity = null;

    /**
     * Scans every installed package for the Alipay package name, compared case-insensitively, and
     * returns true on the first match.
     */
    public boolean isPayPluginExist(Context context) {
        boolean flag = false;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pkgList = packageManager.getInstalledPackages(0);

        PackageInfo packageInfo;
        for (int i = 0; i < pkgList.size(); ++i) {
            packageInfo = pkgList.get(i);
            if (!packageInfo.packageName.equalsIgnoreCase("com.alipay.android.app")) {
                continue;
            }
            flag = true;
            break;
        }
        return flag;
    }

    private ServiceConnection payConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            payPlugin = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (lock) {
                payPlugin = IAliPay.Stub.asInterface(service);
                // Wakes the pay thread waiting in lock.wait().
                lock.notify();
            }
        }
    };

    /**
     * Lets the Alipay service launch its own screens from mActivity, with the calling pid added to
     * the extras under CallingPid.
     */
    private IRemoteServiceCallback mCallback = new IRemoteServiceCallback.Stub() {
        public void startActivity(String packageName, String className, int iCallingPid,
                Bundle bundle) {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            if (bundle == null) {
                bundle = new Bundle();
            }
            try {
                bundle.putInt("CallingPid", iCallingPid);
                intent.putExtras(bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

            intent.setClassName(packageName, className);
            intent.putExtra("from_app", AppHolder.getAppName());
            mActivity.startActivity(intent);
        }

        public boolean isHideLoadingScreen() {
            return false;
        }

        @Override
        public void payEnd(boolean arg0, String arg1) throws RemoteException {
        }
    };

    /**
     * Returns false when a payment is already running or the bind fails, otherwise true once the
     * worker thread is started; the actual result arrives later through callbackHandler.
     */
    public boolean pay(final String tradeNO, final String externToken, final Handler callbackHandler, final int myWhat, Activity activity) {
        AppDebug.i("HttpClient", "pay tradeNo=" + tradeNO);
        boolean done = false;
        if (isPaying) {
            done = false;
        } else {
            isPaying = true;
            mActivity = activity;

            // A binder left from an earlier run is reused without rebinding; otherwise the
            // connection sets it asynchronously.
            if (payPlugin == null) {
                if (!mActivity.bindService(new Intent(IAliPay.class.getName()), payConnection,
                    Context.BIND_AUTO_CREATE)) {
                    isPaying = false;
                    return false;
                }
            }

            new Thread(new Runnable() {
                public void run() {
                    boolean unbound = false;
                    try {
                        synchronized (lock) {
                            // Checking for null under the lock avoids waiting forever when the
                            // service connected before this thread got here.
                            if (payPlugin == null) {
                                lock.wait();
                            }
                        }

                        payPlugin.registerCallback(mCallback);

                        // 调用支付接口
                        AppDebug.d("PAY", "before pay=============");
                        // Blocks this worker thread until the payment finishes, which is why it
                        // runs off the calling thread.
                        String strRet = payPlugin.Pay(tradeNO, externToken, PARTNER_ID);
                        AppDebug.d("PAY", "after pay==============");

                        isPaying = false;

                        payPlugin.unregisterCallback(mCallback);
                        mActivity.unbindService(payConnection);
                        // Recorded so the catch block does not unbind a second time.
                        unbound = true;
                        payPlugin = null;

                        // For a return such as resultStatus={9000};memo={} this yields 9000, which
                        // counts as success.
                        String retCode = decodeItem(strRet, "resultStatus");
                        boolean succeed = false;
                        if ((retCode != null) && retCode.equals(SAFEPAY_STATE_OK)) {
                            succeed = true;
                        }

                        // 订单处理
                        Message msg = new Message();
                        msg.what = myWhat;
                        msg.obj = succeed;
                        callbackHandler.sendMessage(msg);
                    } catch (Exception e) {
                        payPlugin = null;
                        isPaying = false;
                        // Unbinds only when the failure happened before the normal unbind.
                        if (!unbound) {
                            mActivity.unbindService(payConnection);
                        }
                        e.printStackTrace();
                        // 程序处理
                        Message msg = new Message();
                        msg.what = myWhat;
                        // On failure the message carries the exception text instead of a Boolean,
                        // so the handler must check the type of obj.
                        msg.obj = e.toString();
                        callbackHandler.sendMessage(msg);
                    }
                }
            }).start();
            done = true;
        }

        return done;
    }

    private String decodeItem(String data, String itemName) {
        // Finds the item name, then returns the text between the next { and the } after it, or
        // null when the name is absent.
        int nIndex = data.indexOf(itemName, 0);
        String retStr = null;
        if (nIndex >= 0) {
            int nStart = data.indexOf("{", nIndex);
            int nEnd = data.indexOf("}", nStart);
            retStr = data.substring(nStart + 1, nEnd);
            AppDebug.i(TAG, "decodeItem valueIndex=" + nIndex + " valueStart=" + nStart
                    + " valueEnd=" + nEnd + " value=" + retStr);
        }

        return retStr;
    }
}
