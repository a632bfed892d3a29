package com.yunos.tv.zhuanti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.yunos.tv.app.widget.focus.FocusGallery;

/**
 * The themed pages' gallery: while LEFT or RIGHT is held down it moves scrollNextNum items a step
 * instead of one.
 */
public class TvFocusGallery extends FocusGallery {
    private int mScrollNextNum = 1;

    public TvFocusGallery(Context context) {
        super(context);
    }

    public TvFocusGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvFocusGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** How many items a held-down key moves at a step (at least 1). */
    public void setScrollNextNum(int num) {
        mScrollNextNum = Math.max(1, num);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int direction = directionOf(keyCode);
        if (event.getRepeatCount() > 0 && mScrollNextNum > 1 && mItemCount > 0
                && (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) && mSelectedPosition >= 0) {
            int step = direction == FOCUS_LEFT ? -mScrollNextNum : mScrollNextNum;
            int target = Math.max(0, Math.min(mItemCount - 1, mSelectedPosition + step));
            if (target != mSelectedPosition) {
                selectPosition(target, direction);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
