/*
 * Flip grid for theme market goods that supplies a fixed focus Params object and picks the focused
 * item. If the selected view is the FlipGridViewHeaderView, getItem returns the header's own item.
 * Any other selected view is returned as the ItemListener itself.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.view.RefreshDataFocusFlipGridView;

public class ThememarketGoodsGridView extends RefreshDataFocusFlipGridView {

    private final String TAG = "ThememarketGoodsGridView";
    
    public ThememarketGoodsGridView(Context contxt) {
        super(contxt);
        onInitGoodListLifeUiGridView(contxt);
    }

    public ThememarketGoodsGridView(Context contxt, AttributeSet attrs) {
        super(contxt, attrs);
        onInitGoodListLifeUiGridView(contxt);
    }

    public ThememarketGoodsGridView(Context contxt, AttributeSet attrs, int defStyle) {
        super(contxt, attrs, defStyle);
        onInitGoodListLifeUiGridView(contxt);
    }

    public void onInitGoodListLifeUiGridView(Context contxt) {
    }

    /**
     * Built once per instance after the superclass constructor returns. getParams hands back this
     * same object on every call.
     */
    protected Params mParams = new Params(1.1f, 1.1f, 5, null, true, 5, new AccelerateDecelerateFrameInterpolator());

    @Override
    public Params getParams() {
        return mParams;
    }
    
    @Override
    public ItemListener getItem() {
        View view = getSelectedView();
        if(view instanceof FlipGridViewHeaderView) {
            FlipGridViewHeaderView commodityView = (FlipGridViewHeaderView)view;
            AppDebug.i(TAG, "headerView.mIndex =  "+commodityView.mIndex);
            // A negative index means the header has none yet, so a focus gain arriving downward
            // and a parameter reset run before its item is read.
            if(commodityView.mIndex < 0) { // mIndex未被赋值时，手动修正焦点
                commodityView.onFocusChanged(true, View.FOCUS_DOWN, null, this);
                resetFocusParam();
            }
            return commodityView.getItem();
        } else {
            final View v = getSelectedView();
            if (v == null) {
                AppDebug.e(TAG, "getItem: getSelectedView is null! this:" + toString());
            }
            AppDebug.i(TAG, "v =  "+v);
            // Other selected views must implement ItemListener or the cast throws. A null
            // selection is logged and returned as null.
            return (ItemListener)v;
        }
    }
    
    public void onSetVisibility(int visibility) {
    	setVisibility(visibility);
    }
}
