package com.yunos.taobaotv.paysdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;

import com.yunos.taobaotv.pay.TVPayMainActivity;

import java.util.UUID;

/**
 * Client of the pay screens. aliTVPay opens TVPayMainActivity with the caller's signed order and
 * waits for the screens' "payend" broadcast of that task; its result goes to the callback once.
 * <p>
 * The order is the text that the callers' order managers build: key=value pairs joined by '&'
 * (a value may be in double quotes); orderNo, subject and price (in cents) are shown on the
 * screens.
 */
public class AliTVPayClient {
    private static final String ACTION_PAY_END = "com.yunos.taobaotv.baseservice.action.payend";

    public interface IPayCallback {
        public void onPayProcessEnd(AliTVPayResult result);
    }

    /**
     * @throws RemoteException when the pay screens can't be opened
     */
    public void aliTVPay(Activity activity, String order, String sign, Bundle extras, final IPayCallback callback)
            throws RemoteException {
        final String taskIdentity = UUID.randomUUID().toString();

        Bundle payTaskParam = new Bundle();
        payTaskParam.putString("order", order);
        payTaskParam.putString("sign", sign);
        payTaskParam.putString("packageName", activity.getPackageName());

        Bundle activityParam = new Bundle();
        if (extras != null) {
            activityParam.putAll(extras);
        }
        activityParam.putString("task_identity", taskIdentity);
        activityParam.putString("price", getOrderValue(order, "price"));
        activityParam.putString("order_unique_id", getOrderValue(order, "orderNo"));
        activityParam.putString("subject_name", getOrderValue(order, "subject"));
        activityParam.putString("package_name", activity.getPackageName());

        final Context appContext = activity.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle result = intent.getBundleExtra("result");
                if (result == null || !taskIdentity.equals(result.getString("identity"))) {
                    return;
                }
                appContext.unregisterReceiver(this);
                if (callback != null) {
                    callback.onPayProcessEnd(new AliTVPayResult(result));
                }
            }
        };
        appContext.registerReceiver(receiver, new IntentFilter(ACTION_PAY_END), Context.RECEIVER_NOT_EXPORTED);

        Intent intent = new Intent(activity, TVPayMainActivity.class);
        intent.putExtra("tvospay_paytask_param", payTaskParam);
        intent.putExtra("tvospay_activity_param", activityParam);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            appContext.unregisterReceiver(receiver);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * The value of key in the order text, without surrounding quotes; null when it is not there.
     */
    static String getOrderValue(String order, String key) {
        if (order == null) {
            return null;
        }
        for (String pair : order.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(key)) {
                String value = pair.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
