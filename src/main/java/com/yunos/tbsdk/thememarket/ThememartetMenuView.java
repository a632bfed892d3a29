/*
 * The theme market's subcategory menu. It wraps the caller's selection listener so that each
 * selected entry is recorded as the current one before the caller hears of it. changeTextColor
 * then uses that record to colour the current entry apart from the others.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.yunos.tbsdk.view.ItemLayoutForShop;
import com.yunos.tbsdk.view.ShopClassifyButtonGroup;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;

/** The theme market's menu of subcategories; the entry selected last is its current one. */
public class ThememartetMenuView extends ShopClassifyButtonGroup {

    public ThememartetMenuView(Context context) {
        super(context);
    }

    public ThememartetMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThememartetMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnItemSelectedListener(final ItemSelectedListener listener) {
        // The wrapper is installed even for a null listener, so the current entry is still tracked
        // when no caller listens.
        super.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(View v, int position, boolean isSelected, View parent) {
                // Only selections are recorded; deselections leave the record as it is, so the
                // last selected entry stays current after focus moves away.
                if (isSelected && v instanceof ItemLayoutForShop) {
                    onSetCurrentItemLayoutForShop((ItemLayoutForShop) v);
                }
                // The caller is notified only after the current entry has been recorded.
                if (listener != null) {
                    listener.onItemSelected(v, position, isSelected, parent);
                }
            }
        });
    }

    /** The current entry's name in gainfocuscolor, the other shown entries' in losefocuscolor. */
    public void changeTextColor(int gainfocuscolor, int losefocuscolor) {
        // Only the attached children are walked, so entries not shown are left unchanged and
        // children that are not ItemLayoutForShop are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ItemLayoutForShop) {
                TextView text = ((ItemLayoutForShop) child).getItemTextView();
                if (text != null) {
                    // The current entry is found by identity: with entries A, B and C and B
                    // current, B gets gainfocuscolor while A and C get losefocuscolor.
                    text.setTextColor(child == getGoodListItemLayoutForShop() ? gainfocuscolor : losefocuscolor);
                }
            }
        }
    }
}
