/*
 * Splits a list of seckill items into ViewPager pages of four items each. getCount derives the
 * page count from the current list size. instantiateItem inflates one page layout and fills its
 * four child item views from the slice of the list that starts at position × 4. destroyItem
 * removes the page view again.
 */
package com.yunos.seckill.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.seckill.R;
import com.yunos.seckill.activity.ListActivity;
import com.yunos.seckill.bo.seckill.SeckillItem;
import com.yunos.seckill.view.ItemLayoutForSeckillList;
import com.yunos.seckill.view.ListViewPager;

import java.util.ArrayList;

public class ListPagerAdapter extends PagerAdapter {

    private ArrayList<SeckillItem> mItems;
    private LayoutInflater mInflater;
    private ListActivity mContext;
    private int mSize;
    private int mItemCountEachPage = 4;

    public ListPagerAdapter(ListActivity context, ArrayList<SeckillItem> items) {
        mContext = context;
        mItems = items;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setmItems(ArrayList<SeckillItem> items) {
        mItems = items;
    }

    @Override
    public int getCount() {
        int countPage = 0;
        if (mItems != null) {
            mSize = mItems.size();
            if (mSize > 0) {
                // Ceiling division: 9 items give (9-1)/4+1 = 3 pages and 8 items give 2, while a
                // null or empty list gives 0.
                countPage = (mSize - 1) / mItemCountEachPage + 1;
            }
        }
        return countPage;

    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The page view itself is the key object returned by instantiateItem, so an identity check
        // matches a page to its view.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ListViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mInflater.inflate(R.layout.ytsk_item_list_vierpager, null);
        initViews(view, position);
        container.addView(view);
        return view;
    }

    private void initViews(View view, int position) {
        for (int index = 0; index < mItemCountEachPage; index++) {
            // The page layout must have at least four children, each an ItemLayoutForSeckillList,
            // or this cast fails.
            ItemLayoutForSeckillList item = (ItemLayoutForSeckillList) ((ViewGroup) view).getChildAt(index);
            item.setBaseActivity(mContext);
            SeckillItem sItem = null;
            // On the last page, slots past the end of the list stay null and are hidden; with 9
            // items, page 2 fills slot 0 (index 8) and hides slots 1 to 3.
            if (mItemCountEachPage * position + index <= mItems.size() - 1) {
                sItem = mItems.get(mItemCountEachPage * position + index);
            }
            // The tag is the absolute list index, set even on hidden slots.
            item.setTag(mItemCountEachPage * position + index);

            if (null == sItem) {
                item.setVisibility(View.GONE);
            } else {
                item.setData(sItem);
            }
        }
    }
}
