/*
 * Supplies ViewPager pages from one layout and recycles their views. destroyItem strips a page's
 * bitmaps and parks its view in mViewList, and instantiateItem reuses a parked view or inflates a
 * new one. Each page is tagged with its position modulo mCount, so a pager made longer than the
 * content through setMaxCount cycles over the same indices. mActivateViewMap tracks the attached
 * views, one per index, and a registered OnViewPagerLayout hears each index once its view is
 * added. onDestroy empties and nulls this shared state, so it must be the last call.
 */
package com.yunos.tv.zhuanti.activity.huabao;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HuabaoPagerAdapter extends PagerAdapter {

    /**
     * setTag appends to this prefix each time it is called.
     */
    private String TAG = "ViewPagerAdapter.";

    private LayoutInflater mInllater = null;

    private List<View> mViewList = null;

    private HashMap<View, Integer> mActivateViewMap = null;

    /**
     * Page count reported to the pager; it starts equal to mCount, and only setMaxCount changes
     * it.
     */
    private int mMaxCount = 0;

    /**
     * Number of distinct pages; it must be positive because instantiateItem takes positions modulo
     * it.
     */
    private int mCount = 0;

    public HuabaoPagerAdapter(Context context, int count) {
        mViewList = new ArrayList<View>();
        mActivateViewMap = new HashMap<View, Integer>();
        mInllater = LayoutInflater.from(context);
        mCount = count;
        mMaxCount = count;
    }

    /**
     * 作用是移除一个给定位置的页面。适配器有责任从容器中删除这个视图。 这是为了确保在finishUpdate(viewGroup)返回时视图能够被移除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // 作用是从ViewGroup中移出当前view
        ((ViewPager)container).removeView(view);
        // Clearing both image views drops their bitmap references before the view waits for reuse.
        ImageView imageView = (ImageView)view.findViewById(R.id.image_item_id);
        ImageView textView = (ImageView)view.findViewById(R.id.image_item_text_id);
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
        if (textView != null) {
            textView.setImageBitmap(null);
        }
        mViewList.add(view);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return mMaxCount;
    }

    /**
     * 作用就是创建view,并添加到viewGroup中
     */
    @Override
    public Object instantiateItem(View container, int position) {
        if (mViewList == null) {
            mViewList = new ArrayList<View>();
        }
        /**
         * 位置按mCount取模，超过mCount的页面复用已有的view
         */
        int pos = position % (mCount);
        View view = null;
        if (mViewList.size() > 0) {
            // 每次都会remove掉第一个
            view = mViewList.remove(0);
            AppDebug.v(TAG, TAG + ", instantiateItem.mViewList.size() = " + mViewList.size());
            for (int i = 0; i < mViewList.size(); i++) {
                AppDebug.v(TAG, TAG + ", instantiateItem.mViewList.get(i) = " + mViewList.get(i));
            }
            // Only the first parked view is reused; any other parked views are dropped here rather
            // than kept.
            mViewList.clear();
        } else {
            view = mInllater.inflate(R.layout.cytz_image_item_layout, null);
        }
        if (view == null) {
            return view;
        }
        ImageView image = (ImageView)view.findViewById(R.id.image_item_id);
        ImageView text = (ImageView)view.findViewById(R.id.image_item_text_id);
        AppDebug.v(TAG, TAG + ", instantiateItem position = " + pos + ", view = " + view + ", mainImageView = " + image
                + ", textImageView = " + text);
        // Storing the index as the view id lets it be read back from the view itself.
        view.setId(pos);

        ((ViewPager)container).addView(view, 0);
        Set<Map.Entry<View, Integer>> set = mActivateViewMap.entrySet();
        Iterator<Map.Entry<View, Integer>> iterator = set.iterator();

        while (iterator.hasNext()) {
            Map.Entry<View, Integer> entry = iterator.next();
            Integer pp = entry.getValue();
            if (pp != null && pp == pos) {
                AppDebug.v(TAG, TAG + ", instantiateItem.mActivateViewMap. position = " + pos + ", view = "
                        + entry.getKey());
                View v = entry.getKey();

                // Removing an older view with the same index keeps the map at one view per index,
                // and breaking at once avoids advancing the iterator over the changed map.
                mActivateViewMap.remove(v);
                break;
            }
        }
        mActivateViewMap.put(view, pos);

        if (mOnViewPagerLayout != null) {
            mOnViewPagerLayout.onViewPagerLayoutFinish(pos);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 设置viewpager显示的页数，超过mCount的页面复用已经存在的view
    public void setMaxCount(int maxCount) {
        // Zero or negative values are ignored, leaving the previous count.
        if (maxCount > 0) {
            mMaxCount = maxCount;
        }
    }

    public void setTag(String tag) {
        TAG = TAG + tag;
    }

    /**
     * Returns the live map itself, so callers see, and can change, the adapter's own state.
     */
    public HashMap<View, Integer> getActivateViewMap() {
        AppDebug.v(TAG, TAG + ", getActivateViewMap.mActivateViewMap.size() = " + mActivateViewMap.size());
        return mActivateViewMap;
    }

    public void onDestroy() {
        if (mViewList != null) {
            mViewList.clear();
            mViewList = null;
        }
        if (mActivateViewMap != null) {
            mActivateViewMap.clear();
            mActivateViewMap = null;
        }
        mInllater = null;
    }

    // listener interface
    public interface OnViewPagerLayout {
        void onViewPagerLayoutFinish(int position);
    }

    private OnViewPagerLayout mOnViewPagerLayout = null;

    public void setOnViewPagerLayout(OnViewPagerLayout viewPagerLayout) {
        mOnViewPagerLayout = viewPagerLayout;
    }
}
