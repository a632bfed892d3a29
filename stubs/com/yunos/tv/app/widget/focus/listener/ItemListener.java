/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.listener;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.yunos.tv.app.widget.focus.params.FocusRectParams;

/** An item that a focus widget selects: it tells where the focus frame goes and whether it scales. */
public interface ItemListener {
    /** Items scale with their widget's Params unless they say otherwise. */
    default boolean isScale() {
        return true;
    }

    int getItemWidth();

    int getItemHeight();

    /** Extra room around the focus rectangle (left, top, right, bottom), or null. */
    Rect getManualPadding();

    FocusRectParams getFocusParams();

    void drawBeforeFocus(Canvas canvas);

    void drawAfterFocus(Canvas canvas);

    boolean isFinished();
}
