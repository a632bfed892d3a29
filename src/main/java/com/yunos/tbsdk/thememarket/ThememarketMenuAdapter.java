/*
 * Feeds the theme market's subcategory list to a list-like view. The list is replaced through
 * setClassify and dropped through onDestroyAndClear, and neither of them redraws anything, so the
 * caller follows them with onNotifyDataSetChanged.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.thememarket.ThememarketSubcategory;

import java.util.ArrayList;

/** The theme market's menu: one entry (ytsdk_thememarket_activity_menu) per subcategory. */
public class ThememarketMenuAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private ArrayList<ThememarketSubcategory> mClassify;

    public ThememarketMenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setClassify(ArrayList<ThememarketSubcategory> classify) {
        mClassify = classify;
    }

    public void onNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    /** After this the menu is empty. */
    public void onDestroyAndClear() {
        mClassify = null;
    }

    @Override
    public int getCount() {
        // With no list set, the count is 0, so the view never calls getItem or getView on a null
        // list.
        return mClassify == null ? 0 : mClassify.size();
    }

    @Override
    public Object getItem(int position) {
        // This needs setClassify to have been called first; with a null list it throws.
        return mClassify.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; the layout's root must be an ItemLayoutForThememarket, or the
        // cast fails.
        ItemLayoutForThememarket item = (ItemLayoutForThememarket) (convertView != null ? convertView
                : mInflater.inflate(R.layout.ytsdk_thememarket_activity_menu, parent, false));
        ThememarketSubcategory sub = mClassify.get(position);
        TextView text = item.getItemTextView();
        // A null subcategory entry shows empty text instead of throwing.
        text.setText(sub == null ? null : sub.getName());
        // A recycled view may still carry the selected look, so each bound entry is reset to the
        // unselected ellipsis and its background is passed View.GONE.
        item.setTextViewFocusable(false);
        item.setBackgroudView(View.GONE);
        return item;
    }
}
