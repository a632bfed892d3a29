/*
 * Inflates an item layout into itself and fills its text views from an ItemMO. The layout comes
 * from getLayoutId, which subclasses override to draw the same texts in another layout.
 */
package com.yunos.juhuasuan.activity.Category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.common.PriceFormator;

/**
 * The text drawn on a recommended item's cover: its name, group price, original price, discount
 * and sold count.
 */
public class GoodsRecommendItemView extends FrameLayout {

    public GoodsRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is called from the constructor, so an override runs before the subclass's
        // own fields are set and should only return a constant.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    protected int getLayoutId() {
        return R.layout.jhs_category_goods_recommend_item;
    }

    /**
     * Looks each text view up by id on each call, so any layout that getLayoutId returns needs all
     * five ids.
     */
    public void setGoodsItemData(ItemMO item, int position) {
        ((TextView) findViewById(R.id.item_title)).setText(item.getShortName());
        ((TextView) findViewById(R.id.item_price)).setText(PriceFormator.formatLongPrice(item.getActivityPrice()));
        ((TextView) findViewById(R.id.item_old_price)).setText(PriceFormator.formatLongPrice(item.getOriginalPrice()));
        ((TextView) findViewById(R.id.item_discount)).setText(item.getDiscount() + getContext().getString(R.string.jhs_discount_unit));
        ((TextView) findViewById(R.id.item_soldnum)).setText(getContext().getString(R.string.jhs_detail_sold_desc) + " "
                + item.getSoldCount());
    }
}
