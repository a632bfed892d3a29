/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.yunos.tv.app.widget.focus.listener.FocusListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;

/**
 * The layout at the root of a focus screen: it keeps which child has the focus, hands each key to it (moving the
 * focus to the nearest view in the key's direction when the child leaves the key), and draws the focus drawable
 * around the focused FocusListener's selected item (or around the focused view itself).
 */
public class FocusPositionManager extends FrameLayout {
    private StaticFocusDrawable mSelector;
    private boolean mFocusStopped;
    private final Rect mFocusRect = new Rect();

    private final ViewTreeObserver.OnGlobalFocusChangeListener mFocusChange = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            invalidate();
        }
    };
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutChange = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            invalidate();
        }
    };

    public FocusPositionManager(Context context) {
        super(context);
        init();
    }

    public FocusPositionManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusPositionManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
    }

    public void setSelector(StaticFocusDrawable selector) {
        mSelector = selector;
        invalidate();
    }

    /** Stops drawing the focus frame until focusStart. */
    public void focusStop() {
        mFocusStopped = true;
        invalidate();
    }

    public void focusStart() {
        mFocusStopped = false;
        invalidate();
    }

    /** Takes the focused view and its frame afresh; with nothing focused in the window, its first focusable view here. */
    public void reset() {
        if (getRootView().findFocus() == null) {
            requestFocus();
        }
        requestLayout();
        invalidate();
    }

    public void resetFocused() {
        reset();
    }

    /** Moves the focus to view, as if reached with the given direction. */
    public boolean requestFocus(View view, int direction) {
        if (view == null) {
            return false;
        }
        boolean taken = view.requestFocus(direction);
        invalidate();
        return taken;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(mFocusChange);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChange);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(mFocusChange);
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChange);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        FocusListener listener = findFocusListener();
        if (listener != null && event.getAction() == KeyEvent.ACTION_DOWN
                && listener.preOnKeyDown(event.getKeyCode(), event) && findFocusListener() != listener) {
            // the listener took the key and gave the focus away with it (a video frame going full screen): the key is spent
            invalidate();
            return true;
        }
        if (super.dispatchKeyEvent(event)) {
            invalidate();
            return true;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = View.FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = View.FOCUS_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = View.FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = View.FOCUS_RIGHT;
                break;
            default:
                return false;
        }
        View focused = findFocus();
        if (focused == null) {
            return requestFocus(direction);
        }
        View next = FocusFinder.getInstance().findNextFocus(this, focused, direction);
        if (next != null && next.requestFocus(direction)) {
            invalidate();
            return true;
        }
        return false;
    }

    /** The focused view or its nearest ancestor below this layout that is a FocusListener. */
    private FocusListener findFocusListener() {
        View v = findFocus();
        while (v != null && v != this) {
            if (v instanceof FocusListener) {
                return (FocusListener) v;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private boolean isMyDescendant(View v) {
        ViewParent p = v.getParent();
        while (p != null) {
            if (p == this) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        FocusListener listener = findFocusListener();
        boolean background = listener != null && listener.isFocusBackground();
        if (background) {
            drawFocus(canvas, listener);
        }
        super.dispatchDraw(canvas);
        if (!background) {
            drawFocus(canvas, listener);
        }
    }

    private void drawFocus(Canvas canvas, FocusListener listener) {
        if (mSelector == null || mFocusStopped || !hasFocus()) {
            return;
        }
        if (listener == null) {
            // a plain view: the frame goes round it
            View focused = findFocus();
            if (focused != null && focused != this) {
                focused.getDrawingRect(mFocusRect);
                offsetDescendantRectToMyCoords(focused, mFocusRect);
                mSelector.drawAround(canvas, mFocusRect);
            }
            return;
        }
        if (!listener.canDraw()) {
            return;
        }
        ItemListener item = listener.getItem();
        View ref;
        FocusRectParams params;
        Rect manualPadding;
        boolean scale;
        if (item instanceof View && isMyDescendant((View) item)) {
            ref = (View) item;
            params = item.getFocusParams();
            manualPadding = item.getManualPadding();
            scale = item.isScale();
        } else {
            ref = (View) listener;
            params = listener.getFocusParams();
            manualPadding = listener.getManualPadding();
            scale = false;
        }
        if (params == null || !isMyDescendant(ref)) {
            return;
        }
        mFocusRect.set(params.focusRect());
        offsetDescendantRectToMyCoords(ref, mFocusRect);
        Params p = listener.getParams();
        if (scale && p != null && p.isScale()) {
            int w = mFocusRect.width();
            int h = mFocusRect.height();
            float px = mFocusRect.left + w * params.coefX();
            float py = mFocusRect.top + h * params.coefY();
            mFocusRect.set((int) (px - (px - mFocusRect.left) * p.getScaleX()), (int) (py - (py - mFocusRect.top) * p.getScaleY()),
                    (int) (px + (mFocusRect.right - px) * p.getScaleX()), (int) (py + (mFocusRect.bottom - py) * p.getScaleY()));
        }
        if (manualPadding != null) {
            mFocusRect.set(mFocusRect.left - manualPadding.left, mFocusRect.top - manualPadding.top,
                    mFocusRect.right + manualPadding.right, mFocusRect.bottom + manualPadding.bottom);
        }
        if (item != null) {
            item.drawBeforeFocus(canvas);
        }
        if (listener != item) {
            listener.drawBeforeFocus(canvas);
        }
        mSelector.drawAround(canvas, mFocusRect);
        if (listener != item) {
            listener.drawAfterFocus(canvas);
        }
        if (item != null) {
            item.drawAfterFocus(canvas);
        }
    }
}
