/*
 * Gives the detail page of a Tmall item its look: the constructor fills every drawable and colour
 * id that IResConfig reads, with Tmall's own buy, cart, favourite and shop drawables, and the
 * item's rating shows.
 */
package com.yunos.tbsdk.detail.resconfig;

import android.content.Context;

import com.yunos.tbsdk.R;

/**
 * 天猫宝贝的详情页外观
 */
public class TmallResConfig extends IResConfig {

    /**
     * The buy ids come in sets of normal, focused, gray and green, and IResConfig picks one from
     * its canBuy and green flags. ytsdk_tmall_red serves both as the plain page colour and as the
     * font colour state list.
     */
    public TmallResConfig(Context context) {
        super(context);
        buyBg = R.drawable.ytsdk_ui2_detail_tmall_button_normal;
        buyBgFocus = R.drawable.ytsdk_ui2_detail_tmall_button_focus;
        buyBgGray = R.drawable.ytsdk_ui2_detail_tmall_button_gray;
        buyBgGreen = R.drawable.ytsdk_ui2_detail_tmall_button_green;
        buyIcon = R.drawable.ytsdk_ui2_detail_tmall_icon;
        buyIconGray = R.drawable.ytsdk_ui2_detail_tmall_icon_gray;
        buyIconGreen = R.drawable.ytsdk_ui2_detail_tmall_icon_green;
        cartIcon = R.drawable.ytsdk_ui2_detail_tmall_cart_normal;
        cartFocusIcon = R.drawable.ytsdk_ui2_detail_tmall_cart_focus;
        favIcon = R.drawable.ytsdk_ui2_detail_tmall_collect_normal;
        favFocusIcon = R.drawable.ytsdk_ui2_detail_tmall_collect_focus;
        shopIcon = R.drawable.ytsdk_ui2_detail_tmall_shop_normal;
        shopFocusIcon = R.drawable.ytsdk_ui2_detail_tmall_shop_focus;
        buttonNormal = R.drawable.ytsdk_ui2_detail_tmall_button;
        buttonSelected = R.drawable.ytsdk_ui2_detail_tmall_focus;
        commentItemSelect = R.drawable.ytsdk_ui2_detail_tmall_word_bg;
        relevantSelect = R.drawable.ytsdk_ui2_detail_tmall_relevant_focus;
        color = R.color.ytsdk_tmall_red;
    }

    @Override
    public GoodsType getGoodsType() {
        return GoodsType.TMALL;
    }

    @Override
    public int getGoodsEvaluateVisible() {
        // VISIBLE, so Tmall items show their stars and score.
        return visible(true);
    }
}
