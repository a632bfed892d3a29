/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.listener;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;

import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;

/**
 * A view that FocusPositionManager draws the focus frame for while it holds the focus: around its selected item
 * (getItem) or, without one, around getFocusParams.
 */
public interface FocusListener {
    ItemListener getItem();

    Params getParams();

    FocusRectParams getFocusParams();

    default boolean canDraw() {
        return true;
    }

    default boolean isAnimate() {
        return false;
    }

    default boolean isScrolling() {
        return false;
    }

    default void onFocusStart() {
    }

    default void onFocusFinished() {
    }

    /** True: the frame is drawn behind the views, false: over them. */
    default boolean isFocusBackground() {
        return false;
    }

    /** Shown each key before the focused view gets it. */
    default boolean preOnKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    default Rect getManualPadding() {
        return null;
    }

    default void drawBeforeFocus(Canvas canvas) {
    }

    default void drawAfterFocus(Canvas canvas) {
    }

    default boolean isFinished() {
        return true;
    }
}
