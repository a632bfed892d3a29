package com.yunos.tv.zhuanti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.view.RefreshDataFocusFlipGridView;
import com.yunos.tv.zhuanti.activity.goodsshopping.FlipGridViewHeaderView;

/**
 * The goods page's grid: the focus frame goes round the selected goods, or round the selected one
 * of the header's goods while the header row is selected.
 */
public class GoodsShoppingFocusFlipGridView extends RefreshDataFocusFlipGridView {

    protected Params mParams = new Params(1.1f, 1.1f, 5, null, true, 5, new AccelerateDecelerateFrameInterpolator());

    public GoodsShoppingFocusFlipGridView(Context context) {
        super(context);
    }

    public GoodsShoppingFocusFlipGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsShoppingFocusFlipGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Params getParams() {
        return mParams;
    }

    @Override
    public ItemListener getItem() {
        View selected = getSelectedView();
        if (selected instanceof FlipGridViewHeaderView) {
            return ((FlipGridViewHeaderView) selected).getItem();
        }
        return selected instanceof ItemListener ? (ItemListener) selected : null;
    }

    /** A flip starts: the grid is drawn afresh as its rows move. */
    public void onStart() {
        invalidate();
    }

    /** An item moved during the flip. */
    public void onFlipItemRunnable(float start, View view, int position) {
        if (view != null) {
            view.invalidate();
        }
    }

    /** The flip ended: the focus frame takes the selected item's place again. */
    public void onFinished() {
        resetFocusParam();
    }

    /** Drops the listeners and the item views; the grid isn't used after this. */
    public void onDestroy() {
        setOnItemSelectedListener((ItemSelectedListener) null);
        setOnItemClickListener((OnItemClickListener) null);
        setOnFlipGridViewRunnableListener(null);
        setOnFocusFlipGridViewListener(null);
        removeAllViewsInLayout();
    }
}
