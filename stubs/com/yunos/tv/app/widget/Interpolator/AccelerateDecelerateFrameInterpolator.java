/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.Interpolator;

import android.view.animation.AccelerateDecelerateInterpolator;

/** The easing that the focus frame follows while it moves and scales. */
public class AccelerateDecelerateFrameInterpolator extends AccelerateDecelerateInterpolator {
    public AccelerateDecelerateFrameInterpolator() {
    }
}
