/*
 * Gallery that enlarges the selected child 1.2 times through static transformations and then
 * decorates it in dispatchDraw: a nine-patch frame sized to the enlarged child is centred in the
 * gallery, and two gradient shades fade in from the left and right edges. setBorder chooses the
 * frame drawable and setShadeColor the shade colour. Flings become single left or right key
 * presses, so a swipe moves the selection one step as the D-pad does.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.util.StringUtil;

public class TopicsGallery extends Gallery {

    /** 1 normal 2 focus */
    private int selectedBackgroudRes = R.drawable.ytsdk_topics_item_focus;

    /**
     * Used both for the child transformation and for the frame size, so the frame matches the
     * enlarged child.
     */
    private final float MSCALE = 1.2f;
    /**
     * Raw pixels, not scaled by density, added around the frame on each side.
     */
    private final int PADDING = 16;
    /**
     * Start colour of both shades, in a form Color.parseColor accepts.
     */
    private String shadeColor = "#00000000";

    public TopicsGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, getChildStaticTransformation is not called, so no child is enlarged.
        setStaticTransformationsEnabled(true);
    }

    public TopicsGallery(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public TopicsGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    /**
     * Other values keep the current drawable, which starts as the focus frame.
     */
    public void setBorder(int border) {
        switch (border) {
            case 1:
                selectedBackgroudRes = R.drawable.ytsdk_topics_item_normal;
                break;
            case 2:
                selectedBackgroudRes = R.drawable.ytsdk_topics_item_focus;
                break;
            default:
                break;
        }
    }

    /**
     * Empty values are ignored, and shades already created keep their old colour, since
     * dispatchDraw builds each GradientDrawable only once.
     */
    public void setShadeColor(String shadeColor) {
        if (!StringUtil.isEmpty(shadeColor)) {
            this.shadeColor = shadeColor;
        }
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View view = getSelectedView();
        if (null != view) {
            Rect selectRect = new Rect();
            Rect screenRect = new Rect();
            // Sizes come from global visible rects, so a partly clipped selected child yields a
            // smaller frame.
            view.getGlobalVisibleRect(selectRect);
            this.getGlobalVisibleRect(screenRect);

            // 图片实际大小
            int w = selectRect.right - selectRect.left;
            int h = selectRect.bottom - selectRect.top;

            // 放大1.2倍后
            int scaleW = (int) (w * MSCALE);
            int scaleH = (int) (h * MSCALE);

            // 屏幕大小
            int sw = screenRect.right - screenRect.left;
            int sh = screenRect.bottom - screenRect.top;

            // 中心点坐标
            int left = (sw - scaleW) / 2;
            int top = (sh - scaleH) / 2;

            // The cast requires the chosen resource to be a nine-patch drawable.
            NinePatchDrawable bg = (NinePatchDrawable) getResources().getDrawable(
                    selectedBackgroudRes);

            bg.setBounds(left - PADDING, top - PADDING, left + scaleW + PADDING, top + scaleH
                    + PADDING);
            bg.draw(canvas);

            // 渐变阴影

            top = (sh - h) / 2 + 13;
            int bottom = top + h - 26;
            if (null == leftShade) {
                leftShade = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(shadeColor), 0});
            }
            leftShade.setBounds(0, top, w / 3, bottom);
            leftShade.draw(canvas);

            if (null == rightShade) {
                rightShade = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {Color.parseColor(shadeColor), 0});
            }
            rightShade.setBounds(sw - w / 3, top, sw, bottom);
            rightShade.draw(canvas);
        }

    }

    /**
     * Created on the first draw with a selected child and then reused.
     */
    private GradientDrawable leftShade;
    private GradientDrawable rightShade;

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Only the selected child is scaled, around its own centre; the rest get a cleared identity
     * transformation, and returning true makes the gallery apply t to every child.
     */
    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        t.clear();
        View selectedChild = getSelectedView();
        if (child == selectedChild) {
            Matrix matrix = t.getMatrix();
            int w = child.getWidth() / 2;
            int h = child.getHeight() / 2;
            matrix.postScale(MSCALE, MSCALE, w, h);
        }
        return true;
    }

    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {

        // A finger moving right maps to a left key press.
        return e2.getX() > e1.getX();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        int keyCode;
        if (isScrollingLeft(e1, e2)) {
            keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        // Each fling moves one step whatever its velocity, and the gesture is always reported as
        // handled.
        onKeyDown(keyCode, null);
        return true;
    }

}
