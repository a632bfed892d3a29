package com.yunos.tbsdk.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An adapter whose rows are the layout getLayoutID() names, filled by fillView.
 */
public abstract class LifeUiBaseAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;

    public LifeUiBaseAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean recycled = convertView != null;
        if (!recycled) {
            convertView = mLayoutInflater.inflate(getLayoutID(), null);
        }
        fillView(position, convertView, recycled, parent);
        return convertView;
    }

    /** Binds the row of position; is_recycledView: the view showed another row before. */
    public abstract void fillView(int position, View convertView, boolean is_recycledView, ViewGroup parent);

    public abstract int getLayoutID();
}
