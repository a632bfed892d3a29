/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.Interpolator;

/** Linear tweens. */
public class Linear {
    /** No easing: the value moves at a constant speed. */
    public static class EaseNone extends TweenInterpolator {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    }
}
