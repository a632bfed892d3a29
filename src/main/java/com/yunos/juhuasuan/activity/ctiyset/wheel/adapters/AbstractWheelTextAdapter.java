/*
 * Turns an index into a view for WheelView. Subclasses supply the count and the text, and getItem
 * builds or reuses a view and sets that text into it.
 */
package com.yunos.juhuasuan.activity.ctiyset.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wheel's items as texts: each item is the item layout (or a plain TextView when none is given)
 * with getItemText in its text view.
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;
    private final int itemResourceId;
    /**
     * 0 means the item view is itself the TextView.
     */
    private int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Indexes outside the items give null, which WheelView uses to skip the rows past either
        // end.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        // WheelView passes null here, so a new view is made for each row on each layout.
        if (view == null) {
            view = itemResourceId == 0 ? new TextView(context)
                    : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        }
        TextView text = (TextView) (itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId));
        text.setText(getItemText(index));
        return view;
    }
}
