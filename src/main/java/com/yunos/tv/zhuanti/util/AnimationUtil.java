package com.yunos.tv.zhuanti.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * View animations of the themed pages.
 */
public class AnimationUtil {

    /**
     * Slides the view one of its own widths (or heights) along direction (View.FOCUS_LEFT, _RIGHT,
     * _UP, _DOWN) into its place, in duration ms. Any other direction doesn't animate.
     */
    public static void startTranslateAnimation(View view, int direction, long duration) {
        if (view == null) {
            return;
        }
        float fromX = 0f;
        float fromY = 0f;
        switch (direction) {
            case View.FOCUS_LEFT:
                fromX = 1f;
                break;
            case View.FOCUS_RIGHT:
                fromX = -1f;
                break;
            case View.FOCUS_UP:
                fromY = 1f;
                break;
            case View.FOCUS_DOWN:
                fromY = -1f;
                break;
            default:
                return;
        }
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
