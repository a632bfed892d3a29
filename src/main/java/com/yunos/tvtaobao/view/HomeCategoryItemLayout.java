/*
 * Lets a focus framework place its highlight on a home category item through the ItemListener
 * calls. The highlight rectangle comes from the child image view, shrunk inward by four padding
 * dimensions and mapped into this layout's coordinates. If there is no image view, the layout's
 * own focused rectangle is used. The item always reports itself as scalable and finished, and
 * draws nothing before or after focus.
 */
package com.yunos.tvtaobao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tvtaobao.R;

public class HomeCategoryItemLayout extends LinearLayout implements ItemListener {

	protected FocusRectParams mFocusRectparams = new FocusRectParams();
	private Rect mImagePaddinRect = new Rect();
	private View mItemImageView;

	/**
	 * Only stored and returned in this class.
	 */
	private boolean mIsValidImage;

	public boolean isValidImage() {
		return this.mIsValidImage;
	}

	public void setValidImage(boolean isValidImage) {
		this.mIsValidImage = isValidImage;
	}

	public HomeCategoryItemLayout(Context context) {
		super(context);
		this.init();
	}

	public HomeCategoryItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public HomeCategoryItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	/**
	 * Children declared in XML are attached by the time this runs, so the image view is looked up
	 * again here.
	 */
	protected void onFinishInflate() {
		this.mItemImageView = this.findViewById(R.id.home_list_item_image);
		super.onFinishInflate();
	}


	@Override
	public boolean isScale() {
		return true;
	}

	/**
	 * Example: the image reports 0,0,200,100 and the paddings are 10,5,10,5, giving 10,5,190,95.
	 * That result is then shifted by the image's offset inside this layout.
	 */
	public Rect getFocusedRect() {
		Rect r = new Rect();
		if (this.mItemImageView != null) {
			this.mItemImageView.getFocusedRect(r);
			r.left += this.mImagePaddinRect.left;
			r.top += this.mImagePaddinRect.top;
			r.right -= this.mImagePaddinRect.right;
			r.bottom -= this.mImagePaddinRect.bottom;
			this.offsetDescendantRectToMyCoords(this.mItemImageView, r);
		} else {
			// Calls the View overload that takes a Rect, so this does not recurse.
			this.getFocusedRect(r);
		}
		return r;
	}

	@Override
	public int getItemWidth() {
		return this.getWidth();
	}

	@Override
	public int getItemHeight() {
		return this.getHeight();
	}

	@Override
	public Rect getManualPadding() {
		return null;
	}

	@Override
	public FocusRectParams getFocusParams() {
		Rect r = this.getFocusedRect();
		this.mFocusRectparams.set(r, 0.5f, 0.5f);
		return this.mFocusRectparams;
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

	private void init() {
		this.mItemImageView = this.findViewById(R.id.home_list_item_image);
		// Pixel sizes from dimension resources, taken inward from each side in getFocusedRect.
		this.mImagePaddinRect.left = this.getResources().getDimensionPixelSize(R.dimen.ytm_home_category_item_image_padding_left);
		this.mImagePaddinRect.top = this.getResources().getDimensionPixelSize(R.dimen.ytm_home_category_item_image_padding_top);
		this.mImagePaddinRect.right = this.getResources().getDimensionPixelSize(R.dimen.ytm_home_category_item_image_padding_right);
		this.mImagePaddinRect.bottom = this.getResources().getDimensionPixelSize(R.dimen.ytm_home_category_item_image_padding_bottom);
	}
}
