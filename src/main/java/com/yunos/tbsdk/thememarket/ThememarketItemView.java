package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.goodlist.GoodListItemFrameLayout;

/**
 * One goods of the theme market's grid (ytsdk_thememarket_activity_goodsitem); its title shows
 * while it is selected.
 */
public class ThememarketItemView extends GoodListItemFrameLayout {

    public ThememarketItemView(Context context) {
        this(context, null);
    }

    public ThememarketItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThememarketItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGoodsImageId = R.id.thememarket_grid_goods_imageview;
        mInfoImageId = R.id.thememarket_grid_item_imageview;
        mTitleId = R.id.thememarket_grid_item_text;
    }

    /** fatherView: the grid holding the item, or null. */
    public void onItemSelected(boolean isSelected, View fatherView) {
        View title = findViewById(mTitleId);
        if (title != null) {
            title.setVisibility(isSelected ? VISIBLE : GONE);
        }
    }
}
