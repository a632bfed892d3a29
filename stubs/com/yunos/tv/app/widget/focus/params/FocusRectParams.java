/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.params;

import android.graphics.Rect;

/** The rectangle the focus frame surrounds, in the reporting view's coordinates, and the point (as fractions) it scales about. */
public class FocusRectParams {
    private final Rect mRect = new Rect();
    private float mCoefX = 0.5f;
    private float mCoefY = 0.5f;

    public FocusRectParams() {
    }

    public FocusRectParams(Rect rect, float coefX, float coefY) {
        set(rect, coefX, coefY);
    }

    public void set(Rect rect, float coefX, float coefY) {
        if (rect != null) {
            mRect.set(rect);
        } else {
            mRect.setEmpty();
        }
        mCoefX = coefX;
        mCoefY = coefY;
    }

    public Rect focusRect() {
        return mRect;
    }

    public float coefX() {
        return mCoefX;
    }

    public float coefY() {
        return mCoefY;
    }
}
