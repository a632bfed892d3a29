package com.yunos.juhuasuan.activity.Category;

import android.content.Context;
import android.util.AttributeSet;

import com.yunos.juhuasuan.R;

/**
 * The text drawn on a video item's cover (the recommended item's, in the video item layout).
 */
public class GoodsVideoItemView extends GoodsRecommendItemView {

    public GoodsVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jhs_category_goods_video_item;
    }
}
