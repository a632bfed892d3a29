/*
 * A FrameLayout that shows a wait progress dialog after it has drawn, driven by the mDisplay flag.
 * When the layout is inflated from XML, the flag starts from its first styleable boolean
 * attribute. onShowWaitProgressDialog sets the flag and invalidates, and the next dispatchDraw
 * clears it and shows the dialog once. onHideWaitProgressDialog and onDestroy clear the flag and
 * dismiss the dialog, so a pending show that has not yet been drawn is cancelled.
 */
package com.yunos.tbsdk.workshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.component.dialog.WaitProgressDialog;
import com.yunos.tv.core.common.AppDebug;

public class WorShopMainFrameLayout extends FrameLayout {

	private WaitProgressDialog mWaitProgressDialog = null;
	private String TAG = "WorShopMainFrameLayout";
	private Context mContext = null;
	private boolean mDisplay = false;
	
	public WorShopMainFrameLayout(Context context) {
		super(context);
		onInitWorShopMainFrameLayout(context);
	}

	public WorShopMainFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorShopMainFrameLayout);
		// Index 0 is the first attribute in the WorShopMainFrameLayout styleable; the current
		// mDisplay value, false, is the default when the attribute is absent.
		mDisplay = a.getBoolean(0, mDisplay);
		a.recycle();
		onInitWorShopMainFrameLayout(context);
	}

	public WorShopMainFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorShopMainFrameLayout);
		mDisplay = a.getBoolean(0, mDisplay);
		a.recycle();
		onInitWorShopMainFrameLayout(context);
	}

	private void onInitWorShopMainFrameLayout(Context context) {
		mWaitProgressDialog = new WaitProgressDialog(context);
		AppDebug.i(TAG, "onInitWorShopMainFrameLayout --> mDisplay = " + mDisplay);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mDisplay) {
			// The flag is cleared before showing so later redraws do not show the dialog again;
			// only a new onShowWaitProgressDialog call sets it once more.
			mDisplay = false;
			mWaitProgressDialog.show();
		}
	}

	public void onHideWaitProgressDialog() {
		mDisplay = false;
		if (mWaitProgressDialog != null) {
			mWaitProgressDialog.dismiss();
		}
		invalidate();
	}

	public void onShowWaitProgressDialog() {
		mDisplay = true;
		invalidate();
	}

	public void onDestroy() {
		mDisplay = false;
		if (mWaitProgressDialog != null) {
			mWaitProgressDialog.dismiss();
		}
	}
}
