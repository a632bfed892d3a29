/*
 * Draws a focus frame around the selected item of a list or grid held inside this RelativeLayout.
 * After inflation, child 0 must be the AbsListView and child 1 the frame view. A selection change
 * in the list stores the selected item view, notifies an optional listener and triggers a
 * relayout. Each onLayout then resizes the frame to the item plus a margin on every side and
 * places it over the item, and subclasses update the frame's content through
 * updateFocusFrameViewWhenLayout.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.taobao.wireless.tmboxcharge.R;
import com.yunos.tv.core.common.AppDebug;

public abstract class FocusAdapterView extends RelativeLayout {
	
	protected AbsListView mBackgroudView;
	protected View mFocusedFrameView;
	protected View mSelectedView;
	private int mBackgroudViewLeft;
	private int mBackgroudViewTop;
	/**
	 * mFocusFrameWidth and mFocusFrameHeight are the margins added on each side of the item; only
	 * the two-argument constructor reads them, and the other constructors leave them 0.
	 */
	protected float mFocusFrameWidth; // px
	protected float mFocusFrameHeight;
	/**
	 * Placeholder until onLayout replaces it with the frame view's own layout params.
	 */
	protected ViewGroup.LayoutParams mFocusViewLayoutPrama = new LayoutParams(0, 0);
	private OnFocusAdapterItemSelectedListener mOnItemSelectedListener;
	
	

	public FocusAdapterView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public FocusAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyboardGridView);
		// focus frame width and height attributes of KeyboardGridView
		mFocusFrameWidth = ta.getDimensionPixelSize(2, 0);
		mFocusFrameHeight = ta.getDimensionPixelSize(1, 0);
		AppDebug.d("FloatFocusAdapterView", "FloatFocusAdapterView mFocusFrameWidth = " + mFocusFrameWidth);
		ta.recycle();
	}

	public FocusAdapterView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views are wired here because the children exist only once inflation has finished.
		setFocusable(true);
		setClickable(true);
		initViews();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The parent layout runs first so the list and its items have their current positions
		// before the frame is placed over them.
		super.onLayout(changed, l, t, r, b);
		// Falls back to the list's selected view and then to its first child, so the frame shows
		// before any selection event.
		if(mSelectedView == null) {
			mSelectedView = mBackgroudView.getSelectedView();
		}
		if(mSelectedView == null) {
			mSelectedView = mBackgroudView.getChildAt(0);
		}

		if(mSelectedView != null) {
			mFocusedFrameView.setVisibility(View.VISIBLE);
			// Example: a 200x100 item with margins 10 and 8 gives a 220x116 frame.
			int frameWid = (int) (mSelectedView.getWidth() + mFocusFrameWidth * 2);
			int frameHeight = (int) (mSelectedView.getHeight() + mFocusFrameHeight * 2);
			mFocusViewLayoutPrama = mFocusedFrameView.getLayoutParams();
			mFocusViewLayoutPrama.width = frameWid;
			mFocusViewLayoutPrama.height = frameHeight;
			mFocusedFrameView.setLayoutParams(mFocusViewLayoutPrama);
			
			mBackgroudViewLeft = mBackgroudView.getLeft();
			mBackgroudViewTop = mBackgroudView.getTop();
			// Item coordinates are relative to the list, so the list's offset is added; an item at
			// left 30 in a list at left 50 with margin 10 puts the frame at 70.
			int left = (int) (mSelectedView.getLeft() + mBackgroudViewLeft - mFocusFrameWidth);
			int top = (int) (mSelectedView.getTop() + mBackgroudViewTop - mFocusFrameHeight);
			int right = left + frameWid;
			int bottom = top + frameHeight;

			// Laying out the frame directly places it at once instead of waiting for the pass that
			// setLayoutParams requests.
			mFocusedFrameView.layout(left, top, right, bottom);
			updateFocusFrameViewWhenLayout();
			// The frame was set visible above, so this post runs only if the subclass hook hid it.
			if(mFocusedFrameView.getVisibility() != View.VISIBLE) {
				mFocusedFrameView.post(showFoucesViewRun);
			}
		} else {
			// With no item at all, the frame is taken out of the layout.
			mFocusedFrameView.setVisibility(View.GONE);
		}
	}
	
	private Runnable showFoucesViewRun = new Runnable() {
		
		@Override
		public void run() {
			mFocusedFrameView.setVisibility(View.VISIBLE);
		}
	};
	
	protected void setViews(View focusedView, AbsListView backgroudView){
		mFocusedFrameView = focusedView;
		mBackgroudView = backgroudView;
	}
	
	protected void setIsShowFocusFrame(boolean isShow){
		if(isShow){
			mFocusedFrameView.setVisibility(View.VISIBLE);
		} else {
			mFocusedFrameView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Runs the subclass hook, then requests layout so onLayout moves the frame to the current
	 * mSelectedView.
	 */
	protected void refreshFocusFrameView() { 
		updateFocusFrameViewWhenLayout();
		requestLayout();
	}
	
	/**
	 * 当控件布局改变时，更新焦点框上的内容
	 */
	protected abstract void updateFocusFrameViewWhenLayout();
	
	private void initViews(){
		// The cast requires child 0 to be an AbsListView.
		setViews(getChildAt(1), (AbsListView) getChildAt(0));
		mBackgroudView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Stored before the refresh, since onLayout sizes the frame from mSelectedView.
				mSelectedView = view;
				if(mOnItemSelectedListener != null){
					mOnItemSelectedListener.OnFocusAdapterItemSelected(parent, view, position, id);
				}
				refreshFocusFrameView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
	}
	
	/**
	 * INVISIBLE keeps the frame's space in the layout, unlike GONE in setIsShowFocusFrame; either
	 * way, the next onLayout that finds an item sets the frame visible again.
	 */
	public void isShowFocusView(boolean isShow) {
		if (isShow) {
			mFocusedFrameView.setVisibility(View.VISIBLE);
		} else {
			mFocusedFrameView.setVisibility(View.INVISIBLE);
		}
	}
	
	public interface OnFocusAdapterItemSelectedListener{
		public void OnFocusAdapterItemSelected(AdapterView<?> parent,
				View view, int position, long id);
	}
	
	public void setOnItemSelectedListener(
			OnFocusAdapterItemSelectedListener mOnItemSelectedListener) {
		this.mOnItemSelectedListener = mOnItemSelectedListener;
	}
}
