package com.yunos.tbsdk.util;

import android.graphics.Rect;
import android.view.View;

import com.yunos.tvlife.app.widget.FocusedBasePositionManager;

/**
 * 焦点框移动时的内边距
 */
public class FocusPaddingUtil {

    /**
     * The focus frame's padding when the focus moves in a direction (View.FOCUS_LEFT ...), so
     * that it arrives from the other side: that side's padding on every side, or null (no padding) when it is 0 or the direction
     * is none of the four. The rects and the frame rate are the move's; the padding doesn't
     * change over the frames.
     */
    public static Rect getFocusPadding(Rect originalRect, Rect lastOriginalRect, int direction, int focusFrameRate,
            FocusedBasePositionManager.FrameInterpolator interpolator, int fromLeft, int fromRight, int fromUp, int fromDown) {
        int padding;
        switch (direction) {
            case View.FOCUS_RIGHT:
                padding = fromLeft;
                break;
            case View.FOCUS_LEFT:
                padding = fromRight;
                break;
            case View.FOCUS_DOWN:
                padding = fromUp;
                break;
            case View.FOCUS_UP:
                padding = fromDown;
                break;
            default:
                padding = 0;
                break;
        }
        return padding == 0 ? null : new Rect(padding, padding, padding, padding);
    }
}
