package com.yunos.tbsdk.common;

import android.content.Context;
import android.text.TextUtils;

import com.yunos.tbsdk.bo.Goods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recommended goods of a page come as a list of item ids ("1,2,3"); a search for them answers
 * in its own order. This keeps the ids and puts the answer back in the recommended order.
 */
public class GoodsDataHandle {

    private final List<Long> mIdsArray = new ArrayList<Long>();
    /** The ids of the request under way: a window of mIdsArray. */
    private final List<Long> mNidsArray = new ArrayList<Long>();
    private int mIdsArrayPosition;

    public GoodsDataHandle(Context context) {
    }

    /** Takes the ids of a comma separated list; what isn't a number is left out. */
    public void stringToListLong(String ids) {
        mIdsArray.clear();
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        for (String id : ids.split(",")) {
            try {
                mIdsArray.add(Long.valueOf(id.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
    }

    public void resetIdsArrayPosition() {
        mIdsArrayPosition = 0;
    }

    /** The next count ids become the ids of the request; false when none is left. */
    public boolean moveIdsToNidsArray(int count) {
        mNidsArray.clear();
        int end = Math.min(mIdsArrayPosition + count, mIdsArray.size());
        for (int i = mIdsArrayPosition; i < end; i++) {
            mNidsArray.add(mIdsArray.get(i));
        }
        mIdsArrayPosition = Math.max(mIdsArrayPosition, end);
        return !mNidsArray.isEmpty();
    }

    /**
     * Adds the found goods to goodsList: first those of the request's ids in their order, then the
     * others in the order found.
     */
    public void onHandleResultOfIds(List<Goods> found, ArrayList<Goods> goodsList) {
        Map<String, Goods> byId = new HashMap<String, Goods>();
        List<Goods> others = new ArrayList<Goods>();
        for (Goods goods : found) {
            if (goods != null) {
                byId.put(goods.getItemId(), goods);
                others.add(goods);
            }
        }
        for (Long id : mNidsArray) {
            Goods goods = byId.get(String.valueOf(id));
            if (goods != null) {
                goodsList.add(goods);
                others.remove(goods);
            }
        }
        goodsList.addAll(others);
    }

    public void onClearDataAndDestroy() {
        mIdsArray.clear();
        mNidsArray.clear();
        mIdsArrayPosition = 0;
    }
}
