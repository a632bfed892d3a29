package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.yunos.tbsdk.nextfocus.INextFocus;

/***
 * LinearLayout that lets an INextFocus handle key events before the default dispatch
 */
public class DetailFocusLinearLayout extends LinearLayout {
    private final String TAG = "DetailTabLinearLayout";

    private INextFocus nextFocus;

    public DetailFocusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the nextFocus
     */
    public INextFocus getNextFocus() {
        return nextFocus;
    }

    /**
     * @param nextFocus the nextFocus to set
     */
    public void setNextFocus(INextFocus nextFocus) {
        this.nextFocus = nextFocus;
    }

    /**
     * nextFocus sees every key event first. If it returns true, the event is consumed and children
     * never get it. Otherwise normal dispatch follows.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (nextFocus != null) {
            boolean focusFlag = nextFocus.executeFocusResult(this, event);
            if (focusFlag) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
