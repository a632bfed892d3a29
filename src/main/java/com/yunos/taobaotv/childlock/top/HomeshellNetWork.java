/*
 * Image view that shows the current network as an icon: Wi-Fi with signal level, a non-Wi-Fi
 * connection, or no network. It draws the status once when attached to a window, then listens for
 * signal-strength and connectivity broadcasts and redraws on each one. The receiver is
 * unregistered on detach, so each attach must be paired with a detach.
 */
package com.yunos.taobaotv.childlock.top;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.aliyun.base.net.NetworkManager;
import com.yunos.taobaotv.childlock.R;
import com.yunos.taobaotv.childlock.utils.APPLog;

public class HomeshellNetWork extends ImageView {

    public final static String TAG = "HomeshellNetWork";

    public HomeshellNetWork(Context context) {
        super(context);
    }

    public HomeshellNetWork(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Ignores the intent's contents and re-reads the state from the system services every time.
     */
    private BroadcastReceiver wifiIntentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateNetStatus();
        }
    };

    protected void updateNetStatus() {

        Context context = getContext();
        APPLog.d(TAG, "isNetworkAvailable:" + NetworkManager.isNetworkAvailable(context));

        // With no network available, the view shows the Wi-Fi-disabled icon.
        if (NetworkManager.isNetworkAvailable(context)) {
            if (NetworkManager.getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {
                WifiManager wffim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

                // If the Wi-Fi service is unavailable, the icon is left unchanged.
                if (null != wffim) {
                    int wifi_state = wffim.getWifiState();

                    // RSSI is negative dBm, so its absolute value grows as the signal weakens. For
                    // example, -65 gives level 65, and -120 is capped at 100.
                    int wifi_level = Math.abs(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi());
                    if (wifi_level > 100)
                        wifi_level = 100;

                    APPLog.d(TAG, "wifi_state:" + wifi_state);
                    // Disabled, enabled and disabling share one icon, while enabling and unknown
                    // each get their own. All five set the level, and any other state shows the
                    // disabled icon with no level.
                    switch (wifi_state) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        setImageResource(R.drawable.wifi_display);
                        setImageLevel(wifi_level);
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        setImageResource(R.drawable.wifi_display);
                        setImageLevel(wifi_level);
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        setImageResource(R.drawable.wifi_display);
                        setImageLevel(wifi_level);
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        setImageResource(R.drawable.bs_cl_tui_ic_wlan_normal);
                        setImageLevel(wifi_level);
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        setImageResource(R.drawable.bs_cl_tui_ic_wlanexception_normal);
                        setImageLevel(wifi_level);
                        break;
                    default:
                        setImageResource(R.drawable.bs_cl_tui_ic_wlandisable_normal);
                        break;
                    }
                }
            } else {    // non-WiFi connection
                setImageResource(R.drawable.bs_cl_tui_ic_ethernet_normal);
            }
        } else {
            setImageResource(R.drawable.bs_cl_tui_ic_wlandisable_normal);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        APPLog.d(TAG, "onAttachedToWindow");
        // The icon is drawn before registering, so it is correct even if no broadcast arrives
        // soon.
        updateNetStatus();
        // register BroadcastReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the view's context and must be unregistered in
        // onDetachedFromWindow so the context does not keep holding this view.
        getContext().registerReceiver(wifiIntentReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        APPLog.d(TAG, "onDetachedFromWindow");
        // The field is set when the view is constructed and never reassigned here, so the receiver
        // is unregistered on every detach.
        if (wifiIntentReceiver != null) {
            getContext().unregisterReceiver(wifiIntentReceiver);
        }
        super.onDetachedFromWindow();
    }

}
