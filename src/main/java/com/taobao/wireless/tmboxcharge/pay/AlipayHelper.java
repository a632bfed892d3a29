/*
 * Connects the app to Alipay payment. launchNewPay asks YunOSOrderManager to build and sign an
 * order string, passes it to AliTVPayClient, and reports the boolean outcome to a PayFinishHandler
 * listener. The static helpers look for installed Alipay packages and copy a plugin APK bundled in
 * assets into the cache directory. They then open the system package installer on that copy,
 * record in default shared preferences whether install prompts have been shown, and broadcast a
 * finish-pay intent. PayFinishHandler maps the message codes defined here to success or failure.
 */
package com.taobao.wireless.tmboxcharge.pay;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.taobao.wireless.tmboxcharge.base.BaseActivity;
import com.taobao.wireless.tmboxcharge.utils.TBSUtils;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tbsdk.common.YunOSOrderManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AlipayHelper {

    public static final int MSG_PLUGIN_PAY_FINISHED = 101;

    public static final int MSG_PLUGIN_PAY_FINISHED_SUCCEED = 102;
    public static final int MSG_WAP_PAY_FINISHED = 111;

    public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin_2.5.0_1221.apk";

    /**
     * These codes are derived from the base code: 101 + 2 = 103 for failure and 101 + 3 = 104 for
     * interruption. They must stay different from 102 (success) and 111 (WAP finish), because
     * PayFinishHandler sorts messages by these values.
     */
    public static final int MSG_PLUGIN_PAY_FINISHED_FAIL = MSG_PLUGIN_PAY_FINISHED + 2;
    public static final int MSG_PLUGIN_PAY_INTERRUPT = MSG_PLUGIN_PAY_FINISHED + 3;
    public static Handler mFinishHandler = null;

    /**
     * This ID is used to cancel the install notification, both from the install dialog and from
     * cancelNotification.
     */
    private static int NOTIFICATION_ID = 9989;
    private static boolean HasShowNotification = false;
    private Object lock = new Object();
    private boolean mPaying = false;
    private BaseActivity mActivity = null;

    public AlipayHelper(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * The order text is a query string joined from the three arguments exactly as given, with
     * orderType fixed to trade. The pay SDK reports its result through onPayProcessEnd, and that
     * result is passed on to the listener.
     */
    public void launchNewPay(String orderNo, String price, String subject, final PayFinishHandler.onPayFinishedListener linstener){
        YunOSOrderManager orderManager = new YunOSOrderManager();
        orderManager.GenerateOrder("orderNo="+orderNo+"&subject="+subject + "&price="+price+ "&orderType=trade");
        String order = orderManager.getOrder();
        String sign = orderManager.getSign();
        Bundle extraData = new Bundle();	//支付调用的来源，使用android的,默认写alipay
        extraData.putString("provider", "alipay");
        AliTVPayClient payer = new AliTVPayClient();
        try {
            payer.aliTVPay(mActivity, order, sign, extraData, new AliTVPayClient.IPayCallback(){
                @Override
                public void onPayProcessEnd(AliTVPayResult arg0) {
                    if (linstener != null) {
                        linstener.onPayFinished(arg0.getPayResult());
                    }
                }
            });
        } catch (Exception e) {
            // If aliTVPay throws, the failure goes only to TBSUtils.payError and the stack trace,
            // and the listener is never called.
            TBSUtils.payError("AliTvPayInitError");
            e.printStackTrace();
        }
    }

    /**
     * This method reads a plugin result string. It takes the text between "resultStatus={" and the
     * next "};". Then it takes the text between "&success=\"" and the next quote. For example,
     * resultStatus={9000};…&success="true" gives "9000" and "true", so the method returns 102. Any
     * status other than 9000, a missing success field, or a value other than "true" (compared
     * without case) returns 103.
     */
    private int getPayResult(String strRet) {
        String strTemp = "resultStatus={";
        String strTemp2 = "&success=\"";
        String result_p = "9000";
        int i = strRet.indexOf(strTemp);
        int j = strRet.indexOf("};", i + strTemp.length());
        String result = strRet.substring(i + strTemp.length(), j);
        i = strRet.indexOf(strTemp2);
        j = strRet.indexOf("\"", i + strTemp2.length());
        int code = MSG_PLUGIN_PAY_FINISHED_FAIL;
        if (result_p.equals(result) && i > 0 && j > 0) {
            String result_suc = strRet.substring(i + strTemp2.length(), j);
            if (Boolean.valueOf(result_suc)) {
                code = MSG_PLUGIN_PAY_FINISHED_SUCCEED;
            } else {
                code = MSG_PLUGIN_PAY_FINISHED_FAIL;
            }
        }
        return code;
    }

    /**
     * Goes through the installed packages in the order PackageManager lists them. It returns the
     * interface name for the first Alipay package it finds, or an empty string when neither
     * package is installed.
     */
    public static String alipaySpName(Context mContext) {
        List<PackageInfo> pkgList = mContext.getPackageManager().getInstalledPackages(0);
        String pName = "";
        for (PackageInfo pI : pkgList) {
            if (pI.packageName.equalsIgnoreCase("com.alipay.android.app")) {
                pName = "com.alipay.android.app.IAliPay";
                break;
            }
            if (pI.packageName.equalsIgnoreCase("com.eg.android.AlipayGphone")) {
                pName = "com.eg.android.AlipayGphone.IAliPay";
                break;
            }
        }
        return pName;
    }

    /**
     * Copies the asset only when the destination file does not exist yet. It returns true only if
     * the copy finished during this call. When the file is already there, it returns false but
     * still applies chmod.
     */
    private static boolean retrieveApkFromAssets(Context context, String fileName, String path) {
        boolean bRet = false;

        InputStream is = null;
        FileOutputStream fos = null;
        boolean copying = false;
        File file = new File(path);
        try {
            is = context.getAssets().open(fileName);

            if (!file.exists()) {
                file.createNewFile();
                // copying stays true only while the write is in progress. If an IOException
                // interrupts it, the finally block deletes the partial file, so a later call does
                // not mistake the file for a finished copy.
                copying = true;
                fos = new FileOutputStream(file);
                byte[] temp = new byte[1024];
                int i = 0;
                while ((i = is.read(temp)) > 0) {
                    fos.write(temp, 0, i);
                }

                fos.close();
                fos = null;
                copying = false;
                is.close();

                bRet = true;
            }
            // Get dest file read permission
            chmod("644", path);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (copying) {
                file.delete();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bRet;
    }

    /**
     * Checks only for com.alipay.android.app. The wallet package that alipaySpName also accepts
     * makes this method return false.
     */
    public static boolean hasAliPayPlugin(Context context) {
        boolean ret = false;

        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.alipay.android.app")) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Returns the stored flag as it was before the call. When changeStatus is true and the flag is
     * still false, it also stores true. So with changeStatus the first call returns false and
     * every later call returns true.
     */
    public static boolean hasNotifiedInstallPlugin(Context context, boolean changeStatus) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean h = sp.getBoolean("hasNotifiedInstallPlugin", false);
        if (h == false && changeStatus) {
            SharedPreferences.Editor e = sp.edit();
            e.putBoolean("hasNotifiedInstallPlugin", true);
            e.commit();
        }

        return h;
    }

    /**
     * Works like hasNotifiedInstallPlugin, except that it always records the flag. The first call
     * returns false and stores true; later calls return true.
     */
    public boolean hasShowInstallConfirmDialog(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean h = sp.getBoolean("hasShowInstallConfirmDialog", false);
        if (h == false) {
            SharedPreferences.Editor e = sp.edit();
            e.putBoolean("hasShowInstallConfirmDialog", true);
            e.commit();
        }

        return h;
    }

    public static void showInstallConfirmDialog(final Context context, final DialogInterface.OnClickListener okListener,
                                                final android.content.DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder tDialog = new AlertDialog.Builder(context);
        tDialog.setTitle("安装提示");
        tDialog.setMessage("为了让您交易更安全，请安装支付宝安全支付服务。");
        tDialog.setPositiveButton("安装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button first removes the install notification. It then copies the
                // bundled APK into the cache, reusing any temp.apk already there. Next it opens
                // the installer, and only after that runs okListener.
                NotificationManager mNotificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(NOTIFICATION_ID);

                File cacheDir = context.getCacheDir();
                String cachePath = cacheDir.getAbsolutePath() + "/temp.apk";
                AlipayHelper.retrieveApkFromAssets(context, AlipayHelper.ALIPAY_PLUGIN_NAME, cachePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The context may not be an Activity. Starting an activity from a non-Activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + cachePath), "application/vnd.android.package-archive");
                context.startActivity(intent);
                if (okListener != null) {
                    okListener.onClick(dialog, which);
                }
            }
        });
        tDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, which);
                }
            }
        });
        tDialog.show();
    }

    /**
     * Copies and installs the same way as the dialog's positive button, but without the dialog,
     * the notification cancel or a listener. The copy's return value is ignored.
     */
    public static void installAliPay(Context context) {
        File cacheDir = context.getCacheDir();
        String cachePath = cacheDir.getAbsolutePath() + "/temp.apk";
        AlipayHelper.retrieveApkFromAssets(context, AlipayHelper.ALIPAY_PLUGIN_NAME, cachePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + cachePath), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Runs chmod as a separate process and waits for it to finish. If the wait is interrupted, the
     * thread's interrupt flag is set again. The process's streams are closed and the process
     * destroyed in every case. Failure to start the process is only printed.
     */
    private static void chmod(String permission, String path) {
        try {
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(command);
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                try {
                    process.getOutputStream().close();
                    process.getInputStream().close();
                    process.getErrorStream().close();
                } finally {
                    process.destroy();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final String FINISHPAY_ACTION = "com.taobao.wireless.tbcharge.finishPay";

    /**
     * The boolean outcome goes in the "result" extra. The package name is passed as the receiver
     * permission, so only receivers that hold a permission with that name get the broadcast.
     */
    public static void notifyFinishPay(Context context, boolean result) {
        // Create a new Intent object
        Intent intent = new Intent();
        intent.setAction(AlipayHelper.FINISHPAY_ACTION);
        // Add extended data to the intent
        intent.putExtra("result", result);

        // Broadcast the intent
        context.sendBroadcast(intent, context.getPackageName());
    }

    public static void cancelNotification(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Clears HasShowNotification before cancelling, so the flag and the notification are reset
     * together.
     */
    public static void destoryNotification(Context context) {
        HasShowNotification = false;
        cancelNotification(context);
    }
}
