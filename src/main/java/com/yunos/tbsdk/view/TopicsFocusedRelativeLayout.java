/*
 * Relative layout that, after each draw of its children, asks the id_frl_container child to take
 * focus, so that view regains focus whenever the layout redraws.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.yunos.tbsdk.R;
import com.yunos.tvlife.app.widget.FocusedRelativeLayout;

public class TopicsFocusedRelativeLayout extends FocusedRelativeLayout {

    public TopicsFocusedRelativeLayout(Context contxt, AttributeSet attrs, int defStyle) {
        super(contxt, attrs, defStyle);
    }

    public TopicsFocusedRelativeLayout(Context contxt, AttributeSet attrs) {
        super(contxt, attrs);
    }

    public TopicsFocusedRelativeLayout(Context contxt) {
        super(contxt);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs on every draw pass, so id_frl_container must exist among this layout's descendants.
        findViewById(R.id.id_frl_container).requestFocus();
    }

}
