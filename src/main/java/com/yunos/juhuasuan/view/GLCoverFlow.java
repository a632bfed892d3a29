/*
 * Draws a row of covers from an adapter: the selected cover in the middle at full size, and up to
 * mMaxSideCoverCount covers on each side, shrunk by 0.7 per step and faded if asked. setSelection
 * clamps the position and tells the adapter which cover is on top. The left, right and OK keys
 * move the selection or report a click on the top cover. onDraw asks the adapter for each shown
 * cover's bitmap on every draw and uses the default cover while one is null.
 */
package com.yunos.juhuasuan.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * 封面流: the adapter's covers side by side, the selected one in the middle (full size, with the
 * focus frame when focused) and up to maxSideCoverCount smaller, fading ones on each side. Left and
 * right move the selection (telling the adapter the cover on top), OK clicks the top cover.
 * Covers not ready yet show the adapter's default cover; requestUpdate/notifyNeedUpdate redraw.
 */
public class GLCoverFlow extends View {

    /** Gives the cover flow its covers and hears its events. */
    public interface GLCoverFlowAdapter {
        /**
         * Zero, or no adapter, makes the view draw nothing and ignore the arrow and OK keys.
         */
        int getCount(GLCoverFlow view);

        /** The cover at position, or null while it is loading (the default cover shows). */
        Bitmap getCoverBitmap(GLCoverFlow view, int position, int width, int height, boolean needReflection,
                int reflectionGap, int reflectionHeight);

        Bitmap getDefaultCoverBitmap(GLCoverFlow view, int width, int height, boolean needReflection,
                int reflectionGap, int reflectionHeight);

        /** The cover at position isn't shown any more. */
        void couldRecycleBitmap(GLCoverFlow view, int position);

        void coverOnTop(GLCoverFlow view, int position);

        void topCoverClicked(GLCoverFlow view, int position);
    }

    private static final float SIDE_SCALE = 0.7f;

    private GLCoverFlowAdapter mAdapter;
    private int mSelection;
    private int mCoverWidth = 400;
    private int mCoverHeight = 500;
    private float mReflectionRatio = 0.25f;
    private int mMaxSideCoverCount = 2;
    private boolean mCoverFader;
    private boolean mRepeatPlay;
    private Bitmap mFocusBitmap;
    private float mFocusMarginLeft;
    private float mFocusMarginBottom;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GLCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public void setAdapter(GLCoverFlowAdapter adapter) {
        mAdapter = adapter;
        // Applies the stored selection again, so it is clamped to the new adapter's count and the
        // adapter hears which cover is on top.
        setSelection(mSelection);
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount(this);
    }

    public int getSelection() {
        return mSelection;
    }

    public void setSelection(int position) {
        // With no covers the position is kept as given, because clamping would force it to 0; the
        // next setSelection with covers present clamps it.
        mSelection = getCount() == 0 ? position : (int) checkValid(position);
        invalidate();
        if (mAdapter != null && getCount() > 0) {
            mAdapter.coverOnTop(this, mSelection);
        }
    }

    /** The position kept within the covers. */
    public long checkValid(int position) {
        // E.g. with 5 covers, 7 gives 4 and -1 gives 0.
        return Math.max(0, Math.min(position, getCount() - 1));
    }

    /** The position wrapped around the covers (for a flow that repeats). */
    public long checkValidForRepeat(int position) {
        int count = getCount();
        // Java's % keeps the sign, so count is added back: with 5 covers, -1 gives ((-1 % 5) + 5)
        // % 5 = 4, and 5 gives 0.
        return count == 0 ? 0 : ((position % count) + count) % count;
    }

    public boolean getIsRepeatPlay() {
        return mRepeatPlay;
    }

    /** Whether the cover at position is on the screen now. */
    public boolean checkVisiblePosition(int position) {
        // With 2 side covers and selection 3, positions 1 to 5 count as shown.
        return Math.abs(position - mSelection) <= mMaxSideCoverCount;
    }

    public void requestUpdate(int position) {
        // Redraws the whole view; postInvalidate may be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    public void notifyNeedUpdate(int position, int delayMillis) {
        postInvalidateDelayed(delayMillis);
    }

    public void requestRender() {
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public int getCoverWidth() { return mCoverWidth; }
    public void setCoverWidth(int width) { mCoverWidth = width; }
    public int getCoverHeight() { return mCoverHeight; }
    public void setCoverHeight(int height) { mCoverHeight = height; }
    public float getReflectionRatio() { return mReflectionRatio; }
    public void setMaxSideCoverCount(int count) { mMaxSideCoverCount = count; }
    public void setEnableCoverFader(boolean enable) { mCoverFader = enable; }

    /** The frame drawn around the focused top cover, margins outside the cover's picture. */
    public void setFocusBitmap(Bitmap bitmap, float marginLeft, float marginBottom, boolean recycleOld) {
        // The old frame is recycled only when asked and only when it isn't the new one, so passing
        // the same bitmap again keeps it usable.
        if (recycleOld && mFocusBitmap != null && mFocusBitmap != bitmap) {
            mFocusBitmap.recycle();
        }
        mFocusBitmap = bitmap;
        mFocusMarginLeft = marginLeft;
        mFocusMarginBottom = marginBottom;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int count = getCount();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Without repeat, the left arrow stops at the first cover and falls through to the
                // default key handling; with repeat, 0 wraps to the last cover.
                if (mSelection > 0 || (mRepeatPlay && count > 0)) {
                    setSelection((int) (mRepeatPlay ? checkValidForRepeat(mSelection - 1) : mSelection - 1));
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (mSelection < count - 1 || (mRepeatPlay && count > 0)) {
                    setSelection((int) (mRepeatPlay ? checkValidForRepeat(mSelection + 1) : mSelection + 1));
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (count > 0) {
                    // count > 0 means an adapter is set, since getCount gives 0 without one.
                    mAdapter.topCoverClicked(this, mSelection);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The cover height includes its reflection: with height 500 and ratio 0.25, the reflection
        // is 500 * 0.25 / 1.25 = 100 pixels.
        int reflection = (int) (mCoverHeight * mReflectionRatio / (1 + mReflectionRatio));
        float centerX = getWidth() / 2f;
        // Farther covers are drawn first, so nearer ones, and the middle one last, paint over
        // them; at each distance the left cover goes before the right.
        for (int side = mMaxSideCoverCount; side >= 0; side--) {
            for (int sign = -1; sign <= 1; sign += 2) {
                // At distance 0 both signs name the middle cover, so the second pass is skipped
                // and it is drawn once.
                if (side == 0 && sign > 0) {
                    continue;
                }
                int position = mSelection + side * sign;
                if (position < 0 || position >= count) {
                    continue;
                }
                Bitmap cover = mAdapter.getCoverBitmap(this, position, mCoverWidth, mCoverHeight, true, 0, reflection);
                if (cover == null) {
                    cover = mAdapter.getDefaultCoverBitmap(this, mCoverWidth, mCoverHeight, true, 0, reflection);
                }
                // With a 400 by 500 cover, side 1 is 280 by 350 and side 2 is 196 by 245.
                float scale = (float) Math.pow(SIDE_SCALE, side);
                float w = mCoverWidth * scale;
                float h = mCoverHeight * scale;
                // Centers sit 0.6 full cover widths apart per step: with width 400, 240 and 480
                // pixels from the middle.
                float left = centerX - w / 2 + sign * side * mCoverWidth * 0.6f;
                RectF dst = new RectF(left, (getHeight() - h) / 2, left + w, (getHeight() + h) / 2);
                // With the fader on, alpha follows the scale: 255 in the middle, 178 at side 1,
                // 124 at side 2.
                mPaint.setAlpha(mCoverFader ? (int) (255 * scale) : 255);
                if (cover != null && !cover.isRecycled()) {
                    canvas.drawBitmap(cover, null, dst, mPaint);
                }
                if (side == 0 && isFocused() && mFocusBitmap != null && !mFocusBitmap.isRecycled()) {
                    // The frame widens the cover by marginLeft on both sides and ends marginBottom
                    // below the picture, above the reflection. It uses mPaint, whose alpha is 255
                    // here because the scale is 1.
                    Rect frame = new Rect((int) (dst.left - mFocusMarginLeft), (int) dst.top,
                            (int) (dst.right + mFocusMarginLeft), (int) (dst.bottom - reflection + mFocusMarginBottom));
                    canvas.drawBitmap(mFocusBitmap, null, frame, mPaint);
                }
            }
        }
    }
}
