/*
 * Static drawing helpers for a Canvas: a vertical linear gradient fill, a nine-patch drawn into a
 * rectangle, a bitmap or drawable stretched into a destination rectangle, and a conversion of a
 * dimension value into pixels. scaleDrawable dispatches to the bitmap or nine-patch helper by
 * drawable type and reports false when it cannot draw.
 */
package com.yunos.juhuasuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;

public class CanvasUtil {

    /**
     * 画渐变
     * 
     * @param canvas
     * @param mode
     *            混合模式
     * @param c1
     *            起始色
     * @param c2
     *            结束色
     * @param l
     *            起点x坐标
     * @param t
     *            起点y坐标
     * @param r
     *            终点x坐标
     * @param b
     *            终点y坐标
     */
    public static void drawGradientShader(Canvas canvas, Paint mPaint, PorterDuff.Mode mode, int c1, int c2, float l, float t, float r, float b) {
        // Both ends use x = l, so the gradient runs top to bottom only, from c1 at t to c2 at b,
        // and r only bounds the rectangle. The shader and transfer mode stay set on the passed
        // Paint after the call.
        LinearGradient mShader = new LinearGradient(l, t, l, b, c1, c2, Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);
        mPaint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawRect(l, t, r, b, mPaint);
    }

    public static void drawNinePatchDrawable(Canvas canvas, NinePatchDrawable patchDrawable, int left, int top, int right, int bottom) {
        patchDrawable.setBounds(left, top, right, bottom);
        patchDrawable.draw(canvas);
    }

    public static boolean scaleBitmap(Canvas canvas, Paint mPain, Bitmap map, int l, int t, int r, int b) {
        boolean isSetSuccess = true;
        if (null != map)
        {
            mPain.setFilterBitmap(true);
            // The whole source bitmap is scaled into the destination rectangle without keeping its
            // aspect ratio; filtering smooths the scaling.
            canvas.drawBitmap(map,new Rect(0, 0, map.getWidth(), map.getHeight()), new Rect(l, t, r, b), mPain);
        } else
        {
            isSetSuccess = false;
        }
        return isSetSuccess;
    }

    public static boolean scaleDrawable(Canvas canvas, Paint mPain, Drawable drawable, int left, int top, int right, int bottom) {
        boolean isSetSuccess = true;

        if (drawable instanceof BitmapDrawable)
        {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            isSetSuccess = scaleBitmap(canvas, mPain, bitmap, left, top, right, bottom);
        } else if (drawable instanceof NinePatchDrawable)
        {
            // Nine-patch drawing always reports success.
            CanvasUtil.drawNinePatchDrawable(canvas, (NinePatchDrawable)drawable, left, top, right, bottom);
        } else
        {
            isSetSuccess = false;
        }

        return isSetSuccess;
    }

    public static float complexToDimension(Context context, int unitType, int value) {
        // For example, unit COMPLEX_UNIT_DIP with value 10 on a density-2 display gives 20 pixels.
        return TypedValue.applyDimension(unitType, value, context.getResources().getDisplayMetrics());

    }
}
