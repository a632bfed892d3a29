package com.yunos.tbsdk.detail.resconfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.yunos.tbsdk.R;

/**
 * The look of the detail page for one kind of shop (Taobao or Tmall): its colours, buttons and
 * icons. The buy button and its icon turn gray when the item can't be bought and green while the
 * sale hasn't started (the status the page shows says so).
 */
public abstract class IResConfig {

    public enum GoodsType {
        TAOBAO, TMALL
    }

    private final Context context;
    private boolean canBuy = true;
    private boolean green = false;

    /** Set by each kind: the drawables (normal, focused, gray, green buy background; icon ...). */
    protected int buyBg, buyBgFocus, buyBgGray, buyBgGreen, buyIcon, buyIconGray, buyIconGreen;
    protected int cartIcon, cartFocusIcon, favIcon, favFocusIcon, shopIcon, shopFocusIcon;
    protected int buttonNormal, buttonSelected, commentItemSelect, relevantSelect;
    /** And the colours: the page's own colour (split bar, fonts in focus). */
    protected int color;

    protected IResConfig(Context context) {
        this.context = context;
    }

    public abstract GoodsType getGoodsType();

    /** Whether the item's rating (stars and score) shows. */
    public abstract int getGoodsEvaluateVisible();

    public Context getContext() {
        return context;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    /** The status shown above the buy button; the "not started" one makes the button green. */
    public void setGreenStatus(String status) {
        this.green = context.getString(R.string.ytsdk_detail_status_not_start).equals(status);
    }

    private Drawable drawable(int id) {
        return context.getResources().getDrawable(id);
    }

    private int colour(int id) {
        return context.getResources().getColor(id);
    }

    private int buyState(int normal, int gray, int greenId) {
        return !canBuy ? gray : green ? greenId : normal;
    }

    public Drawable getBuyBgIcon() {
        return drawable(buyState(buyBg, buyBgGray, buyBgGreen));
    }

    public Drawable getBuyBgFocusIcon() {
        return drawable(buyState(buyBgFocus, buyBgGray, buyBgGreen));
    }

    public Drawable getBuyIcon() {
        return drawable(buyState(buyIcon, buyIconGray, buyIconGreen));
    }

    public Drawable getCartIcon() {
        return drawable(cartIcon);
    }

    public Drawable getCartFocusIcon() {
        return drawable(cartFocusIcon);
    }

    public Drawable getFavIcon() {
        return drawable(favIcon);
    }

    public Drawable getFavFocusIcon() {
        return drawable(favFocusIcon);
    }

    public Drawable getShopIndexIcon() {
        return drawable(shopIcon);
    }

    public Drawable getShopIndexFocusIcon() {
        return drawable(shopFocusIcon);
    }

    public Drawable getButtonNormalDraw() {
        return drawable(buttonNormal);
    }

    public Drawable getButtonSelectedDraw() {
        return drawable(buttonSelected);
    }

    public Drawable getCommentItemSelectDraw() {
        return drawable(commentItemSelect);
    }

    public Drawable getRelevantSelectDraw() {
        return drawable(relevantSelect);
    }

    public Drawable getEvaluateDraw() {
        return drawable(R.drawable.ytsdk_detail_comment_border_shape);
    }

    public Drawable getEvaluateFocusDraw() {
        return drawable(R.drawable.ytsdk_detail_comment_border_focus_shape);
    }

    public int getColor() {
        return colour(color);
    }

    /** The page's colour for texts (a state list: it also serves focused and selected ones). */
    public ColorStateList getFontColor() {
        return context.getResources().getColorStateList(color);
    }

    public int getModuleNameFontColor() {
        return colour(R.color.ytsdk_detail_module_name);
    }

    public int getModuleNameFontFocusColor() {
        return colour(color);
    }

    public int getActivityPriceColor() {
        return colour(R.color.ytsdk_detail_activity_price);
    }

    public int getDetailOriginalPriceTextColor() {
        return colour(R.color.ytsdk_detail_original_price_text);
    }

    public int getDetailOriginalPriceTitleTextColor() {
        return colour(R.color.ytsdk_detail_original_price_title_text);
    }

    public int getDetailStatusTextColor() {
        return colour(R.color.ytsdk_detail_status_text);
    }

    public int getBuyTextShadowColor() {
        return colour(canBuy ? R.color.ytsdk_detail_buy_shadow : R.color.ytsdk_detail_buy_shadow_gray);
    }

    static int visible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
