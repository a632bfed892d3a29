package com.yunos.tv.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.yunos.tv.app.widget.focus.FocusFlipGridView;

/**
 * The base of the goods grids whose pages of data are loaded as the user moves down.
 */
public class RefreshDataFocusFlipGridView extends FocusFlipGridView {

    public RefreshDataFocusFlipGridView(Context context) {
        super(context);
    }

    public RefreshDataFocusFlipGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshDataFocusFlipGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
