/*
 * Opens the order list in the Taobao SDK app, or shows a dialog saying the app is not installed.
 */
package com.yunos.tv.zhuanti.pay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.SystemUtil;

/**
 * 统一的入口跳转到淘宝SDK
 * 
 * 
 */
public class ToTaoBaoSdk {

    /**
     * 跳转到我拍下的
     * 
     */
    public static void order(Context context) {

        // The jump happens only when com.yunos.tbsdk is installed and its version code lookup does
        // not return -1.
        boolean versionCheck = false;
        if (SystemUtil.checkPackage(context, "com.yunos.tbsdk")) {
            if (SystemUtil.getAppVersionCode(context, "com.yunos.tbsdk", 0) != -1) {
                versionCheck = true;
            }
        }

        if (versionCheck) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("taobaosdk://home?module=orderList&from=tvauction"));
            intent.putExtra("from_app", AppHolder.getAppName());
            context.startActivity(intent);
            // Tells a BaseActivity caller that the external screen was launched, passing along the
            // intent used.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).afterApiLoad(true, null, intent);
            }
        } else {
            DialogUtil.show(context, context.getString(R.string.cytz_uninstall_taobaosdk));
        }
    }
}
