/*
 * Decides how a home category is opened. A local category (BDCATE) first asks BusinessRequest for
 * up to PAGE_SIZE items. TvGouHomeActivity opens only once LocalItemsListener has them, with the
 * list passed in the intent. Every other kind of category opens TvGouHomeActivity at once, with no
 * extras.
 */
package com.yunos.juhuasuan.clickcommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.TvGouHomeActivity;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.config.ConstValues;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.tv.core.request.ServiceCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the items of a home category full screen (TvGouHomeActivity): the TV items of today, or a
 * local category's items of the chosen city.
 */
public class ToCategoryItems {

    /**
     * The number of items asked for in one request for a local category.
     */
    private static final int PAGE_SIZE = 100;

    /** A home category and its kind, as the home hands it on. */
    public static class HomeBundle implements Serializable {

        private static final long serialVersionUID = -5516640451624227705L;

        private final ConstValues.HomeItemTypes type;
        private final CategoryMO cate;

        public HomeBundle(ConstValues.HomeItemTypes type, CategoryMO cate) {
            this.type = type;
            this.cate = cate;
        }

        public ConstValues.HomeItemTypes getType() {
            return type;
        }

        public CategoryMO getCate() {
            return cate;
        }
    }

    public static void category(Activity activity, HomeBundle bundle) {
        if (bundle.getType() == ConstValues.HomeItemTypes.BDCATE) {
            // Stored item data for this cid is removed before the request is made for the same
            // category; getCate() must be non-null here.
            BusinessRequest.getBusinessRequest().removeMCategoryItemData(bundle.getCate().getCid());
            BusinessRequest.getBusinessRequest().requestBDGetCategoryItemList(activity, bundle.getCate(), PAGE_SIZE,
                    new LocalItemsListener(activity));
        } else {
            // No request and no extras: TvGouHomeActivity is opened as is.
            activity.startActivity(new Intent(activity, TvGouHomeActivity.class));
        }
    }

    /** Opens the local items; none is told with a toast. */
    private static final class LocalItemsListener extends JuBusinessRequestListener<Activity> {

        LocalItemsListener(Activity activity) {
            super(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            // getT() gives the activity passed to the constructor, or null; a gone activity or a
            // failed code opens nothing.
            Activity activity = getT();
            if (activity == null || code != ServiceCode.SERVICE_OK.getCode()) {
                return false;
            }
            // A result that is not a list, or is an empty list, only shows the toast.
            if (!(data instanceof List) || ((List<ItemMO>) data).isEmpty()) {
                AppHolder.toast(R.string.jhs_tvgou_not_data);
                return true;
            }
            Bundle items = new Bundle();
            // The items are copied into an ArrayList because putSerializable needs a Serializable
            // type, and the List interface is not one.
            items.putSerializable("tvGouItemSummaryKey", new ArrayList<ItemMO>((List<ItemMO>) data));
            Intent intent = new Intent(activity, TvGouHomeActivity.class);
            intent.putExtra("tvGouBundle", items);
            activity.startActivity(intent);
            return true;
        }
    }
}
