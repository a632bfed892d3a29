package com.yunos.juhuasuan.clickcommon;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.tv.core.util.Utils;

/**
 * Opens screens of the item SDK (tvtaobao://taobaosdk links).
 */
public class ToTaoBaoSdk {

    /** The user's order list, where an unpaid order can be paid later. */
    public static void order(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://taobaosdk?module=orderList&from=tvjuhuasuan"));
        Utils.setInnerActivityIntent(intent);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppHolder.toast(R.string.jhs_jump_error);
        }
    }
}
