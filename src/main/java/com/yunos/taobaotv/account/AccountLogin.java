/*
 * Shows an account and password form, sends the entered credentials through AccountLoginYun and
 * turns the returned status into success handling or an on-screen error. The intent extra "from"
 * equal to "guide" picks a different theme, background, button and title, and the last stored
 * account is prefilled. When the network is down, mDialogHandler shows a network settings dialog
 * and registers a NetworkReceiver that closes the dialog and unregisters itself once connectivity
 * returns. A login disables the button and shows progress, and its callback posts message 51 with
 * the status to mHandler. showStatus then dismisses progress, re-enables the button and records a
 * TBS event for each outcome.
 */
package com.yunos.taobaotv.account;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.statistic.TBS;
import com.yunos.taobaotv.account.callback.AccountLoginCall;
import com.yunos.taobaotv.account.lib.GlobalVar;
import com.yunos.taobaotv.account.lib.MyHandle;
import com.yunos.taobaotv.account.lib.PublicLib;
import com.yunos.taobaotv.account.service.AccountLoginYun;
import com.yunos.taobaotv.account.utils.AccountUtils;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.Utils;

import java.util.Properties;

public class AccountLogin extends BaseActivity implements View.OnClickListener {

	private TvAlertDialog mDialog;
	private Context mContext;
	
	private MyHandle mHandler;

	private View mLoginBtn;
	private TextView mTitleView;
	private TextView mMsgView;
	private EditText mAccountView;

	private EditText mPasswdView;
	
	private NetworkReceiver mReceiver;

	/**
	 * Handles the keyboard's Next and Go actions: on the account field it moves focus to the
	 * password field, and on the password field it submits. Any other action returns false so the
	 * default handling still applies.
	 */
	TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener(){  

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean rslt = true;
			
			AppDebug.d(TAG, "onEditorAction: " + actionId);
			if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				if(v == mAccountView){  
					// focus to passwd edit
					mPasswdView.setFocusable(true);
					mPasswdView.setFocusableInTouchMode(true);
					mPasswdView.requestFocus();  
				} else {  
					// submit login
					loginOperation();  
				}  
			} else {
				rslt = false;
			}
			
			return rslt;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String from = getIntent().getStringExtra("from");
		// The guide theme is set before setContentView below so that it applies to the inflated
		// layout.
		if("guide".equals(from)) {
			setTheme(R.style.GuideTheme);
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
		setContentView(R.layout.bs_ac_v3_login_input);

		mLoginBtn = findViewById(R.id.login_confrim_btn);
		mLoginBtn.setOnClickListener(this);
		mTitleView = (TextView) findViewById(R.id.login_input_account_title);
		
		mMsgView = (TextView) findViewById(R.id.login_msg_text);
		
		mAccountView = (EditText) findViewById(R.id.login_input_account_edit);
		mAccountView.setOnEditorActionListener(mEditorActionListener);
		mPasswdView = (EditText) findViewById(R.id.login_input_passwd_edit);
		mPasswdView.setOnEditorActionListener(mEditorActionListener);
		
		View root = findViewById(android.R.id.content);
		if("guide".equals(getIntent().getStringExtra("from"))) {
			root.setBackgroundResource(R.drawable.bs_ac_ali_guide_bg);
			mLoginBtn.setBackgroundResource(R.drawable.bs_ac_m3_btn_guide_bg);
			mTitleView.setText(R.string.bs_ac_guide_input_title);
		} else {
			root.setBackgroundResource(R.drawable.bs_ac_bg_image);
			mLoginBtn.setBackgroundResource(R.drawable.bs_ac_m3_btn_l_bg);
			mTitleView.setText(R.string.bs_ac_account_login_title);			
		}
		
		//fill last account
		String account = AccountUtils.getLastAccount(this);
		if(!TextUtils.isEmpty(account)) {
			mAccountView.setText(account);
			// Places the cursor after the prefilled text.
			mAccountView.setSelection(account.length());
		}

		mContext = this;
		mHandler = new MyHandle(this);	
				
		// With no network the dialog is shown after a 300 ms delay rather than at once; otherwise
		// the soft keyboard is raised for the account field.
		if (!PublicLib.isNetworkAvailable(AccountLogin.this)) {
			mDialogHandler.sendEmptyMessageDelayed(0, 300);
		} else {

		    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
		    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		    imm.showSoftInput(mAccountView, InputMethodManager.SHOW_IMPLICIT);    
		}
		
		setCheckNetWork(false);
	}

	@Override
	public void onDestroy() {
		dismissProgress();
		// Drops any pending delayed dialog message so it cannot show the dialog or register a
		// receiver after the activity is gone.
		mDialogHandler.removeCallbacksAndMessages(null);
		// The field is null once NetworkReceiver has unregistered itself, which keeps the same
		// receiver from being unregistered twice.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
		super.onDestroy();
	}

	private void loginOperation() {
		if (!PublicLib.isNetworkAvailable(AccountLogin.this)) {
			mDialogHandler.sendEmptyMessage(0);
		} else {

			mMsgView.setVisibility(View.INVISIBLE);

			String name = mAccountView.getText().toString();
			String password = mPasswdView.getText().toString();

			// The account name is remembered even when the password is empty and no login is sent.
			if (!TextUtils.isEmpty(name)) {
				AccountUtils.setLastAccount(this, name);
			}

			if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
				// The button stays disabled until showStatus re-enables it, which blocks repeat
				// submissions while a request is pending.
				mLoginBtn.setEnabled(false);
				showProgress(getString(R.string.bs_ac_var_logining));
				
				AccountLoginYun al = new AccountLoginYun(mHandler, mContext);
				al.loginHandle(name, password, GlobalVar.loginSessionId, GlobalVar.loginCheckCode, new AccountLoginCall() {

					@Override
					public void handleHttpReturn(Integer status)
					{
						PublicLib.log("on loginOperation: status = " + status);
						// Forwards the status to the handler as message 51, with the code in the
						// integer argument.
						PublicLib.sendMessage(mHandler, 51, status.intValue(), "");
					}
				});

			} else {
				showError(getString(R.string.bs_ac_name_or_passwd_empty));
			}
		}
	}
	
	/**
	 * Reports a login outcome with way fixed to input_access and the given status and error code
	 * strings.
	 */
	private void TBSEvent(String status, String errorCode) {
		Properties lProperties = new Properties();
		lProperties.setProperty("way", "input_access");
		lProperties.setProperty("status", status);
		lProperties.setProperty("errorcode", errorCode);
		TBS.Ext.commitEvent(Utils.getControlName(getFullPageName(), "Login_Way", null), lProperties);
	}
	
	@Override
	public void onClick(View v) {
		loginOperation();
	}

	public void showStatus(int statusCode) {
		dismissProgress();
		mLoginBtn.setEnabled(true);
		PublicLib.log(" handlerStatusCode ===== " + statusCode);
		// 200 and 71009 both count as success; 71004 and 71008 show specific messages, -101 and
		// 600 show request and timeout messages, and any other code falls back to the generic
		// failure text with the code logged.
		switch (statusCode) {
			case 200:
				loginSuccess();
				TBSEvent("success", Integer.toString(200));
				break;
			case 71004:
				showError(getString(R.string.bs_ac_msg_is_freeze));
				TBSEvent("failed", Integer.toString(71004));
				break;
			case 71008:
				// Below three recorded failures the message includes GlobalVar.loginTimesError; a
				// value of 2 is placed between the two pass-times strings. From three on, only the
				// plain failure text shows.
				if (GlobalVar.loginTimesError < 3) {
					showError(getString(R.string.bs_ac_msg_is_loginfail)
							+ getString(R.string.bs_ac_var_pass_times) + GlobalVar.loginTimesError
							+ getString(R.string.bs_ac_var_pass_times_1));
				} else {
					showError(getString(R.string.bs_ac_msg_is_loginfail));
				}
				TBSEvent("failed", Integer.toString(71008));
				break;
			case 71009:
				loginSuccess();
				TBSEvent("success", Integer.toString(71009));
				break;
			case -101:
				showError(getString(R.string.bs_ac_msg_requesterror));
				TBSEvent("failed", Integer.toString(-101));
				break;
			case 600:
				showError(getString(R.string.bs_ac_msg_timeout));
				TBSEvent("failed", Integer.toString(-101));
				break;
			default:
				showError(getString(R.string.bs_ac_msg_is_loginfail));
				PublicLib.log("loginHandle return error : " + statusCode);
				TBSEvent("failed", Integer.toString(statusCode));
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler mDialogHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showNetworkDialog();
			IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

			// Registers at most one receiver even when the message arrives again, for example from
			// a second attempt to log in while offline.
			if (mReceiver == null) {
				mReceiver = new NetworkReceiver();
				registerReceiver(mReceiver, filter);
			}
		}

	};

	private void showNetworkDialog() {
		if (mDialog == null) {
			try {
				TvAlertDialog.Builder builder = new TvAlertDialog.Builder(this);
				builder.setNegativeButton(R.string.bs_ac_msg_network_3, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Utils.startNetWorkSettingActivity(AccountLogin.this,
								getString(R.string.bs_ac_open_setting_activity_error));
						dialog.dismiss();
					}
				}).setTitle(R.string.bs_ac_msg_network_2);

				mDialog = builder.create();

			} catch (Exception e) {
				PublicLib.log(" Exception " + e.getMessage());
			}

		}

		// Shows the dialog only if it is not already visible, so repeated network failures reuse
		// one dialog.
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}

	private class NetworkReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (PublicLib.isNetworkAvailable(context)) {
				// The receiver unregisters itself once the network is available, closing the
				// dialog if it is showing.
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				unregisterReceiver(this);
				mReceiver = null;
			}
		}

	};

	private void loginSuccess() {
		// Completes the login through AccountLoginYun before the result is set and the activity
		// finished; the broadcast and toast that follow use mContext, which still refers to this
		// activity.
		new AccountLoginYun(mHandler, mContext).loginSuccess(0);
		setResult(RESULT_OK);

		finish();
		PublicLib.sendLoginBroadcast(mContext, true);
		PublicLib.toastSuccess(mContext);
	}

	private void showError(String msg) {
		mMsgView.setText(msg);
		mMsgView.setVisibility(View.VISIBLE);
	}
}
