package com.yunos.juhuasuan.clickcommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.AppCallBack;

/**
 * Opens an item's detail (DetailActivity, request code 2): with the item and its detail when they
 * are loaded, else by id (the detail loads them). The callback gets message 1 once it is opened.
 */
public class ToItemDetail {

    public static final int REQUEST_CODE = 2;

    public static void detail(Activity activity, ItemMO item, TbItemDetail detail, int position, CategoryMO cate,
            AppCallBack<?> callBack) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TbItemDetail", detail);
        bundle.putSerializable("ItemMO", item);
        bundle.putInt("position", position);
        bundle.putParcelable("cate", cate);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("goodsItem", bundle);
        open(activity, intent, callBack);
    }

    /** id: the group deal's id (or its item's id; the server knows a deal by either). */
    public static void detail(Activity activity, Long id, int position, CategoryMO cate, AppCallBack<?> callBack) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("exitClose", true);
        open(activity, intent, callBack);
    }

    private static void open(Activity activity, Intent intent, AppCallBack<?> callBack) {
        activity.startActivityForResult(intent, REQUEST_CODE);
        if (callBack != null) {
            callBack.handleMessage(Message.obtain(null, 1));
        }
    }
}
