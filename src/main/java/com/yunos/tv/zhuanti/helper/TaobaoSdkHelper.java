package com.yunos.tv.zhuanti.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.util.StringUtil;

/**
 * 跳转淘宝SDK的方法
 *
 */

public class TaobaoSdkHelper {

    /**
     *  跳转sure join的方法
     * @param activity
     * @param auctionId 必须大于0
     * @return true:可以跳转
     */
    public static boolean toSureJoin(Activity activity,  long auctionId) {

        // Stays false on every path except a started intent, including auctionId <= 0, no network
        // and not logged in.
        boolean flag = false;
        if (auctionId > 0) {
            // 判断网络连接
            if (!NetWorkCheck.isAvailable()) {
                // With no network the user is told and nothing is launched.
                NetWorkCheck.netWorkError(activity);
            } else {
                // 判断登录
                if (!LoginHelper.getJuLoginHelper(activity).isLogin()) {
                    // A user who is not logged in is sent to the account screen instead, so the
                    // caller gets false and must retry the jump after login.
                    LoginHelper.getJuLoginHelper(activity).startYunosAccountActivity(activity, false);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        StringBuilder builder = new StringBuilder();
                        builder.append("tvtaobao").append("://").append("taobaosdk").append("?")
                        .append("module").append("=").append("sureJoin").append("&")
                        .append("itemId").append("=").append(auctionId).append("&")
                        .append("from").append("=").append(activity.getPackageName());
                        intent.setData(Uri.parse(builder.toString()));
                        intent.putExtra("from_app", AppHolder.getAppName());
                        activity.startActivity(intent);
                        flag = true;
                    } catch (Exception ex) {
                        // startActivity throws when no installed app handles the URI, so the user
                        // sees the not-open toast and false is returned.
                        String toast = activity.getResources().getString(R.string.cytz_not_open);
                        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 跳转详情的方法
     * @param context 上下文
     * @param auctionId 必须大于0
     * @return true：跳转成功
     */
    public static boolean toDetail(Context context, long auctionId) {
        // Zero and negative ids are rejected here, because the String overload only checks for an
        // empty value.
        if (auctionId <= 0) {
            return false;
        }
        return toDetail(context, String.valueOf(auctionId));
    }

    /**
     * 跳转详情的方法
     * @param context 上下文
     * @param auctionId 不能为空
     * @return true：跳转成功
     */
    public static boolean toDetail(Context context, String auctionId) {
        boolean flag = false;
        // Unlike toSureJoin, this path does no login check.
        if (StringUtil.isEmpty(auctionId)) {
            return flag;
        }
        if (!NetWorkCheck.isAvailable()) {
            NetWorkCheck.netWorkError(context);
        } else {
            try {
                StringBuilder builder = new StringBuilder();
                // Same URI shape as toSureJoin but with module=detail, and the id string is
                // appended as given, without URL encoding.
                builder.append("tvtaobao").append("://").append("taobaosdk").append("?")
                        .append("module").append("=").append("detail").append("&")
                        .append("itemId").append("=").append(auctionId).append("&")
                        .append("from").append("=").append(context.getPackageName());

                String url = builder.toString();
                AppDebug.i("url", "url = " + url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.putExtra("from_app", AppHolder.getAppName());
                context.startActivity(intent);
                flag = true;
            } catch (Exception ex) {
                String toast = context.getResources().getString(R.string.cytz_not_open);
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        }
        return flag;
    }
}
