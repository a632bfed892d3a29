/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.yunos.tv.app.widget.focus.listener.FocusListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.app.widget.focus.listener.OnScrollListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;

/**
 * The TV library's adapter view: it holds the focus itself and keeps a selected position that the D-pad moves, shows
 * its header views and then its adapter's items, and tells its listeners of selection, click and scroll. Lists and
 * grids use its layout: rows of getColumns() cells along the vertical axis (one row along the horizontal axis when
 * mHorizontal), a header taking a row of its own, scrolled so that the selected row shows.
 */
public abstract class AdapterView<T extends Adapter> extends android.widget.AdapterView<T> {
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_FLING = 2;

    protected T mAdapter;
    /** Header views and adapter items together. */
    protected int mItemCount;
    protected int mFirstPosition;
    protected int mSelectedPosition = INVALID_POSITION;
    protected boolean mDataChanged = true;
    protected Params mParams = new Params(1.1f, 1.1f, 10, null, true, 20, new AccelerateDecelerateFrameInterpolator());
    protected OnItemClickListener mOnItemClickListener;
    protected ItemSelectedListener mItemSelectedListener;
    protected OnScrollListener mOnScrollListener;
    protected final java.util.ArrayList<View> mHeaderViews = new java.util.ArrayList<View>();

    /** Layout of lists and grids. */
    protected boolean mHorizontal;
    protected int mHorizontalSpacing;
    protected int mVerticalSpacing;
    protected boolean mStretch = true;
    protected int mFirstColumnMarginLeft;
    /** How far the rows are scrolled along the main axis, in pixels. */
    protected int mScrollOffset;
    private int mItemExtent;
    private int mItemCross;
    private boolean mWantFocusable = true;
    private boolean mFirstLayout;
    private boolean mPendingSelected;
    private boolean mClickDown;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public AdapterView(Context context) {
        this(context, null);
    }

    public AdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setFocusable(true);
    }

    @Override
    public void setFocusable(int focusable) {
        // Unlike android.widget.AdapterView, which turns itself unfocusable while its adapter is
        // empty, this stub stays focusable with no items and only turns off focus in touch mode
        // until the adapter has items.
        mWantFocusable = focusable != NOT_FOCUSABLE;
        super.setFocusable(focusable);
        super.setFocusableInTouchMode(mWantFocusable && getAdapterCount() > 0);
    }

    private int getAdapterCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void refreshFocusable() {
        setFocusable(mWantFocusable ? FOCUSABLE : NOT_FOCUSABLE);
    }

    private void dataChanged() {
        mDataChanged = true;
        refreshCount();
        refreshFocusable();
        requestLayout();
        invalidate();
    }

    protected void refreshCount() {
        mItemCount = mHeaderViews.size() + getAdapterCount();
        if (mSelectedPosition >= mItemCount) {
            mSelectedPosition = mItemCount - 1;
        }
        if (mSelectedPosition < 0 && mItemCount > 0) {
            mSelectedPosition = 0;
        }
    }

    @Override
    public T getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(T adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        removeAllViewsInLayout();
        mFirstPosition = 0;
        mScrollOffset = 0;
        mSelectedPosition = INVALID_POSITION;
        mFirstLayout = true;
        dataChanged();
    }

    @Override
    public int getCount() {
        return mItemCount;
    }

    @Override
    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    @Override
    public long getItemIdAtPosition(int position) {
        // Positions count the header views first, so the adapter's id is looked up at the position
        // minus the header count; android.widget.AdapterView passes the position to the adapter
        // unchanged.
        int index = position - mHeaderViews.size();
        return (index < 0 || index >= getAdapterCount()) ? INVALID_ROW_ID : mAdapter.getItemId(index);
    }

    @Override
    public View getSelectedView() {
        int index = mSelectedPosition - mFirstPosition;
        return (mSelectedPosition < 0 || index < 0 || index >= getChildCount()) ? null : getChildAt(index);
    }

    @Override
    public int getFirstVisiblePosition() {
        return mFirstPosition;
    }

    @Override
    public int getLastVisiblePosition() {
        return mFirstPosition + getChildCount() - 1;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < mItemCount) {
            selectPosition(position, 0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // When this stub's own listener is set, the click sound plays but no accessibility click
        // event is sent for the item view, unlike android.widget.AdapterView, which sends one
        // whenever the view is not null; the super call below runs only when no listener is set.
        if (mOnItemClickListener != null) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
            mOnItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return super.performItemClick(view, position, id);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        dataChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public View getHeaderView(int index) {
        return (index < 0 || index >= mHeaderViews.size()) ? null : mHeaderViews.get(index);
    }

    /** Frames of the scroll animation: the stand-in scrolls at once. */
    public void setFlipScrollFrameCount(int count) {
    }

    /** Whether gaining the focus from each side animates the frame: the stand-in moves it at once. */
    public void setAnimateWhenGainFocus(boolean left, boolean up, boolean right, boolean down) {
    }

    // ----- FocusListener parts, for the focus widgets built on this class -----

    public Params getParams() {
        return mParams;
    }

    /** The selected item, or the selected header's own selected item. */
    public ItemListener getItem() {
        View v = getSelectedView();
        ItemListener inner = v instanceof FocusListener && v != this ? ((FocusListener) v).getItem() : null;
        if (inner != null) {
            return inner;
        }
        return v instanceof ItemListener ? (ItemListener) v : null;
    }

    /** The selected view's rectangle (or the selected header's own focus rectangle), in this view's coordinates. */
    public FocusRectParams getFocusParams() {
        Rect r = new Rect();
        View v = getSelectedView();
        if (v instanceof FocusListener && v != this) {
            r.set(((FocusListener) v).getFocusParams().focusRect());
            offsetDescendantRectToMyCoords(v, r);
        } else if (v != null) {
            v.getDrawingRect(r);
            offsetDescendantRectToMyCoords(v, r);
        } else {
            getDrawingRect(r);
        }
        return new FocusRectParams(r, 0.5f, 0.5f);
    }

    // ----- selection -----

    /** Selects position (direction: the View.FOCUS_* key that moved it, 0 if none) and tells the listener. */
    protected void selectPosition(int position, int direction) {
        int old = mSelectedPosition;
        View oldView = getSelectedView();
        mSelectedPosition = position;
        if (getWidth() > 0 && getHeight() > 0) {
            layoutChildren();
        } else {
            requestLayout();
        }
        if (old == position) {
            return;
        }
        View newView = getSelectedView();
        onSelectionChanged(oldView, newView, direction);
        if (oldView != null) {
            fireSelected(oldView, old, false);
        }
        if (newView != null) {
            fireSelected(newView, position, true);
        } else {
            mPendingSelected = true;
        }
        invalidate();
    }

    /** The selected view changed from oldView to newView (either may be null). */
    protected void onSelectionChanged(View oldView, View newView, int direction) {
    }

    protected void fireSelected(View view, int position, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(view, position, selected, this);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        View v = getSelectedView();
        mPendingSelected = v == null && gainFocus;
        if (v == null) {
            return;
        }
        if (gainFocus) {
            onSelectionChanged(null, v, direction);
        } else {
            onSelectionChanged(v, null, direction);
        }
        fireSelected(v, mSelectedPosition, gainFocus);
    }

    /** The position the D-pad moves to from the selected one, or INVALID_POSITION at an edge. */
    protected int nextPosition(int direction) {
        int p = mSelectedPosition;
        if (p < 0) {
            return mItemCount > 0 ? 0 : INVALID_POSITION;
        }
        int next = INVALID_POSITION;
        int headers = mHeaderViews.size();
        if (mHorizontal) {
            if (direction == FOCUS_LEFT) {
                next = p - 1;
            } else if (direction == FOCUS_RIGHT) {
                next = p + 1;
            }
        } else if (p < headers) {
            if (direction == FOCUS_UP) {
                next = p - 1;
            } else if (direction == FOCUS_DOWN) {
                next = p + 1;
            }
        } else {
            int cols = getColumns();
            int index = p - headers;
            int count = getAdapterCount();
            if (direction == FOCUS_LEFT) {
                next = index % cols > 0 ? p - 1 : INVALID_POSITION;
            } else if (direction == FOCUS_RIGHT) {
                next = index % cols < cols - 1 ? p + 1 : INVALID_POSITION;
            } else if (direction == FOCUS_UP) {
                next = index >= cols ? p - cols : headers - 1;
            } else if (direction == FOCUS_DOWN) {
                if (index + cols < count) {
                    next = p + cols;
                } else if (index / cols < (count - 1) / cols) {
                    next = headers + count - 1;
                }
            }
        }
        return (next < 0 || next >= mItemCount) ? INVALID_POSITION : next;
    }

    /** Moves the selection one step in direction; false at an edge. */
    protected boolean moveSelection(int direction) {
        int next = nextPosition(direction);
        if (next == INVALID_POSITION) {
            onReachEdge(direction);
            return false;
        }
        selectPosition(next, direction);
        return true;
    }

    /** The selection can't move further in direction. */
    protected void onReachEdge(int direction) {
    }

    protected static int directionOf(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return FOCUS_RIGHT;
            default:
                return 0;
        }
    }

    private static boolean isClickKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        View selected = getSelectedView();
        boolean header = selected != null && mHeaderViews.contains(selected);
        if (header && selected.onKeyDown(keyCode, event)) {
            invalidate();
            return true;
        }
        int direction = directionOf(keyCode);
        if (direction != 0 && mItemCount > 0) {
            return moveSelection(direction);
        }
        if (isClickKey(keyCode) && mSelectedPosition >= 0) {
            mClickDown = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        View selected = getSelectedView();
        if (isClickKey(keyCode) && selected != null && mHeaderViews.contains(selected)) {
            mClickDown = false;
            return selected.onKeyUp(keyCode, event);
        }
        if (isClickKey(keyCode) && mClickDown) {
            mClickDown = false;
            if (mSelectedPosition >= 0) {
                performItemClick(selected, mSelectedPosition, getItemIdAtPosition(mSelectedPosition));
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    // ----- layout of lists and grids -----

    /** Cells in a row: 1 for lists. */
    protected int getColumns() {
        return 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
        View selected = getSelectedView();
        if (mPendingSelected && selected != null && hasFocus()) {
            // the selection (or the focus) came before the views: its notice goes out now
            mPendingSelected = false;
            onSelectionChanged(null, selected, 0);
            fireSelected(selected, mSelectedPosition, true);
        }
        boolean first = mFirstLayout && getChildCount() > 0;
        if (first) {
            mFirstLayout = false;
        }
        onLayoutDone(first);
    }

    /** A layout pass ended; first: the first that shows items since the adapter was set. */
    protected void onLayoutDone(boolean first) {
    }

    /** A size given by the parent is kept; a wrapped size is that of the items (as far as the parent allows). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean wrapWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        if ((wrapWidth || wrapHeight) && mItemCount > 0) {
            int padW = getPaddingLeft() + getPaddingRight();
            int padH = getPaddingTop() + getPaddingBottom();
            int cols = mHorizontal ? 1 : getColumns();
            long main = 0;
            int cross = 0;
            for (int p = 0; p < mItemCount && p <= mHeaderViews.size(); p++) {
                View v = p < mHeaderViews.size() ? mHeaderViews.get(p)
                        : (getChildCount() > p - mFirstPosition && p - mFirstPosition >= 0 ? getChildAt(p - mFirstPosition)
                                : mAdapter.getView(p - mHeaderViews.size(), null, this));
                if (v.getLayoutParams() == null) {
                    v.setLayoutParams(generateDefaultLayoutParams());
                }
                int crossSpec = MeasureSpec.makeMeasureSpec(mHorizontal ? Math.max(0, height - padH) : Math.max(0, width - padW),
                        (mHorizontal ? wrapHeight : wrapWidth) ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
                int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (mHorizontal) {
                    v.measure(mainSpec, crossSpec);
                } else {
                    v.measure(crossSpec, mainSpec);
                }
                int extent = extentOf(v);
                int vc = mHorizontal ? v.getMeasuredHeight() : v.getMeasuredWidth();
                if (p < mHeaderViews.size()) {
                    main += extent + mainSpacing();
                    cross = Math.max(cross, vc);
                } else {
                    long rows = (getAdapterCount() + (long) cols - 1) / cols;
                    main += rows * (extent + mainSpacing());
                    cross = Math.max(cross, mHorizontal || !wrapWidth ? vc : vc * cols + (cols - 1) * mHorizontalSpacing);
                }
            }
            int items = (int) Math.min(Integer.MAX_VALUE / 2, Math.max(0, main - mainSpacing()));
            int wantW = (mHorizontal ? items : cross + mFirstColumnMarginLeft) + padW;
            int wantH = (mHorizontal ? cross : items) + padH;
            if (wrapWidth) {
                width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wantW) : wantW;
            }
            if (wrapHeight) {
                height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wantH) : wantH;
            }
        }
        setMeasuredDimension(width, height);
    }

    private int mainSize() {
        return mHorizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int crossSize() {
        return mHorizontal ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight() - mFirstColumnMarginLeft;
    }

    private int mainSpacing() {
        return mHorizontal ? mHorizontalSpacing : mVerticalSpacing;
    }

    private View obtain(int position, SparseArray<View> old, SparseArray<View> made) {
        View v = made.get(position);
        if (v != null) {
            return v;
        }
        int headers = mHeaderViews.size();
        if (position < headers) {
            v = mHeaderViews.get(position);
        } else {
            View convert = old.get(position);
            old.remove(position);
            if (convert != null && !mDataChanged) {
                v = convert;
            } else {
                if (convert == null) {
                    int type = mAdapter.getItemViewType(position - headers);
                    for (int i = 0; i < old.size(); i++) {
                        int oldIndex = old.keyAt(i) - headers;
                        if (oldIndex >= 0 && oldIndex < mAdapter.getCount() && mAdapter.getItemViewType(oldIndex) == type) {
                            convert = old.valueAt(i);
                            old.removeAt(i);
                            break;
                        }
                    }
                }
                v = mAdapter.getView(position - headers, convert, this);
            }
        }
        made.put(position, v);
        measureChild(v, position < headers);
        return v;
    }

    private void measureChild(View child, boolean header) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
            child.setLayoutParams(lp);
        }
        int cross = crossSize();
        int cell;
        if (mHorizontal || header) {
            cell = header && !mHorizontal ? cross + mFirstColumnMarginLeft : cross;
        } else {
            int cols = getColumns();
            cell = Math.max(0, (cross - (cols - 1) * mHorizontalSpacing) / cols);
        }
        int crossSpec;
        if (!mHorizontal && !header && mStretch) {
            crossSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        } else {
            int want = mHorizontal ? lp.height : lp.width;
            crossSpec = want >= 0 ? MeasureSpec.makeMeasureSpec(want, MeasureSpec.EXACTLY)
                    : want == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(cell, MeasureSpec.AT_MOST);
        }
        int wantMain = mHorizontal ? lp.width : lp.height;
        int mainSpec = wantMain >= 0 ? MeasureSpec.makeMeasureSpec(wantMain, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHorizontal) {
            child.measure(mainSpec, crossSpec);
        } else {
            child.measure(crossSpec, mainSpec);
        }
    }

    private int extentOf(View v) {
        return mHorizontal ? v.getMeasuredWidth() : v.getMeasuredHeight();
    }

    /** Lays the visible rows out, scrolled so that the selected row shows. */
    protected void layoutChildren() {
        int headers = mHeaderViews.size();
        if (mItemCount == 0 || getWidth() == 0) {
            removeAllViewsInLayout();
            mFirstPosition = 0;
            mDataChanged = false;
            return;
        }
        SparseArray<View> old = new SparseArray<View>();
        java.util.Set<View> detached = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<View, Boolean>());
        for (int i = 0; i < getChildCount(); i++) {
            old.put(mFirstPosition + i, getChildAt(i));
            detached.add(getChildAt(i));
        }
        int oldCount = getChildCount();
        detachAllViewsFromParent();
        SparseArray<View> made = new SparseArray<View>();
        int spacing = mainSpacing();
        int count = getAdapterCount();
        int cols = mHorizontal ? 1 : getColumns();
        // header rows, then rows of items of one size (the size of the first item measured)
        int[] headerStart = new int[headers + 1];
        for (int i = 0; i < headers; i++) {
            headerStart[i + 1] = headerStart[i] + extentOf(obtain(i, old, made)) + spacing;
        }
        int itemsStart = headerStart[headers];
        if (count > 0 && (mItemExtent <= 0 || mDataChanged)) {
            View probe = obtain(Math.max(headers, mSelectedPosition), old, made);
            mItemExtent = extentOf(probe);
            mItemCross = mHorizontal ? probe.getMeasuredHeight() : probe.getMeasuredWidth();
        }
        int stride = mItemExtent + spacing;
        int selStart;
        int selEnd;
        if (mSelectedPosition < headers) {
            selStart = headerStart[Math.max(0, mSelectedPosition)];
            selEnd = headerStart[Math.max(0, mSelectedPosition) + 1] - spacing;
        } else {
            selStart = itemsStart + (mSelectedPosition - headers) / cols * stride;
            selEnd = selStart + mItemExtent;
        }
        int viewport = mainSize();
        int oldScroll = mScrollOffset;
        if (selStart < mScrollOffset) {
            mScrollOffset = selStart;
        } else if (selEnd > mScrollOffset + viewport) {
            mScrollOffset = selEnd - viewport;
        }
        if (mScrollOffset < 0) {
            mScrollOffset = 0;
        }
        int first = -1;
        int last = -1;
        for (int i = 0; i < headers; i++) {
            if (headerStart[i + 1] - spacing > mScrollOffset && headerStart[i] < mScrollOffset + viewport) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (count > 0 && stride > 0) {
            int firstRow = Math.max(0, (mScrollOffset - itemsStart) / stride);
            int lastRow = (mScrollOffset + viewport - itemsStart) / stride;
            int rows = (count + cols - 1) / cols;
            lastRow = Math.min(lastRow, rows - 1);
            if (lastRow >= firstRow && itemsStart < mScrollOffset + viewport) {
                if (first < 0) {
                    first = headers + firstRow * cols;
                }
                last = headers + Math.min(count - 1, lastRow * cols + cols - 1);
            }
        }
        if (first < 0) {
            first = last = Math.max(0, mSelectedPosition);
        }
        int oldFirst = mFirstPosition;
        mFirstPosition = first;
        int padMain = mHorizontal ? getPaddingLeft() : getPaddingTop();
        int padCross = mHorizontal ? getPaddingTop() : getPaddingLeft();
        int column = mStretch ? Math.max(0, (crossSize() - (cols - 1) * mHorizontalSpacing) / cols) : mItemCross;
        for (int p = first; p <= last; p++) {
            View child = obtain(p, old, made);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (detached.remove(child)) {
                attachViewToParent(child, -1, lp);
            } else {
                addViewInLayout(child, -1, lp, true);
            }
            int main;
            int cross;
            if (p < headers) {
                main = headerStart[p];
                cross = 0;
            } else {
                int index = p - headers;
                main = itemsStart + index / cols * stride;
                cross = mFirstColumnMarginLeft + index % cols * (column + mHorizontalSpacing);
            }
            main += padMain - mScrollOffset;
            cross += padCross;
            if (mHorizontal) {
                child.layout(main, cross, main + child.getMeasuredWidth(), cross + child.getMeasuredHeight());
            } else {
                child.layout(cross, main, cross + child.getMeasuredWidth(), main + child.getMeasuredHeight());
            }
            child.setSelected(p == mSelectedPosition && hasFocus());
        }
        for (View gone : detached) {
            removeDetachedView(gone, false);
        }
        mDataChanged = false;
        if (oldScroll != mScrollOffset) {
            onScrolled();
        }
        if (mOnScrollListener != null && (oldFirst != mFirstPosition || oldCount != getChildCount())) {
            mOnScrollListener.onScroll(this, mFirstPosition, getChildCount(), mItemCount);
        }
        invalidate();
    }

    /** The rows moved (the stand-in scrolls at once): tells the scroll listener. */
    protected void onScrolled() {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(this, SCROLL_STATE_FLING);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(AdapterView.this, SCROLL_STATE_IDLE);
                    }
                }
            });
        }
    }
}
