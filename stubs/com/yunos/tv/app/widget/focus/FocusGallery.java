/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.listener.FocusListener;

/**
 * A gallery in the manner of Android's Gallery: the selected item sits in the middle, the others fill to both
 * sides; LEFT and RIGHT move the selection and slide the items (at once) to bring it to the middle. It takes part
 * in a FocusPositionManager.
 */
public class FocusGallery extends AdapterView<SpinnerAdapter> implements FocusListener {
    /** Views taken off the gallery, by adapter position, for the next fill to take back. */
    protected class RecycleBin {
        private final SparseArray<View> mScrap = new SparseArray<View>();

        public void put(int position, View v) {
            mScrap.put(position, v);
        }

        View get(int position) {
            View v = mScrap.get(position);
            if (v != null) {
                mScrap.remove(position);
            }
            return v;
        }

        void clear() {
            for (int i = 0; i < mScrap.size(); i++) {
                removeDetachedView(mScrap.valueAt(i), false);
            }
            mScrap.clear();
        }
    }

    protected final RecycleBin mRecycler = new RecycleBin();
    protected int mSpacing;
    protected boolean mIsRtl;
    protected boolean mShouldStopFling;

    public FocusGallery(Context context) {
        this(context, null);
    }

    public FocusGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHorizontal = true;
    }

    public void setSpacing(int spacing) {
        mSpacing = spacing;
        requestLayout();
    }

    /** Settings of the fling animation: the stand-in slides at once. */
    public void setFlingScrollMaxStep(float maxStep) {
    }

    public void setFlingScrollFrameCount(int frameCount) {
    }

    public void setFlingScrollSlowDownRatio(float ratio) {
    }

    /** How far the items still have to slide: 0, the stand-in slides at once. */
    public int getLeftScrollDistance() {
        return 0;
    }

    @Override
    protected void layoutChildren() {
        View selected = getSelectedView();
        if (selected != null && !mDataChanged && getChildCount() > 0) {
            scrollToCenter(selected);
            return;
        }
        mIsRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < getChildCount(); i++) {
            mRecycler.put(mFirstPosition + i, getChildAt(i));
        }
        detachAllViewsFromParent();
        if (mAdapter == null || mItemCount == 0 || mSelectedPosition < 0 || getWidth() == 0) {
            mRecycler.clear();
            mDataChanged = false;
            return;
        }
        mFirstPosition = mSelectedPosition;
        View sel = makeAndAddView(mSelectedPosition, 0, 0, true);
        int childrenWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        sel.offsetLeftAndRight(getPaddingLeft() + childrenWidth / 2 - sel.getWidth() / 2);
        fillToGalleryRight();
        fillToGalleryLeft();
        mRecycler.clear();
        mDataChanged = false;
        invalidate();
    }

    /** Slides all children so that child is in the middle, takes off those that left the gallery and fills the gap. */
    private void scrollToCenter(View child) {
        int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int delta = center - (child.getLeft() + child.getWidth() / 2);
        if (delta == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(delta);
        }
        boolean toLeft = delta < 0;
        detachOffScreenChildren(toLeft);
        if (toLeft) {
            fillToGalleryRight();
        } else {
            fillToGalleryLeft();
        }
        mRecycler.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mFirstPosition + i == mSelectedPosition);
        }
        onScrollChanged(0, 0, 0, 0);
        onScrolled();
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(this, mFirstPosition, getChildCount(), mItemCount);
        }
        invalidate();
    }

    /** Takes the children that went past the left (toLeft) or right edge off the gallery, into the recycler. */
    protected void detachOffScreenChildren(boolean toLeft) {
        int numChildren = getChildCount();
        int start = 0;
        int count = 0;
        if (toLeft) {
            int galleryLeft = getPaddingLeft();
            for (int i = 0; i < numChildren; i++) {
                View child = getChildAt(i);
                if (child.getRight() >= galleryLeft) {
                    break;
                }
                count++;
                mRecycler.put(mFirstPosition + i, child);
            }
        } else {
            int galleryRight = getWidth() - getPaddingRight();
            for (int i = numChildren - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child.getLeft() <= galleryRight) {
                    break;
                }
                start = i;
                count++;
                mRecycler.put(mFirstPosition + i, child);
            }
        }
        detachViewsFromParent(start, count);
        if (toLeft) {
            mFirstPosition += count;
        }
    }

    /** Adds items left of the first child until the left edge is reached. */
    protected void fillToGalleryLeft() {
        int galleryLeft = getPaddingLeft();
        View prev = getChildAt(0);
        int position;
        int rightEdge;
        if (prev != null) {
            position = mFirstPosition - 1;
            rightEdge = prev.getLeft() - mSpacing;
        } else {
            position = 0;
            rightEdge = getWidth() - getPaddingRight();
            mShouldStopFling = true;
        }
        while (rightEdge > galleryLeft && position >= 0) {
            prev = makeAndAddView(position, position - mSelectedPosition, rightEdge, false);
            mFirstPosition = position;
            rightEdge = prev.getLeft() - mSpacing;
            position--;
        }
    }

    /** Adds items right of the last child until the right edge is reached. */
    protected void fillToGalleryRight() {
        int galleryRight = getWidth() - getPaddingRight();
        int numChildren = getChildCount();
        View prev = getChildAt(numChildren - 1);
        int position;
        int leftEdge;
        if (prev != null) {
            position = mFirstPosition + numChildren;
            leftEdge = prev.getRight() + mSpacing;
        } else {
            position = mItemCount - 1;
            mFirstPosition = position;
            leftEdge = getPaddingLeft();
            mShouldStopFling = true;
        }
        while (leftEdge < galleryRight && position < mItemCount) {
            prev = makeAndAddView(position, position - mSelectedPosition, leftEdge, true);
            leftEdge = prev.getRight() + mSpacing;
            position++;
        }
    }

    /**
     * Gets the view of position (from the recycler or the adapter), adds it with its left edge at x (fromLeft) or its
     * right edge at x, centred vertically. offset: its distance in positions from the selected one.
     */
    protected View makeAndAddView(int position, int offset, int x, boolean fromLeft) {
        View recycled = mRecycler.get(position);
        View child = recycled;
        if (recycled == null || mDataChanged) {
            child = mAdapter.getView(position, recycled, this);
            if (recycled != null && child != recycled) {
                removeDetachedView(recycled, false);
            }
        }
        boolean reused = child == recycled;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        }
        int index = fromLeft != mIsRtl ? -1 : 0;
        if (reused) {
            attachViewToParent(child, index, lp);
        } else {
            addViewInLayout(child, index, lp, true);
        }
        child.setSelected(offset == 0);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        child.measure(lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(height, lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                                ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        int width = child.getMeasuredWidth();
        int top = getPaddingTop() + (height - child.getMeasuredHeight()) / 2;
        int left = fromLeft ? x : x - width;
        child.layout(left, top, left + width, top + child.getMeasuredHeight());
        return child;
    }
}
