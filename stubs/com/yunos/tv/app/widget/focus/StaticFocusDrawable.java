/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The focus frame picture: a drawable drawn around the focus rectangle, outset by its own padding. */
public class StaticFocusDrawable extends DrawableWrapper {
    public StaticFocusDrawable(Drawable drawable) {
        super(drawable);
    }

    /** Draws the frame around rect (in the canvas's coordinates). */
    public void drawAround(android.graphics.Canvas canvas, Rect rect) {
        Rect padding = new Rect();
        getPadding(padding);
        setBounds(rect.left - padding.left, rect.top - padding.top, rect.right + padding.right, rect.bottom + padding.bottom);
        draw(canvas);
    }
}
