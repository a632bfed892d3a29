/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A grid that flips (scrolls) to keep the selected row in sight and tells a listener when it does. */
public class FlipGridView extends GridView {
    /** A header (or footer) laid out as getVerticalCount() rows of getHorCount() cells. */
    public interface FlipGridViewHeaderOrFooterInterface {
        int getHorCount();

        int getVerticalCount();

        View getView(int index);

        int getViewIndex(View view);
    }

    /** Told when the grid starts and finishes a flip. */
    public interface OnFlipRunnableListener {
        default void onStart() {
        }

        default void onFlipItemRunnable(float start, View view, int position) {
        }

        void onFinished();
    }

    private OnFlipRunnableListener mFlipListener;
    private final Runnable mFlipFinished = new Runnable() {
        @Override
        public void run() {
            if (mFlipListener != null) {
                mFlipListener.onFinished();
            }
        }
    };

    public FlipGridView(Context context) {
        super(context);
    }

    public FlipGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnFlipGridViewRunnableListener(OnFlipRunnableListener listener) {
        mFlipListener = listener;
    }

    /** Room left of the first column. */
    public void setFirstColumnMarginleft(int margin) {
        mFirstColumnMarginLeft = margin;
        requestLayout();
    }

    /** Ends a flip under way: the stand-in flips at once, so only the pending end notice is dropped. */
    public void stopFlip() {
        removeCallbacks(mFlipFinished);
    }

    @Override
    protected void onScrolled() {
        super.onScrolled();
        if (mFlipListener != null) {
            mFlipListener.onStart();
            for (int i = 0; i < getChildCount(); i++) {
                mFlipListener.onFlipItemRunnable(1f, getChildAt(i), mFirstPosition + i);
            }
            removeCallbacks(mFlipFinished);
            post(mFlipFinished);
        }
    }
}
