/*
 * Turns GridView selection and focus events into highlight changes for one listener, and the
 * selected key counts as highlighted only while the grid has focus. highlight stores the last
 * reported view and position, reports that key as unhighlighted before reporting a new one, and
 * stays quiet when nothing changes.
 */
package com.yunos.taobaotv.childlock.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The password screen's key grid. Its listener hears which key is highlighted: the selected key while the grid
 * has the focus (isSelected true), and the key that loses the highlight (isSelected false) when the selection
 * moves or the grid loses the focus.
 */
public class KeyGridView extends GridView {

    public interface FocusItemSelectedListener {
        void onItemSelected(View view, int position, boolean isSelected, View parent);
    }

    private FocusItemSelectedListener mFocusItemSelectedListener;
    /**
     * This is the view last reported as highlighted, or null when there is none. Together with
     * mHighlightedPosition it lets the old key be unhighlighted at its own position.
     */
    private View mHighlighted;
    private int mHighlightedPosition = INVALID_POSITION;

    public KeyGridView(Context context) {
        super(context);
    }

    public KeyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemSelectedListener(FocusItemSelectedListener listener) {
        mFocusItemSelectedListener = listener;
        // The grid takes the plain AdapterView selection listener for itself and turns its events
        // into highlight calls.
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection made while the grid lacks focus means no highlight: the previous key
                // is turned off and nothing new lights up.
                highlight(hasFocus() ? view : null, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                highlight(null, INVALID_POSITION);
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // On gaining focus the current selection lights up, and on losing focus, null unhighlights
        // the key.
        highlight(gainFocus ? getSelectedView() : null, getSelectedItemPosition());
    }

    private void highlight(View view, int position) {
        FocusItemSelectedListener listener = mFocusItemSelectedListener;
        // Without a listener nothing is tracked. The same view again does nothing, so two null
        // calls in a row report only once.
        if (listener == null || view == mHighlighted) {
            return;
        }
        if (mHighlighted != null) {
            // The old key is reported at its saved position, which can differ from the position
            // passed in now.
            listener.onItemSelected(mHighlighted, mHighlightedPosition, false, this);
        }
        mHighlighted = view;
        mHighlightedPosition = position;
        if (view != null) {
            listener.onItemSelected(view, position, true, this);
        }
    }
}
