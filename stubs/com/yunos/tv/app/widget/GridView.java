/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

/** A grid of its adapter's items, numColumns to a row, below its header views. */
public class GridView extends AdapterView<ListAdapter> {
    public static final int NO_STRETCH = 0;
    public static final int STRETCH_COLUMN_WIDTH = 2;

    /** A header that lets the focus frame reach beyond its bounds, upwards and downwards. */
    public interface GridViewHeaderViewExpandDistance {
        int getUpExpandDistance();

        int getDownExpandDistance();
    }

    private int mNumColumns = 1;

    public GridView(Context context) {
        super(context);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNumColumns(int numColumns) {
        mNumColumns = Math.max(1, numColumns);
        mDataChanged = true;
        requestLayout();
    }

    public int getNumColumns() {
        return mNumColumns;
    }

    @Override
    protected int getColumns() {
        return mNumColumns;
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    /** NO_STRETCH: cells keep their own width; otherwise the columns share the width. */
    public void setStretchMode(int stretchMode) {
        mStretch = stretchMode != NO_STRETCH;
        requestLayout();
    }
}
