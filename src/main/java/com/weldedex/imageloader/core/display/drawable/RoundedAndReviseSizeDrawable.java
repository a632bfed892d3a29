package com.weldedex.imageloader.core.display.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.weldedex.imageloader.core.assist.DrawableScaleType;

/**
 * A bitmap with rounded corners whose size is revised to the drawable's bounds. The bitmap sits in the bounds less
 * the margin on each side, centred:
 * NONE keeps the bitmap's own size (cut at the area's edges where it is larger), FIT_XY stretches it over the whole
 * area, FIT_SUITABLE scales it, keeping its proportions, to the largest size that fits in the area.
 * The corners of the drawn picture are rounded with the corner radius. The drawable has no size of its own: it
 * fills whatever bounds its view gives it.
 */
public class RoundedAndReviseSizeDrawable extends Drawable {

	private static final String TAG = "RoundedAndReviseSizeDrawable";

	private final float mCornerRadius;
	private final int mMargin;
	private final DrawableScaleType mScaleType;
	private final boolean mDebug;
	private final int mBitmapWidth;
	private final int mBitmapHeight;
	private final BitmapShader mBitmapShader;
	private final Paint mPaint;
	/** Where the picture is drawn. */
	private final RectF mRect = new RectF();

	/** The bitmap stretched over the bounds (FIT_XY). */
	public RoundedAndReviseSizeDrawable(Bitmap bitmap, int cornerRadius, int margin, boolean debug) {
		this(bitmap, cornerRadius, margin, DrawableScaleType.FIT_XY, debug);
	}

	/** scale: the bitmap scaled to fit the bounds (FIT_SUITABLE); otherwise kept at its own size (NONE). */
	public RoundedAndReviseSizeDrawable(Bitmap bitmap, int cornerRadius, int margin, boolean scale, boolean debug) {
		this(bitmap, cornerRadius, margin, scale ? DrawableScaleType.FIT_SUITABLE : DrawableScaleType.NONE, debug);
	}

	public RoundedAndReviseSizeDrawable(Bitmap bitmap, int cornerRadius, int margin, DrawableScaleType scaleType,
			boolean debug) {
		mCornerRadius = cornerRadius;
		mMargin = margin;
		mScaleType = scaleType;
		mDebug = debug;
		mBitmapWidth = bitmap.getWidth();
		mBitmapHeight = bitmap.getHeight();
		mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		mPaint.setShader(mBitmapShader);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float left = bounds.left + mMargin;
		float top = bounds.top + mMargin;
		float areaWidth = bounds.width() - 2 * mMargin;
		float areaHeight = bounds.height() - 2 * mMargin;
		float width = mBitmapWidth;
		float height = mBitmapHeight;
		if (mScaleType == DrawableScaleType.FIT_XY) {
			width = areaWidth;
			height = areaHeight;
		} else if (mScaleType == DrawableScaleType.FIT_SUITABLE) {
			float scale = Math.min(areaWidth / mBitmapWidth, areaHeight / mBitmapHeight);
			width *= scale;
			height *= scale;
		}
		RectF picture = new RectF(left + (areaWidth - width) / 2, top + (areaHeight - height) / 2, 0, 0);
		picture.right = picture.left + width;
		picture.bottom = picture.top + height;
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, mBitmapWidth, mBitmapHeight), picture, Matrix.ScaleToFit.FILL);
		mBitmapShader.setLocalMatrix(matrix);
		mRect.set(picture);
		mRect.intersect(left, top, left + areaWidth, top + areaHeight);
		if (mDebug) {
			Log.d(TAG, "bounds " + bounds + ", bitmap " + mBitmapWidth + "x" + mBitmapHeight + ", " + mScaleType
					+ " -> " + mRect);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		mPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}
}
