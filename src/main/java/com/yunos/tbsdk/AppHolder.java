package com.yunos.tbsdk;

import com.yunos.tbsdk.activity.AddressEditActivity;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.OrderListActivity;
import com.yunos.tbsdk.activity.SureJoinActivity;
import com.yunos.tbsdk.activity.ThemeMarketActivity;
import com.yunos.tbsdk.activity.TopicsActivity;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.tbsdk.bo.ActivityInfoHolder;
import com.yunos.tv.core.CoreApplication;

import java.util.HashMap;

/**
 * The item SDK's hold on the application (the app's own application class runs; init sets this
 * part going), and the screens that its links open: tvtaobao://taobaosdk?module=NAME.
 */
public class AppHolder extends CoreApplication {

    private static HashMap<String, ActivityInfoHolder> mActivitiesMapping = null;

    public static synchronized void init() {
        if (mActivitiesMapping == null) {
            HashMap<String, ActivityInfoHolder> mapping = new HashMap<String, ActivityInfoHolder>();
            mapping.put("detail", new ActivityInfoHolder(false, DetailActivity.class));
            mapping.put("sureJoin", new ActivityInfoHolder(true, SureJoinActivity.class));
            mapping.put("orderList", new ActivityInfoHolder(true, OrderListActivity.class));
            mapping.put("address", new ActivityInfoHolder(true, AddressEditActivity.class));
            mapping.put("themeMarket", new ActivityInfoHolder(false, ThemeMarketActivity.class));
            mapping.put("topics", new ActivityInfoHolder(false, TopicsActivity.class));
            mapping.put("workShop", new ActivityInfoHolder(false, WorkShopActivity.class));
            mActivitiesMapping = mapping;
        }
    }

    /** module name -> its screen, and whether it needs a signed-in user. */
    public static HashMap<String, ActivityInfoHolder> getActiviesMapping() {
        init();
        return mActivitiesMapping;
    }
}
