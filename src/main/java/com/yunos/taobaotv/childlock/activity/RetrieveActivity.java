/*
 * Lets the logged-in user recover the child-lock password by entering their account password. The
 * confirm button, or the keyboard's Go key, calls callConfirmAccount. That runs
 * ValidateAccountTask, which sends the account and password to TYIDManager.yunosValidateAccount.
 * The callback turns each result code into an error text, or on code 200 reads the stored lock
 * password from SqlChildLockDao and shows it in a dialog. The dialog's button posts a delayed
 * message that finishes the screen. Back, Home and screen-off all finish the activity and set the
 * static isBack flag. onDestroy unregisters the listeners and clears the password field.
 */
package com.yunos.taobaotv.childlock.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.aliyun.base.WorkAsyncTask;
import com.aliyun.base.net.NetConnectionType;
import com.aliyun.base.net.NetworkManager;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.childlock.Global;
import com.yunos.taobaotv.childlock.R;
import com.yunos.taobaotv.childlock.observer.ScreenObserver;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.taobaotv.childlock.utils.APPLog;
import com.yunos.taobaotv.childlock.utils.LoginManager;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;

public class RetrieveActivity  extends CoreActivity {

	private static final String TAG = "RetrieveActivity";
	
	private  String mAccount ;
	
	private TextView mAccountTV ;
	private EditText mPaswdET ;
	private Button mConfirmBtn ;
	private TextView erroTV ;
	
	/**
	 * Static flag: true when the screen closes through Back or the dialog, false when it closes
	 * through screen-off or a leave hint. In this class it is read only by the onDestroy log.
	 */
	private static boolean isBack = true ;//是否按返回键
	
	private TvAlertDialog mLoginAlert;
	private ScreenObserver mScreenObserver;
	
	/**
	 * Runs through runTask; the context, true and the confirm button are handed to the
	 * WorkAsyncTask base.
	 */
	public class ValidateAccountTask  extends WorkAsyncTask<String> {

		 String pswd;
		
		public ValidateAccountTask(Context context,String pwd){
			super(context, true, new View[]{ mConfirmBtn});
			this.pswd = pwd;
		}
		
		@Override
		public void onPre() throws Exception {}

		@Override
		public String doProgress() throws Exception {
			try{
				TYIDManager mTYIDManager = TYIDManager.get(RetrieveActivity.this);
				mTYIDManager.yunosValidateAccount(mAccount, "taobao", pswd, new TYIDManagerCallback<Bundle>() {
					@Override
					public void run(TYIDManagerFuture<Bundle> response) {
						APPLog.d(TAG,"=====ValidateAccountTask run=======");
						Bundle result = null;
						// If getResult throws, the callback returns silently and the error text
						// keeps its previous state.
						try {
							result = response.getResult();
						} catch (Exception e) {
							APPLog.d(TAG,"=====Exception is thrown=======");
							return;
						}
						int resultCode = result.getInt("code");
						APPLog.d(TAG,"resultCode="+resultCode);
					
						// Each listed code sets its own message resource, shows the error text and
						// puts focus back on the password field for a retry. Any code not listed
						// gets the generic retry message.
						switch (resultCode) {
						 case 71007:
							 erroTV.setText(getString(R.string.bs_cl_eyunos_login_account_frozen));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
							 break;
						 
						 case 71008:	
							 erroTV.setText(getString(R.string.bs_cl_eyunos_login_passwd_error));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
							 break;
							 
						 case 71001:
							 erroTV.setText(getString(R.string.bs_cl_eyunos_login_fail));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
		                     break;
		                     
		                     case 71014:
							 erroTV.setText(getString(R.string.bs_cl_eyunos_login_id_not_exist));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
		                     break;
		                     
		                     case 71004:
							 erroTV.setText(getString(R.string.bs_cl_eyunos_login_account_freeze));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
		                     break;
		                     
		                     case 71009:
		                     erroTV.setText(getString(R.string.bs_cl_eyunos_login_success_but_not_open_yunos));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
		                     break;
						 case 200:
							 // 验证密码通过
							 
							 APPLog.d(TAG,"=========TYIDConstants.EYUNOS_SUCCESS==========");
							 // A null lookup means no lock password is stored for this account, so
							 // a toast replaces the dialog.
							 String passwd = SqlChildLockDao.getChildlockPasswd(getApplicationContext(),mAccount);
							 if(passwd != null){
								 showTvPasswdDialog(passwd);
							 }else{
								 showToast(getString(R.string.bs_cl_childlock_hasnot_set));
							 }
				 
							 // Hides any error left from an earlier failed attempt.
							 erroTV.setVisibility(View.INVISIBLE);
							
							 break;
		                     default:
							 erroTV.setText(getString(R.string.bs_cl_validate_account_passwd_fail_retry));
							 erroTV.setVisibility(View.VISIBLE);
							 mPaswdET.requestFocus();
		                     break;
						}
					}
				}, null);
				
			      
		    }catch(Exception e) {
                // Exceptions from starting the request are logged and swallowed, and the method
                // still returns pswd.
                APPLog.d(TAG,"ValidateAccountTask====Exception is thrown=2======"+e.getStackTrace().toString());
		   }
			return pswd;
		}

		@Override
		public void onPost(boolean success, String obj) throws Exception {
		}
	}
	
	/**
	 * Message 100 is posted only by the password dialog's button; it marks a Back-style exit and
	 * finishes.
	 */
	Handler mFinishedHander = new Handler(){
		 @Override
         public void handleMessage(Message msg) {
            switch(msg.what){
            case 100:
            	isBack = true ;
            	finish();
            	break;
            }
		 }
       
	} ;

	@Override
	protected String getAppTag() {
		return "Ac";
	}

	private final String MAIN_PAGENAME = "Tvchildlock_retrieve";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered here and unregistered in onDestroy; the listener's callback is empty.
		NetworkManager.instance().registerStateChangedListener(
				mINetworkListener);
		
		setContentView(R.layout.bs_cl_activity_retrieve);
		mAccountTV = (TextView) findViewById(R.id.account_text);
		mPaswdET = (EditText) findViewById(R.id.childlock_input);
		// Go makes the keyboard's action key reach the editor listener set below.
		mPaswdET.setImeOptions(EditorInfo.IME_ACTION_GO);
		erroTV = (TextView) findViewById(R.id.error_text);
		
		mConfirmBtn = (Button) findViewById(R.id.confirm_btn);
		mConfirmBtn.setOnClickListener(mOnClickListener);
		mPaswdET.requestFocus();

		
		// 账号查询
		mAccount = LoginManager.instance().getUserName(this) ;
		APPLog.d(TAG, "========Accountname " + mAccount);
		// With no account the label is left unset and only a toast is shown.
		if (mAccount == null || mAccount.length() == 0) {
			showTvToast(getString(R.string.bs_cl_please_login_first));
		}else{
			mAccountTV.setText(getString(R.string.bs_cl_account_prefix)+ mAccount);
		}
		
		mPaswdET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        public boolean onEditorAction(TextView v,int actionId, KeyEvent keyEvent) {
	            boolean isGo = false;
	            // The Go action hides the keyboard, moves focus to confirm and clicks it, taking
	            // the same path as pressing the button. It returns true only for Go, so other
	            // actions keep their default handling.
	            if(actionId == EditorInfo.IME_ACTION_GO) {
	            	hideSoftKeyBoard(getCurrentFocus());
	            	mConfirmBtn.requestFocus();
	            	mConfirmBtn.performClick();
	                isGo = true;
	            }
	            return isGo;
	        }
	    });
		
		// Screen-off finishes this screen through whenScreenOnOff.
		initScreenObserver();
		setCheckNetWork(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Page enter here is paired with leave in onPause under the same page name.
		TBS.Page.enterWithPageName(MAIN_PAGENAME, MAIN_PAGENAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TBS.Page.leave(MAIN_PAGENAME);
	}
	
	private void initScreenObserver() {
		mScreenObserver = new ScreenObserver(this);
		mScreenObserver
				.observerScreenStateUpdate(new ScreenObserver.ScreenStateUpdateListener() {
					@Override
					public void onScreenOn() {
						RetrieveActivity.this.whenScreenOn();
					}
				

					@Override
					public void onScreenOff() {
						RetrieveActivity.this.whenScreenOnOff();
					}
				});
	}

	private void whenScreenOn() {
		APPLog.d(TAG,"=====close electric key=screenon=\u93b8\u5909\u7b05\u9422\u57ab\u7c2e\u95bf\ufffd,\u705e\u5fd3\u7bb7\u941c\u677f\u6e6a\u93b5\u64b3\u7d11 ");
	}
	
	private void whenScreenOnOff() {
		APPLog.d(TAG,"======close electric key=screenosff=\u93b8\u5909\u7b05\u9422\u57ab\u7c2e\u95bf\ufffd,\u705e\u5fd3\u7bb7\u941c\u677f\u6e6a\u934f\u62bd\u68f4 ");
		// A screen-off closes the screen and marks the exit as not Back.
		isBack = false ;
		finish();
	}
	
	
	/**
	 * Records the click and uploads statistics before starting the validation task.
	 */
	public void callConfirmAccount(String accountPswd){
		TBS.Page.ctrlClicked(CT.Button, "validate_account_passwd");
		Global.uploadStatisticData();
		
		
		ValidateAccountTask validateTask = new ValidateAccountTask(this,accountPswd);
		this.runTask(validateTask);
	}
	
	 View.OnClickListener mOnClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(view.getId() == R.id.confirm_btn	){
					String accountPswd = mPaswdET.getText().toString();
					// Empty input never starts a request; the user gets a toast and the field is
					// focused again.
					if(accountPswd != null && accountPswd.length() != 0){
						callConfirmAccount(accountPswd);
					}else{
						showTvToast(getString(R.string.bs_cl_input_account_pwsd));
						mPaswdET.requestFocus();
					}
				}
			}
		};
	
	@Override
	public void onBackPressed() {
		APPLog.d(TAG,"========onBackPressed()=========");
		isBack = true ;
		// The soft keyboard is hidden before finishing so it does not stay on screen.
		hideSoftKeyBoard(getCurrentFocus());
		finish();
	}
	
	@Override
	protected void onUserLeaveHint() {
		APPLog.d(TAG,"========onUserLeaveHint()=========");
		isBack = false ;
		finish();
	}

	protected void onDestroy() {
		// Teardown order: force an upload, dismiss the dialog, unregister the network listener,
		// stop the screen observer, wipe the typed password, then call super.
		TBS.Adv.forceUpload();
		releaseDialog();
		APPLog.d(TAG,"=====onDestroy()=========isBack="+isBack);
		NetworkManager.instance().unregisterStateChangedListener(mINetworkListener);
	
		if(mScreenObserver != null){
			mScreenObserver.stopScreenStateUpdate();
		}
		
		mPaswdET.setText(null);
		
		super.onDestroy();
	}
	
	public void showTvToast(String toastText){
		Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
	}
	
	public void showTvPasswdDialog(String passswd){
		releaseDialog();
		
		mLoginAlert =  new TvAlertDialog.Builder(this)
		.setTitle(getString(R.string.bs_cl_childlock_pswd)+passswd)
		.setPositiveButton(getString(R.string.bs_cl_i_knew), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Finishing is deferred 50 ms through the handler; the dismiss on the next line
				// runs first.
				mFinishedHander.sendEmptyMessageDelayed(100,50);
				mLoginAlert.dismiss();
			}
        }).create();
		mLoginAlert.show();
	}
	
	/**
	 * Null-safe; called before a new dialog is built and again in onDestroy.
	 */
	public void releaseDialog(){
		if(mLoginAlert != null){
			mLoginAlert.dismiss();
			mLoginAlert = null;
		}
	}
	
	/**
	 * Its body is empty, so network changes have no effect on this screen.
	 */
	private NetworkManager.INetworkListener mINetworkListener = new NetworkManager.INetworkListener() {

		@Override
		public void onNetworkChanged(boolean connected,
				NetConnectionType lastType, NetConnectionType currentType) {
		}
	};
}
