/*
 * Abstract base for charge tabs that owns the main-thread Handler, login hand-off and the waiting
 * and retry dialogs. In onCreateView a Handler is built that turns login-fail, login-success and
 * toast messages into goToLogin, the subclass's createOrder, or a toast. showProgressDialog shows
 * a spinner after a delay and starts a 15-second forced-dismiss timer. When that timer fires, the
 * spinner closes and a retry dialog may open, depending on the current RetryDialogMode.
 * onCreateView must run before any dialog or toast helper, since they all post through mHandler.
 */
package com.taobao.wireless.tmboxcharge.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.base.BaseActivity;
import com.taobao.wireless.tmboxcharge.base.TabFragment;
import com.taobao.wireless.tmboxcharge.models.OrderInfoItemBean;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;
import com.taobao.wireless.tmboxcharge.views.ListDialogHelper;

import java.util.ArrayList;

public abstract class ChargeTabFragment extends TabFragment {
	protected static final int REQUEST_CDOE_LOGIN = 11;
	protected static final int PROGRESS_DIALOG_DELAY = 500;
	protected BaseActivity mParentActivity;
	protected static final int HANDLER_SHOW_TOAST = 3;
	protected static final int HANDLER_SSO_LOGIN_FAIL_GOTO_LOGIN = 1;
	protected static final int HANDLER_SSO_LOGIN_SUCCESS = 2;
	/**
	 * Milliseconds passed to postDelayed, so the spinner is forced closed 15 seconds after it is
	 * built or last refreshed.
	 */
	protected static final int PROGRESS_DIALOG_FORCE_DISMISS_DURATION = 15000;
	
	protected ArrayList<OrderInfoItemBean> mOrderInfo = new ArrayList<OrderInfoItemBean>();
	protected Handler mHandler;

	/**
	 * goToLogin sets this to true, and nothing in this class sets it back.
	 */
	protected boolean isNeedGoNextFromLogin;

	protected ListDialogHelper mHistoryDialog;

	private ProgressDialog mPdialog;

	private Runnable mDelayDialogTask;

	private Dialog mRetryDialog;

	/**
	 * Read when the forced-dismiss timer fires. It is set to null when the retry dialog is
	 * dismissed or is not shown.
	 */
	private RetryDialogMode mRetryDialogMode;

	/**
	 * Decides, at timeout, whether a retry dialog appears and what its positive button does.
	 */
	public interface RetryDialogMode {
		boolean isNeedShowRetryDialog();
		void onRetryDialogPosBtnClicked();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mParentActivity = (BaseActivity) getActivity();
		// A Handler made with no Looper binds to the thread running onCreateView, which is the
		// main thread, so posted work and messages run on the UI thread.
		mHandler = new Handler() {

			@Override
			public void dispatchMessage(Message msg) {
				switch (msg.what) {
				case HANDLER_SSO_LOGIN_FAIL_GOTO_LOGIN:
					goToLogin();
					break;
				case HANDLER_SSO_LOGIN_SUCCESS:
					
					createOrder();
					break;
				case HANDLER_SHOW_TOAST:
					ChargeUtils.showToast(mParentActivity,
							(String) msg.obj);
					break;
				default:
					break;
				}

				// Runnables posted through post/postDelayed arrive with what == 0 and fall to
				// default. They only run because super.dispatchMessage is still called here.
				super.dispatchMessage(msg);
			}

		};
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	protected void goToLogin() {
		isNeedGoNextFromLogin = true;
		gotoTmboxLogin();
	}

	protected void gotoTmboxLogin() {
		UserAccount.getInstance().goTologin(getActivity());
	}
	
	private void buildProgressDialogAndShow(RetryDialogMode rdMode) {
		mRetryDialogMode = rdMode;
		mPdialog = new ProgressDialog(mParentActivity);
		mPdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPdialog.setMessage(getResources().getString(
				R.string.progress_mobile_waiting));
		mPdialog.setCancelable(false);
		mPdialog.setCanceledOnTouchOutside(false);
		// The forced-dismiss timer starts when the dialog is built, not when showProgressDialog is
		// called.
		mHandler.postDelayed(mDelayDialogCancelTask, PROGRESS_DIALOG_FORCE_DISMISS_DURATION);
		mPdialog.show();
	}
	
	private void showRetryDiaolog() {
		if(mRetryDialogMode != null && mRetryDialogMode.isNeedShowRetryDialog()) {
			mRetryDialog = new Dialog(mParentActivity, R.style.option_dialog);
			View dialogView = LayoutInflater.from(mParentActivity).inflate(R.layout.rc_retry_dialog_view, null, false);
			mRetryDialog.setContentView(dialogView);
			mRetryDialog.setCanceledOnTouchOutside(true);
			Button yes = (Button) dialogView.findViewById(R.id.id_retry_dialog_yes);
			Button no = (Button) dialogView.findViewById(R.id.id_retry_dialog_no);
			// Each button carries its dialog as a tag, so its click handler can dismiss it without
			// reading mRetryDialog.
			yes.setTag(mRetryDialog);
			no.setTag(mRetryDialog);
			// Clearing both fields makes isRetryDialogShowing return false and stops a later
			// timeout from reusing a stale mode.
			mRetryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					LogUtils.v("retry dialog dismissed");
					mRetryDialogMode = null;
					mRetryDialog = null;
				}
			});
			
			yes.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(mRetryDialogMode != null) {
						mRetryDialogMode.onRetryDialogPosBtnClicked();
					}
					((Dialog)v.getTag()).dismiss();
				}
			});
			
			no.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					((Dialog)v.getTag()).dismiss();
				}
			});
			mRetryDialog.show();
		} else {
			// When no retry dialog is wanted, the mode is still cleared so it does not carry over
			// to the next progress dialog.
			mRetryDialogMode = null;
		}
	}
	
	protected boolean isRetryDialogShowing() {
		LogUtils.v("isRetryDialogShowing = " + (mRetryDialog != null && mRetryDialog.isShowing()));
		return mRetryDialog != null && mRetryDialog.isShowing();
	}
	
	/**
	 * If the spinner is already up, only the 15 s timer restarts and the mode is swapped.
	 * Otherwise the spinner is built after delyaTime ms. Example: a call with 500 shows the
	 * spinner at 500 ms, and unless something dismisses it, the timeout fires at 15500 ms.
	 */
	protected void showProgressDialog(long delyaTime, final RetryDialogMode rdMode) {
		if(isProgressDialogShowing()) {
			mHandler.removeCallbacks(mDelayDialogCancelTask);
			mHandler.postDelayed(mDelayDialogCancelTask, PROGRESS_DIALOG_FORCE_DISMISS_DURATION);
			//modify Retry Dialog Mode
			mRetryDialogMode = rdMode;
		} else {
			// Cancels a build still pending from an earlier call, so two delayed builds cannot
			// both create a dialog.
			dismissProgressDialog();
			mDelayDialogTask = new Runnable() {

				@Override
				public void run() {
					buildProgressDialogAndShow(rdMode);
				}
			};
			mHandler.postDelayed(mDelayDialogTask, delyaTime);
		}
		
	}

	protected void setProgressDialogMode(RetryDialogMode mode) {
		mRetryDialogMode = mode;
	}

	protected boolean isProgressDialogShowing() {
		return mPdialog != null && mPdialog.isShowing();
	}
	
	protected void dismissProgressDialog() {
		mHandler.removeCallbacks(mDelayDialogTask);
		mHandler.removeCallbacks(mDelayDialogCancelTask);
		if (mPdialog != null) {
			mPdialog.dismiss();
			mPdialog = null;
		}
	}
	
	/**
	 * Runs only from the postDelayed timer. It dismisses first, then asks showRetryDiaolog whether
	 * to offer a retry.
	 */
	private Runnable mDelayDialogCancelTask = new Runnable() {
		
		@Override
		public void run() {
			ChargeTabFragment.this.dismissProgressDialog();
			showRetryDiaolog();
		}
	};
	
	/**
	 * Posting to mHandler lets callers on background threads close the dialog on the UI thread.
	 */
	protected void dismissProgressDialogInUIThread() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				dismissProgressDialog();
			}
		});
	}
	
	//当tab展示了带时间延迟的ProgressDialog时，在onDestroy时触发dismiss处理
	@Override
	public void onDestroy() {
		super.onDestroy();
		dismissProgressDialog();
	}

	@Override
	public void onUnSelect(View tabView) {
		super.onUnSelect(tabView);
		// Switching tabs also cancels a pending or showing spinner, so it does not appear over
		// another tab.
		dismissProgressDialog();
	}

	/**
	 * 充值
	 */
	protected abstract void createOrder();

	/**
	 * 支付并跳转到详情订单界面
	 */
	public abstract void goToPay();

	/**
	 * 获取banner图片地址
	 */
	public abstract String getBannerUrl();
	
	public abstract boolean isAllowToCreateOrder();
	
	protected abstract boolean isNeedReload();
	
	protected void showNetworkErrToast(){
		
	}
	
	
	public abstract void onNetworkConnected();
	
	protected void showNumberInputIM(final View view) {
		ChargeUtils.showSoftKeyboard(view);
	}
	
	protected void hideNumberInputIM(final View view) {
		ChargeUtils.hideSoftKeyboard(view);
	}
	
	protected void showToastOnUiThread(final int resid) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				ChargeUtils.showToast(mParentActivity, resid);
			}
		});
	}
	
	protected Resources getResource() {
		return mParentActivity.getResources();
	}
	
	/**
	 * 记录充值请求的初返回状态，如果没有正常返回，则isNetApiSuccess=false
	 */
	protected boolean isNetApiSuccess;
	
	protected boolean isNetApiSuccessed() {
		return isNetApiSuccess;
	}
	
	/**
	 * Nothing in this class sets the flag. Subclasses record the outcome of their charge request
	 * here.
	 */
	protected void setNetApiSuccessed(boolean result) {
		isNetApiSuccess = result;
	}
	
	protected boolean mIsNoItem = true;
}
