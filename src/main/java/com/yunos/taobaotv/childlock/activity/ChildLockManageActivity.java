/*
 * Shows a child-lock management screen with two controls: one to turn the lock off and one to
 * change it. Tapping shutdown records a click and opens a confirm dialog. Confirming re-reads the
 * account, overwrites its lock row as unlocked when one exists, and finishes the screen. Tapping
 * change starts ValidateLockActivity and sets the static isGoto flag, so the leave hint that this
 * launch raises does not finish this activity. mLoginAlert is shared by showTvDialog and
 * releaseDialog, and onDestroy releases it.
 */
package com.yunos.taobaotv.childlock.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.childlock.Global;
import com.yunos.taobaotv.childlock.R;
import com.yunos.taobaotv.childlock.entity.LockItem;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.taobaotv.childlock.utils.APPLog;
import com.yunos.taobaotv.childlock.utils.LoginManager;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.core.util.Utils;

public class ChildLockManageActivity extends CoreActivity implements
		View.OnClickListener {
	private FocusPositionManager m_root_lay ;
	private TvAlertDialog mLoginAlert;
	private static final String TAG = "MainActivity";

	/**
	 * Static flag shared by all instances. It is set just before the change screen starts and
	 * cleared by the first onUserLeaveHint that follows, so exactly one leave hint is absorbed.
	 */
	private static boolean isGoto = false;

	private String accountname;

	private final String MAIN_PAGENAME = "Tvchildlock_AcValidateLock";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bs_cl_activity_main);

						// The focus manager draws the circular selector around whichever control
						// has focus; focus is requested on it once the listeners are set.
						m_root_lay = (FocusPositionManager) findViewById(R.id.main);			m_root_lay.setSelector(new StaticFocusDrawable(getResources()
				.getDrawable(R.drawable.bs_cl_poster_card_select_circle)));	
		findViewById(R.id.shutdown_text).setOnClickListener(this);
		findViewById(R.id.set_text).setOnClickListener(this);

		accountname = LoginManager.instance().getUserName(this);

		// A missing login only shows a toast; both buttons stay active, and closeChildlock checks
		// the account again.
		if (accountname == null || accountname.length() <= 0) {
			showTvToast(getString(R.string.bs_cl_please_login_first));
		}
		m_root_lay.requestFocus();
		// 不需要网络也能使用

		setCheckNetWork(false);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		APPLog.d(TAG, "current focus=" + getCurrentFocus());
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.shutdown_text) {
			TBS.Adv.ctrlClicked(CT.Button,
					Utils.getControlName(getFullPageName(), "shutdown_lock",
							null), "shutdown_lock");
			Global.uploadStatisticData();
			showTvDialog();
		} else if (view.getId() == R.id.set_text) {
			TBS.Adv.ctrlClicked(CT.Button,
					Utils.getControlName(getFullPageName(), "change_lock", null)
					, "change_lock");
			Global.uploadStatisticData();
			// The flag must be set before startActivity, because starting another activity raises
			// onUserLeaveHint on this one, which would otherwise finish it.
			isGoto = true;
			Intent intent = new Intent(this,
					ValidateLockActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onUserLeaveHint() {
		APPLog.d(TAG, "==onUserLeaveHint()===isGoto=" + isGoto);
		// Trace: change tapped sets isGoto true, the launch raises the hint, and the flag is reset
		// while the screen stays. A later Home press finds isGoto false and finishes.
		if (isGoto) {
			isGoto = false;
		} else {
			super.onUserLeaveHint();
			finish();
		}
	}

	/**
	 * 关闭儿童锁
	 */
	private void closeChildlock() {
		// Re-read at confirm time because the login may have changed since onCreate.
		accountname = LoginManager.instance().getUserName(this);
		APPLog.d(TAG, "==closeChildlock() accountname=" + accountname);
		if (accountname == null) {
			showTvToast(getString(R.string.bs_cl_please_login_first));
		} else {
			boolean hasLock = SqlChildLockDao.isLock(getApplicationContext(),
					accountname);
			boolean closeSuccess = false;
			APPLog.d(TAG, "==hasLock====" + hasLock);
			// Only an existing lock row is overwritten, with islock false and empty app name, name
			// and password; without a row the user is told no lock is set.
			if (hasLock) {
				LockItem item = new LockItem();
				item.account = accountname;
				item.islock = false;
				item.appname = "";
				item.name = "";
				item.pawd = "";
				closeSuccess = SqlChildLockDao.updateLock(
						getApplicationContext(), item);
			} else {
				showTvToast(getString(R.string.bs_cl_childlock_hasnot_set));
			}

			// The success toast appears only when the update reports success; a failed update
			// shows nothing.
			if (closeSuccess) {
				showTvToast(getString(R.string.bs_cl_childlock_toast_close));
			}
		}

	}

	protected void onDestroy() {
		Global.uploadStatisticData();
		// The dialog is dismissed before super.onDestroy so its window does not outlive the
		// activity.
		releaseDialog();

		super.onDestroy();
	}

	public void showTvToast(String toastText) {
		Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
	}

	public void showTvDialog() {
		// Any earlier dialog is dismissed first, so mLoginAlert holds at most one live dialog.
		releaseDialog();
		mLoginAlert = new TvAlertDialog.Builder(this)
				.setTitle(getString(R.string.bs_cl_you_sure_shutdown_lock))
				.setPositiveButton(getString(R.string.bs_cl_confirm), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// The lock is turned off before the dialog is dismissed and the activity
						// finishes.
						closeChildlock();
						mLoginAlert.dismiss();
						finish();
					}
				}).create();
		mLoginAlert.show();
	}

	public void releaseDialog() {
		// Null-safe and repeatable: after one call the field is null, so a second call does
		// nothing.
		if (mLoginAlert != null) {
			mLoginAlert.dismiss();
			mLoginAlert = null;
		}
	}

	@Override
	protected String getAppTag() {
		return "Ac";
	}
}
