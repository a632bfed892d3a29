/*
 * Draws a frame layout with a 3D cover-flow tilt. A Camera rotates the content about the vertical
 * axis by mRotationAngle and pushes it along the depth axis by an amount that grows with the
 * angle. The resulting matrix is pivoted on the view's centre and applied to the canvas before the
 * children draw. Callers drive the tilt through setRotationAngle and setCameraZoomRatio, while the
 * focus framework reads the item's size and a focus rectangle shrunk by the padding given to
 * setCustomerPadding.
 */
package com.yunos.tvtaobao.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.core.common.AppDebug;

public class CoverFlowFrameLayout extends FrameLayout implements ItemListener, CoverFlowItem {
    /**
     * The depth offset stops growing past this many degrees of rotation; see draw.
     */
    private final int    DEFAULT_MAX_ROTATION_ANGLE = 60;
    private final float  DEFAULT_ZOOM_RATIO         = 3f;
    
    private int          mMaxRotationAngle;
    private Matrix       mMatrix                    = new Matrix();
    private Camera       mCamera                    = new Camera();
    private float        mRotationAngle;
    /**
     * Depth offset per degree of rotation, already scaled by screen density.
     */
    private float        mCamerZoomRatio;
    private float        mDensity;
    private boolean      mIsValidImage;
    private Rect         mPaddingRect               = new Rect();
    
    public boolean isValidImage() {
        return mIsValidImage;
    }

    public void setValidImage(boolean isValidImage) {
        this.mIsValidImage = isValidImage;
    }

    public CoverFlowFrameLayout(Context context) {
        super(context);
        init();
    }
    
    public CoverFlowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public CoverFlowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void setCameraZoomRatio(float ratio) {
        // The ratio is scaled by density like the default in init. Nothing is invalidated here, so
        // the new ratio shows from the next draw.
        mCamerZoomRatio = ratio*mDensity;
    }

    @Override
    public void setRotationAngle(float angle) {
        // Redraws only when the angle actually changes, so repeated equal values cost no redraw.
        if (mRotationAngle != angle){
            mRotationAngle = angle;
            invalidate();
        }
    }

    @Override
    public float getRotationAngle() {
        return mRotationAngle;
    }
    
    @Override
    public void draw(Canvas canvas) {
        // Integer division happens before widening to float, so a width of 301 gives a centre of
        // 150.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        mCamera.save();
        float rotate = Math.abs(mRotationAngle);
        float castFactor = 0f;
        // Depth grows with the absolute angle but is capped. With density 2 the default ratio is
        // 6, so 30 degrees gives 180, while 75 degrees is capped at 60 x 6 = 360.
        if (rotate < mMaxRotationAngle){
            castFactor = rotate * mCamerZoomRatio;
        } else {
            castFactor = mMaxRotationAngle* mCamerZoomRatio;
        }
        
        mCamera.translate(0.0f,0.0f, castFactor);
        mCamera.rotateY(mRotationAngle);
        
        // preTranslate moves the centre to the origin before the camera transform and
        // postTranslate moves it back, so rotation and depth pivot on the view's centre rather
        // than its top-left corner.
        mCamera.getMatrix(mMatrix);
        mMatrix.preTranslate(-centerX, -centerY);
        mMatrix.postTranslate(centerX, centerY);
        
        // Camera state is restored once the matrix is copied, so each draw starts from an
        // untransformed camera.
        mCamera.restore();
        canvas.save();
        canvas.concat(mMatrix);
        super.draw(canvas);
        canvas.restore();
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    
    @Override
    public boolean isScale() {
        return false;
    }

    public Rect getFocusedRect(){
        Rect r = new Rect();
        getFocusedRect(r);
        return r;
    }
    
    @Override
    public int getItemWidth() {
        return getWidth();
    }

    @Override
    public int getItemHeight() {
        return getHeight();
    }

    @Override
    public android.graphics.Rect getManualPadding() {
        return null;
    }

    @Override
    public FocusRectParams getFocusParams() {
        // Shrinks the view's focused rectangle by the custom padding: a 0,0,200,100 rectangle with
        // 10 on every side becomes 10,10,190,90.
        Rect rect = getFocusedRect();
        rect.left   += mPaddingRect.left;
        rect.right  -= mPaddingRect.right;
        rect.top    += mPaddingRect.top;
        rect.bottom -= mPaddingRect.bottom;
        return new FocusRectParams(rect, 0.5f, 0.5f);
    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {
        
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {
        
    }
    
    @Override
    public boolean isFinished() {
        return true;
    }
    
    public void setCustomerPadding(Rect padding){
        mPaddingRect.set(padding);
    }
    
    private void init(){
        mMaxRotationAngle = DEFAULT_MAX_ROTATION_ANGLE;
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        mDensity = dm.density;
        // Default depth ratio of 3 per degree, in density-independent units.
        mCamerZoomRatio = DEFAULT_ZOOM_RATIO*mDensity;
        AppDebug.i("CoverFlowFrameLayout", "mCamerZoomRatio="+mCamerZoomRatio + " density="+mDensity);
    }
}
