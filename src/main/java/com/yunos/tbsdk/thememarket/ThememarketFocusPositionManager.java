/*
 * Focus container that paints up to three optional layers behind its children: a full-size
 * background color, a menu color strip and a logo bitmap. Each setter replaces its drawable and
 * calls invalidate. dispatchDraw paints whichever layers are set before the superclass draws the
 * children, so the children cover them. The strip and the logo sit at the top-left corner, sized
 * from dimension resources.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.yunos.tbsdk.R;
import com.yunos.tv.core.view.GridViewFocusPositionManager;

public class ThememarketFocusPositionManager extends GridViewFocusPositionManager {
    private ColorDrawable mBackgroudColor,mMenuColor;
    private BitmapDrawable mLogoDrawable;
    private Context mContext;
    private Rect mLogoDrawableRect,mMenuColorRect;

    public ThememarketFocusPositionManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitThememarketFocusPositionManager(context);
    }

    public ThememarketFocusPositionManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitThememarketFocusPositionManager(context);
    }

    public ThememarketFocusPositionManager(Context context) {
        super(context);
        onInitThememarketFocusPositionManager(context);
    }

    /**
     * Every constructor runs this after super, so the strip rectangle exists before any draw. It
     * spans dp_224 wide and dp_720 tall from the origin.
     */
    private void onInitThememarketFocusPositionManager(Context context) {
        mContext = context;
        mMenuColorRect = new Rect();
        mMenuColorRect.left = 0;
        mMenuColorRect.top=0;
        mMenuColorRect.right = mMenuColorRect.left + mContext.getResources().getDimensionPixelSize(R.dimen.dp_224);
        mMenuColorRect.bottom= mMenuColorRect.top + mContext.getResources().getDimensionPixelSize(R.dimen.dp_720);
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Order matters: background, then strip, then logo, each covering the one before.
        if( mBackgroudColor!=null ){
            mBackgroudColor.setBounds(0, 0, getWidth(), getHeight());
            mBackgroudColor.draw(canvas);
        }
        if(mMenuColor!=null){
            mMenuColor.setBounds(mMenuColorRect);
            mMenuColor.draw(canvas);        	
        }
        if (mLogoDrawable!=null){
            // mLogoDrawableRect is set in the same call that creates mLogoDrawable, so it is
            // non-null whenever this branch runs.
            mLogoDrawable.setBounds(mLogoDrawableRect);
            mLogoDrawable.draw(canvas);
        }
        
        super.dispatchDraw(canvas);
    }

    public void setThememarketBackgroudColor(int color) {
        // Clearing the old drawable's callback stops it from sending invalidations to this view
        // once it is replaced.
        if (mBackgroudColor != null) {
            mBackgroudColor.setCallback(null);
            mBackgroudColor = null;
        }
        mBackgroudColor = new ColorDrawable(color);
        invalidate();
    }
    public void setThememarketMenuColor(int color) {
        if (mMenuColor != null) {
            mMenuColor.setCallback(null);
            mMenuColor = null;
        }
        mMenuColor = new ColorDrawable(color);
        invalidate();
    }
    
    public void setThememarketLogo(Bitmap bm){
        // A null bitmap is ignored and any previous logo stays. Otherwise the bounds are rebuilt
        // as a dp_224 square at the origin.
        if(bm!=null){
            mLogoDrawableRect = new Rect();
            mLogoDrawableRect.setEmpty();
            mLogoDrawableRect.left = 0;
            mLogoDrawableRect.top = 0;
            mLogoDrawableRect.right = mLogoDrawableRect.left + mContext.getResources().getDimensionPixelSize(R.dimen.dp_224);
            mLogoDrawableRect.bottom= mLogoDrawableRect.top  + mContext.getResources().getDimensionPixelSize(R.dimen.dp_224);
            if (mLogoDrawable != null) {
                mLogoDrawable.setCallback(null);
                mLogoDrawable = null;
            }
            mLogoDrawable = new BitmapDrawable(bm);
            invalidate();
        }
    }
}
