/*
 * Gives the detail page of a Taobao item its look: the constructor fills every drawable and colour
 * id that IResConfig reads, so its getters resolve to these resources, and the item's rating stays
 * hidden.
 */
package com.yunos.tbsdk.detail.resconfig;

import android.content.Context;

import com.yunos.tbsdk.R;

/**
 * 淘宝（集市）宝贝的详情页外观
 */
public class TaobaoResConfig extends IResConfig {

    /**
     * Every id must be set here, before any getter runs, because a getter looks up whatever id its
     * field holds. At rest, the cart, favourite and shop icons are the same drawables
     * TmallResConfig uses; only their focused ones differ.
     */
    public TaobaoResConfig(Context context) {
        super(context);
        buyBg = R.drawable.ytsdk_ui2_detail_taobao;
        buyBgFocus = R.drawable.ytsdk_ui2_detail_taobao_focus;
        buyBgGray = R.drawable.ytsdk_ui2_detail_taobao_gray;
        buyBgGreen = R.drawable.ytsdk_ui2_detail_taobao_green;
        buyIcon = R.drawable.ytsdk_ui2_detail_taobao_icon;
        buyIconGray = R.drawable.ytsdk_ui2_detail_taobao_icon_gray;
        buyIconGreen = R.drawable.ytsdk_ui2_detail_taobao_icon_green;
        cartIcon = R.drawable.ytsdk_ui2_detail_tmall_cart_normal;
        cartFocusIcon = R.drawable.ytsdk_ui2_detail_cart_focus;
        favIcon = R.drawable.ytsdk_ui2_detail_tmall_collect_normal;
        favFocusIcon = R.drawable.ytsdk_ui2_detail_collect_focus;
        shopIcon = R.drawable.ytsdk_ui2_detail_tmall_shop_normal;
        shopFocusIcon = R.drawable.ytsdk_ui2_detail_shop_focus;
        buttonNormal = R.drawable.ytsdk_detail_button_shape;
        buttonSelected = R.drawable.ytsdk_ui2_detail_button_focus;
        commentItemSelect = R.drawable.ytsdk_item_focus;
        relevantSelect = R.drawable.ytsdk_ui2_detail_relevant_focus;
        color = R.color.ytsdk_orange;
    }

    @Override
    public GoodsType getGoodsType() {
        return GoodsType.TAOBAO;
    }

    @Override
    public int getGoodsEvaluateVisible() {
        // GONE, so Taobao items show no stars or score.
        return visible(false);
    }
}
