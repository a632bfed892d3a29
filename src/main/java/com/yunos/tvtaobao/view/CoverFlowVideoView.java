/*
 * Extends VideoView with a flag that, while true, keeps window-visibility changes and detachment
 * from reaching the superclass. The container sets the flag just before removing the view, true
 * when pausing and false when stopping, and clears it before re-adding.
 */
package com.yunos.tvtaobao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.yunos.tv.core.common.AppDebug;

public class CoverFlowVideoView extends VideoView {
    private final String TAG = "CoverFlowVideoView";
    private boolean      mIgnoreChanged;
    
    public CoverFlowVideoView(Context context) {
        super(context);
        initVideoView();
    }
    public CoverFlowVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView();
    }

    public CoverFlowVideoView(Context context, AttributeSet attrs) {
        // The delegated constructor already calls initVideoView, so it runs twice on this path.
        this(context, attrs, 0);
        initVideoView();
    }

    public void setIgnoreChangedView(boolean ignore){
        mIgnoreChanged = ignore;
    }
    
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        AppDebug.i(TAG, "view onWindowVisibilityChanged="+visibility + " mIgnoreChanged=" + mIgnoreChanged);
        // While the flag is set, the superclass never sees the visibility change.
        if (!mIgnoreChanged){
            super.onWindowVisibilityChanged(visibility);
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        AppDebug.i(TAG, "view onDetachedFromWindow mIgnoreChanged=" + mIgnoreChanged);
        if (!mIgnoreChanged){
            super.onDetachedFromWindow();
        }
    }

    private void initVideoView(){
        
    }
}
