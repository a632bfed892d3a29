/*
 * Keeps a reference to one ItemLayoutForShop inside a focus list of shop categories, supplied by
 * callers through onSetCurrentItemLayoutForShop, and applies background visibility and title
 * ellipsizing to that item. Both operations do nothing while no item is set, and the reference is
 * only replaced by the setter, which also accepts null.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yunos.tv.app.widget.focus.FocusListView;
import com.yunos.tv.core.common.AppDebug;

/** 店铺分类集合 */
public class ShopClassifyButtonGroup extends FocusListView {
    private String TAG = "ShopClassifyButtonGroup";
    /**
     * May be null; both methods that use it check first.
     */
    private ItemLayoutForShop mCurrentItemLayoutForShop = null; // 当前获焦分类

    public ShopClassifyButtonGroup(Context context) {
        super(context);
        onInitShopClassifyButtonGroup(context);
    }

    public ShopClassifyButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitShopClassifyButtonGroup(context);
    }

    public ShopClassifyButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitShopClassifyButtonGroup(context);
    }

    private void onInitShopClassifyButtonGroup(final Context context) {
    }

    @Override
    public boolean isFocusBackground() {
        return true;
    }

    /** 设置当前元素 */
    public void onSetCurrentItemLayoutForShop(final ItemLayoutForShop v) {
        mCurrentItemLayoutForShop = v;
    }

    /** 获取当前元素 */
    public ItemLayoutForShop getGoodListItemLayoutForShop() {
        return mCurrentItemLayoutForShop;
    }

    /** 设置獲焦背景狀態值 */
    public void setFocusItemLayoutForShopBackgroudState(final int visibility) {
        AppDebug.i(TAG, "setFocusItemLayoutForShopBackgroudState ---> visibility = "
                + visibility + "; mCurrentItemLayoutForShop = " + mCurrentItemLayoutForShop);
        if (mCurrentItemLayoutForShop != null) {
            mCurrentItemLayoutForShop.setBackgroudView(visibility);
        }
    }

    /** 設置TextView内容省略號效果 */
    public void setTextViewEllipsize(final TextUtils.TruncateAt where) {
        if (mCurrentItemLayoutForShop != null) {
            TextView classifyView = mCurrentItemLayoutForShop.getItemTextView();
            if (classifyView != null) {
                classifyView.setEllipsize(where);
                // A MARQUEE TextView scrolls only while selected, so selection is turned on for it
                // and off for any other mode.
                if (where == TextUtils.TruncateAt.MARQUEE){
                    classifyView.setSelected(true);
                } else {
                    classifyView.setSelected(false);
                }
            }
            // Layout is requested whenever an item is set, even if it has no text view.
            requestLayout();
        }
    }

}
