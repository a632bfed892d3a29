/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.listener.FocusListener;

/** A horizontal list of its adapter's items (after its header views) that takes part in a FocusPositionManager; LEFT and RIGHT move the selection. */
public class FocusHListView extends AdapterView<ListAdapter> implements FocusListener {
    public FocusHListView(Context context) {
        this(context, null);
    }

    public FocusHListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHorizontal = true;
    }
}
