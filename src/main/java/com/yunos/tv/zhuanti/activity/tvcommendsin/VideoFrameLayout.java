/*
 * A frame container that is both focus item and focus listener for the focus framework, reporting
 * its own bounds as the focus rectangle. When a size content view has been set, that rectangle is
 * shrunk on every side by one fixed dimension. Key presses arrive in preOnKeyDown, are passed to
 * the registered listener and are consumed. Whether a focus background is drawn is set from
 * outside through setFocusBackground.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.FocusListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.zhuanti.R;

import java.util.ArrayList;

public class VideoFrameLayout extends FrameLayout implements ItemListener, FocusListener {

	private final String TAG = "VideoFrameLayout";
	/** 是否显示焦点背景 */
	private boolean mIsFocusBackground;
	/** 焦点参数 */
	protected FocusRectParams mFocusRectparams;
	protected Params mParams;
	private VideoFrameLayoutPreKeyListener mVideoFrameLayoutPreKeyListener;
	private View mSizeContentView;
	// 调整位置
	private Rect mAdjustRect;

	public interface VideoFrameLayoutPreKeyListener{
		public void preKeyDownListener(View view, int keyCode, KeyEvent event);
	}

	public VideoFrameLayout(Context context) {
		super(context);
		onInitVideoFrameLayout(context);
	}

	public VideoFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		onInitVideoFrameLayout(context);
	}
	
	public VideoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		onInitVideoFrameLayout(context);
	}

	private void onInitVideoFrameLayout(Context context) {
		mIsFocusBackground = false;
		mFocusRectparams = new FocusRectParams();
		mParams = new Params(1.1f, 1.1f, 10, null,
				true, 20, new AccelerateDecelerateFrameInterpolator());
		// All four insets read the same dimension; with 8 px, a focused rect of (0,0,400,300)
		// becomes (8,8,392,292).
		mAdjustRect = new Rect();
		mAdjustRect.left = (int) context.getResources().getDimension(R.dimen.cytz_dp_8);
		mAdjustRect.right = (int) context.getResources().getDimension(R.dimen.cytz_dp_8);
		mAdjustRect.top = (int) context.getResources().getDimension(R.dimen.cytz_dp_8);
		mAdjustRect.bottom = (int) context.getResources().getDimension(R.dimen.cytz_dp_8);
	}

	@Override
	public void drawBeforeFocus(Canvas canvas) {

	}

	@Override
	public void drawAfterFocus(Canvas canvas) {

	}

	@Override
	public FocusRectParams getFocusParams() {
		Rect rect = new Rect();
		// getFocusedRect starts from this view's own bounds in local coordinates.
		this.getFocusedRect(rect);
		if (mSizeContentView != null) {
			onAdjustFocusedRect(rect);
		}
		return new FocusRectParams(rect, 0.5f, 0.5f);
	}

	@Override
	public int getItemHeight() {
		return this.getHeight();
	}

	@Override
	public int getItemWidth() {
		return this.getWidth();
	}

	@Override
	public Rect getManualPadding() {
		return null;
	}

	@Override
	public boolean isFinished() {
		return true;
	}

	@Override
	public boolean isScale() {
		return false;
	}

	@Override
	public boolean canDraw() {
		return true;
	}

	@Override
	public ItemListener getItem() {
		return this;
	}

	@Override
	public Params getParams() {
		return mParams;
	}

	@Override
	public boolean isAnimate() {
		return true;
	}

	@Override
	public boolean isFocusBackground() {
		return mIsFocusBackground;
	}

	@Override
	public boolean isScrolling() {
		return false;
	}

	@Override
	public void onFocusFinished() {
	}

	@Override
	public void onFocusStart() {
	}

	@Override
	public boolean preOnKeyDown(int keyCode, KeyEvent event) {
		if (mVideoFrameLayoutPreKeyListener != null) {
			mVideoFrameLayoutPreKeyListener.preKeyDownListener(this, keyCode, event);
		}
		// Returns true for every key, with or without a listener, so the key counts as handled
		// here.
		return true;
	}

	/**
	 * 分配焦点
	 */
	@Override
	public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
		// Adds only itself, never its children, so the inner VideoView is never a focus target;
		// direction and mode are ignored.
		views.add(this);
	}

	// onAdjustFocusedRect(Rect rt)函数为修正VideoView的焦点相对这个Pannel尺寸
	private void  onAdjustFocusedRect(Rect rt){
		// Shrinks the rectangle in place; a view smaller than both insets combined yields left
		// greater than right.
		rt.left+=mAdjustRect.left;
		rt.top+=mAdjustRect.top;
		rt.right-=mAdjustRect.right;
		rt.bottom-=mAdjustRect.bottom;
	}
	
	public void setVideoFrameLayoutPreKeyListener(VideoFrameLayoutPreKeyListener l){
		mVideoFrameLayoutPreKeyListener = l;
	}
	
	public void setFocusBackground(boolean focusbackground){
		// Read back by isFocusBackground.
		mIsFocusBackground = focusbackground;
	}
	
	public void setVideoSizeContentView(View sizecontent){
		// Only whether this is non-null matters: it switches on the inset in getFocusParams.
		mSizeContentView = sizecontent;
	}
}
