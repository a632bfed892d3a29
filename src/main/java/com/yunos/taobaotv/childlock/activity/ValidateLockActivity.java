/*
 * Drives a numeric on-screen keypad for entering a four-character child-lock password, then either
 * checks it against the stored password for the logged-in account or stores it as that account's
 * new password. The intent's "type" extra picks the mode in onCreate; for type 0,
 * GetLoginAccountTask first looks up whether a password exists and then chooses. Key clicks feed
 * passwdET, and once four characters are present onIMEClicked calls validateLock, whose background
 * step resolves the account and whose onPost does the database check or save. Outcomes leave as
 * result-code broadcasts, a new activity or finish(), and back, leaving the app or screen-off also
 * end the screen.
 */
package com.yunos.taobaotv.childlock.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.base.WorkAsyncTask;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.childlock.Global;
import com.yunos.taobaotv.childlock.R;
import com.yunos.taobaotv.childlock.entity.LockItem;
import com.yunos.taobaotv.childlock.observer.ScreenObserver;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.taobaotv.childlock.utils.APPLog;
import com.yunos.taobaotv.childlock.utils.LoginManager;
import com.yunos.taobaotv.childlock.view.KeyGridView;
import com.yunos.taobaotv.childlock.view.PasswdEditText;
import com.yunos.taobaotv.childlock.view.TvValidateDialog;
import com.yunos.tv.core.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 *
 * 密码输入及校验类。
 * 启动时通过 intent 的 "type" 参数指定场景：
 *
 *  0，从主页面进入：先查询此账号是否已设置密码，已设置过则校验密码，未设置过则设置密码
 *  1，需要检验密码
 *  2，需要修改密码
 *  3，需要设置密码，结果通过广播返回
 *  4，需要设置密码，完成后直接关闭
 *
 */
public class ValidateLockActivity extends CoreActivity {
    private final String VALIDATE_PAGENAME = "Tvchildlock_AcValidateLock";

    private ValidateGridAdapter mAdapter;
    private KeyGridView mGridView;
    private TextView mTitleTV;

    private String mAccount;
    private PasswdEditText passwdET;

    /**
     * True means the entry is checked against the stored password, false means it is saved as a
     * new one. For type 0 it stays false until GetLoginAccountTask decides, and it also stays
     * false for any type outside 0 to 4.
     */
    private boolean isValidate;
    /**
     * Count of wrong entries in a row, reset to 0 by a correct one; validateLock uses it to decide
     * when to offer the retrieve dialog.
     */
    private int errorTime = 0;

    /**
     * Copied from the "type" extra in onCreate, defaulting to 0; later steps branch on it to
     * choose between a broadcast, a new activity or a plain finish.
     */
    private int actionType;

    /**
     * Static, so it is shared by every instance; the retrieve button sets it so the next
     * onUserLeaveHint neither broadcasts a failure nor finishes.
     */
    private static boolean isGotoRetrieve = false;

    /**
     * Dialog for repeated wrong entries; releaseDialog dismisses it before a new one is built and
     * again in onDestroy.
     */
    private TvValidateDialog mLoginAlert;
    private static final String TAG = "ValidateLockActivity";

    private ScreenObserver mScreenObserver;

    @SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bs_cl_activity_validatelock);

		setCheckNetWork(false);

        mTitleTV = (TextView) findViewById(R.id.title_tv);
		passwdET = (PasswdEditText) findViewById(R.id.et_key);
		mGridView = (KeyGridView) findViewById(R.id.ime_grid);
		// The adapter must exist before initKeyGrids, which writes its items list.
		mAdapter = new ValidateGridAdapter();
		mGridView.setAdapter(mAdapter);
		initKeyGrids();
		mGridView.setOnItemSelectedListener(mOnItemSelectedListener);
		mGridView.setOnItemClickListener(mOnItemClickListener);
		mGridView.setSelection(0);

        // With no user name, notLogin shows a toast, may broadcast a failure and finishes, but the
        // rest of onCreate still runs.
        mAccount = LoginManager.instance().getUserName(this);
        if(mAccount == null || mAccount.length() == 0){
            notLogin();
        }

        Intent intent = getIntent();
        if(intent != null) {
            // A missing extra gives 0, the flow from the main page.
            actionType = intent.getIntExtra("type", 0);

            APPLog.d(TAG, "intent actionType =" + actionType);

            switch (actionType) {
                case 0:              //如果是从主页面儿童锁按钮进入密码设置界面，则先查询此账户是否存在密码
                    // Title, cipher mode and isValidate are set later in
                    // GetLoginAccountTask.onPost, so isValidate is false until that task
                    // completes.
                    getAccountLock();
                    break;

                case 1:                //仅验证时
                    mTitleTV.setText(getString(R.string.bs_cl_validate_title));
                    // Cipher mode is on only when checking an existing password; every set or
                    // change mode turns it off.
                    passwdET.setCipher(true);
                    isValidate = true;
                    break;

                case 2:                //密码修改
                    mTitleTV.setText(getString(R.string.bs_cl_change_passwd_title));
                    passwdET.setCipher(false);
                    isValidate = false;
                    break;
                case 3:                //密码设置
                case 4:
                    mTitleTV.setText(getString(R.string.bs_cl_set_lock_title));
                    passwdET.setCipher(false);
                    isValidate = false;
                    break;
            }
        }
        // Starts without the error frame; validateLock turns it on after a wrong or rejected
        // entry.
        setErrorFrame(false);

		initScreenObserver();
	}

	/**
	 * Builds 12 keys in order 1 to 9, clear, 0, delete, so clear sits at position 9 and delete at
	 * 11. Those two carry icon ids and are recognised later only by their label text, so their
	 * labels must equal R.string.bs_cl_clear and R.string.bs_cl_delete.
	 */
	private void initKeyGrids() {
		ArrayList<GridItem> list = new ArrayList<GridItem>(12);
		list.add(new GridItem("1"));
		list.add(new GridItem("2"));
		list.add(new GridItem("3"));
		list.add(new GridItem("4"));
		list.add(new GridItem("5"));
		list.add(new GridItem("6"));
		list.add(new GridItem("7"));
		list.add(new GridItem("8"));
		list.add(new GridItem("9"));
		list.add(new GridItem(getResources().getString(R.string.bs_cl_clear),
				R.drawable.bs_cl_keyboard_clear));
		list.add(new GridItem("0"));
		list.add(new GridItem(getResources().getString(R.string.bs_cl_delete),
				R.drawable.bs_cl_keyboard_delete));
		mAdapter.items = list;
		mAdapter.notifyDataSetChanged();
	}

	private void initScreenObserver() {
		mScreenObserver = new ScreenObserver(this);
		mScreenObserver.observerScreenStateUpdate(new ScreenObserver.ScreenStateUpdateListener() {
			@Override
			public void onScreenOn() {
				whenScreenOn();
			}

			@Override
			public void onScreenOff() {
				// Screen-off finishes without sending any broadcast, whatever the type.
				whenScreenOnOff();
			}
		});
	}

	private void whenScreenOn() {

	}

	/**
	 * 屏幕锁定之后销毁设置界面
	 */
	private void whenScreenOnOff() {
		finish();
	}

    private void notLogin(){
        showTvToast(getString(R.string.bs_cl_you_are_not_login));
        // Called from onCreate before actionType is assigned, so the fallback here is 0. Type 1
        // gets validation failure code 101 and type 3 gets setting failure code 201.
        switch (getIntent().getIntExtra("type", actionType)) {

            case 1: //广播返回校验失败
                validateBroadCast(101);
                break;

            case 3: //广播返回设置失败
                setBroadCast(201);
                break;
        }

        // Both broadcast helpers already call finish(); this call also covers every other type.
        finish();
    }

	@Override
	protected void onResume() {
		super.onResume();

		// Takes focus back so remote keys reach the grid, and reapplies the current selection so
		// its highlight shows again.
		mGridView.requestFocus();
		mGridView.setSelection(mGridView.getSelectedItemPosition());
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 *   查询当前登录账号已设置的密码，据此决定校验密码还是设置密码。
	 */
	public void getAccountLock(){
		GetLoginAccountTask mLoginTask = new GetLoginAccountTask(ValidateLockActivity.this);
		runTask(mLoginTask);
	}

	public void onIMEDelete() {
		passwdET.onDelete();
	}

	/**
	 * Appends the key through passwdET and, once the content is complete, logs a statistics event
	 * tagged with the current mode, uploads it and starts validateLock.
	 */
	public void onIMEClicked(String word) {
		passwdET.onClick(word);

		if(isPasswdComplete()){
			Properties mProperties = new Properties();

			if(isValidate){
				mProperties.setProperty("option", "validatelock");
			}else{
				mProperties.setProperty("option", "setlock");
			}

			TBS.Ext.commitEvent(Utils.getControlName(getFullPageName(),"UseInfo",null), mProperties);

			Global.uploadStatisticData();

            validateLock();
		}
	}

	public void onIMEClear() {
		// Passing null empties the entry.
		passwdET.setContentChars(null);
	}

	/**
	 * Enables v only when at least four characters are present; it never disables it.
	 */
	public void onIMEActivateConfirm(View v) {
        String content = passwdET.getContentChars();
        if(content == null || content.length() < 4){
            return;
        }
		if (!v.isEnabled()) {
			v.setEnabled(true);
		}
	}

	@Override
	public void onBackPressed() {
		// Type 1 reports failure 101 and type 3 reports 201 before the normal back handling; other
		// types just close.
		switch (actionType) {

			case 1:
				validateBroadCast(101);
				break;

			case 3: //广播返回设置失败
				setBroadCast(201);
				break;
		}

		super.onBackPressed();
	}

	@Override
	protected void onUserLeaveHint() {
		// The retrieve flag is used up once; otherwise leaving the screen reports the same
		// failures as back and then finishes.
		if(isGotoRetrieve){
			isGotoRetrieve = false;
		}else{
			switch (actionType) {

				case 1:
					validateBroadCast(101);
					break;

				case 3: //广播返回设置失败
					setBroadCast(201);
					break;
			}
			finish();
		}
	}

	/**
	 * Complete means at least four characters; a null content counts as incomplete.
	 */
	public boolean isPasswdComplete() {
        String content = passwdET.getContentChars();
        if(content == null || content.length() < 4){
            return false;
        }else {
            return true;
        }
    }

	/**
	 * Sent for validation: 100 when the password matched, 101 on failure or cancel. It uses the
	 * same action as setBroadCast, so receivers tell them apart only by resultType, and the
	 * activity finishes afterwards.
	 */
	private void validateBroadCast(int resultType) {
        Intent broadcastIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("resultType", resultType);
        broadcastIntent.putExtras(bundle);
        broadcastIntent.setAction("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION");
        sendBroadcast(broadcastIntent);
        finish();
    }

    /**
     * Sent for type 3 setting: 200 when saved, 201 on failure or cancel; also finishes the
     * activity.
     */
    private void setBroadCast(int resultType) {
        Intent broadcastIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("resultType", resultType);
        broadcastIntent.putExtras(bundle);
        broadcastIntent.setAction("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION");
        sendBroadcast(broadcastIntent);
        finish();
    }


	/*
	 *  密码输入完成后，校验密码或保存新密码。
	 */
	public void validateLock(){

        // doProgress runs off the main thread: it returns null for an incomplete entry, and
        // otherwise re-reads the user name only when mAccount is null. onPost then works from
        // mAccount and passwdET, not from the returned value.
        WorkAsyncTask<String> mGetWeatherTask = new WorkAsyncTask<String>(this, false) {
            @Override
            public String doProgress() throws Exception {

                String content = passwdET.getContentChars();
                if(content == null || content.length() < 4){
                    return null;
                } else{

                    if(mAccount == null){
                        mAccount = LoginManager.instance().getUserName(ValidateLockActivity.this);
                        return mAccount;
                    }

                    return null;
                }
            }

            @Override
            public void onPost(boolean isSuccess, String resultObject) throws Exception {

                // Still no account after the second lookup: report the failure and close.
                if(mAccount == null){
                    notLogin();
                    return;
                }
                if(isValidate){
                    boolean isSaved = SqlChildLockDao.validateUserLock(getApplicationContext(), mAccount,
                            passwdET.getContentChars());

                    if(isSaved){
                        errorTime = 0;

                        // Type 0 opens the manage screen and does not finish this one; any other
                        // type broadcasts 100 and finishes.
                        if(actionType == 0) {
                            setErrorFrame(false);

                            Intent setIntent = new Intent(ValidateLockActivity.this, ChildLockManageActivity.class);
                            startActivity(setIntent);
                        }else{
                            validateBroadCast(100);
                        }

                    }else{
                        passwdET.setContentChars(null);
                        passwdET.setError();

                        // Trace: errorTime 0, first wrong entry makes it 1, second makes it 2,
                        // third shows the dialog without counting further, and every later wrong
                        // entry shows it again until a correct one resets it to 0.
                        if(errorTime >= 2 ){
                            showTvValidateDialog();
                        } else {
                            errorTime ++;
                        }
                        setErrorFrame(true);
                    }
                }else{

                    // One record per account with the lock on and empty app fields; updateLock
                    // saves it with the new password.
                    LockItem item = new LockItem();
                    item.account = mAccount;
                    item.islock = true;
                    item.appname = "";
                    item.name = "";
                    item.pawd = passwdET.getContentChars();

                    // The old password is read in every set mode; when none exists, as on a first
                    // setup, it is null or empty and the reuse check passes.
                    String oldPaswdString = SqlChildLockDao.getChildlockPasswd(getApplicationContext(), mAccount);

                    // 修改密码时，若验证的密码与旧密码一致，则不允许提交此次修改请求
                    if(oldPaswdString != null && oldPaswdString.length() > 0 && oldPaswdString.equals(item.pawd)){
                        showTvToast(getString(R.string.bs_cl_reuse_same_passwd_fail));
                        onIMEClear();
                        setErrorFrame(true);
                    } else {
                        boolean isSaved = SqlChildLockDao.updateLock(getApplicationContext(), item);

                        if(isSaved){
                            // Type 1 never gets here because it always validates, and types not
                            // listed do nothing further after a successful save.
                            switch (actionType){
                                case 0:   //从主页面进入密码设置

                                    showTvToast(getString(R.string.bs_cl_set_passwd_success));

                                    Intent accountIntent = new Intent(ValidateLockActivity.this, ChildLockManageActivity.class);
                                    startActivity(accountIntent);

                                    break;

                                case 3:  //通过广播返回
                                    setBroadCast(200);
                                    break;

                                case 4: //新密码设置后销毁自己
                                    finish();
                                    break;

                                case 2: //密码修改
                                    showTvToast(getString(R.string.bs_cl_change_passwd_success));
                                    finish();
                                    break;
                            }
                        }else{
                            // A failed save keeps the screen open with the entry cleared so the
                            // user can try again.
                            showTvToast(getString(R.string.bs_cl_set_passwd_fail));
                            passwdET.setContentChars(null);
                        }
                    }
                }
            }
        };

        runTask(mGetWeatherTask);
	}

	/**
	 * Controls only the frame around the entry field; the error frame is cleared again only in
	 * onCreate and after a correct type 0 validation.
	 */
	private void setErrorFrame(final boolean isError){
		passwdET.setErrorFrame(isError);
	}

	@Override
	protected void onDestroy() {

		// Forces out pending statistics before the screen goes away.
		TBS.Adv.forceUpload();

		// Stops screen-state callbacks so a later screen-off cannot call finish on a destroyed
		// screen.
		if (mScreenObserver != null) {
			mScreenObserver.stopScreenStateUpdate();
			mScreenObserver = null;
		}

		// Dismisses any open retry dialog so it does not outlive the activity's window.
		releaseDialog();

		super.onDestroy();
	}

	/**
	 * Used only for type 0, to choose between validate and set mode.
	 */
	public class GetLoginAccountTask extends WorkAsyncTask<String> {

		public GetLoginAccountTask(Context context) {
			super(context, false);
		}

		@Override
		public void onPre() throws Exception {
		}

		@Override
		public String doProgress() throws Exception {

            String passwd = null;

            // For any other type no lookup is made, so onPost falls into set mode.
            if(actionType == 0 ){
                passwd = SqlChildLockDao.getChildlockPasswd(getApplicationContext(), mAccount);
            }

			return passwd;
		}

		@Override
		public void onPost(boolean isSuccess, String resultObject) throws Exception {

			// A null or empty stored password means none is set yet, so the screen asks for a new
			// one; otherwise it checks the entered one.
			if(resultObject == null || resultObject.length() <= 0){
				mTitleTV.setText(getString(R.string.bs_cl_set_lock_title));
				passwdET.setCipher(false);
				isValidate = false;
			}else{
				mTitleTV.setText(getString(R.string.bs_cl_validate_title));
				passwdET.setCipher(true);
				isValidate = true;
			}
		}

	}

	// ---------------------------- adapter and class
	class ValidateGridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		/**
		 * Filled by initKeyGrids; while null the grid shows no keys.
		 */
		public List<GridItem> items;

		public ValidateGridAdapter() {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items != null ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// Positions past the end give null instead of throwing.
			return items != null && position < items.size() ? items
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses recycled item views and inflates only when none is given.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.bs_cl_ime_grid_item,
						null);
			}

			TextView tvNum = (TextView) convertView
					.findViewById(R.id.ime_text_num);
			ImageView tvRecycle = (ImageView) convertView
					.findViewById(R.id.ime_icon);

			GridItem item = (GridItem) getItem(position);
			tvNum.setText(item.center);

			// Clear and delete show their icon in place of text; digit keys hide the icon view.
			if (item.center.equals(getResources().getString(R.string.bs_cl_delete))
					|| item.center.equals(getResources().getString(R.string.bs_cl_clear))) {
				tvRecycle.setImageResource(item.iconId);
				tvNum.setVisibility(View.GONE);
				tvRecycle.setVisibility(View.VISIBLE);
			} else {
				tvRecycle.setVisibility(View.GONE);
				tvNum.setVisibility(View.VISIBLE);
			}
			return convertView;
		}

	}

	public class GridItem {
		public String center = null;
		public int iconId;

		public GridItem() {
		}

		public GridItem(String n) {
			center = n;
		}

		public GridItem(String num, int id) {
			center = num;
			iconId = id;
		}
	}

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Object clickedItem = parent.getItemAtPosition(position);

			if (clickedItem != null) {
				mGridView.requestFocus();
				GridItem gridItem = (GridItem) clickedItem;
				// Keys are told apart by label text, matching the strings used in initKeyGrids.
				if (gridItem.center.equals(getString(R.string.bs_cl_delete))) {
					onIMEDelete();

				} else if (gridItem.center.equals(getString(R.string.bs_cl_clear))) {
					onIMEClear();

				} else {
					if (gridItem.center.length() > 0) {
                        String passswd = passwdET.getContentChars();
						// Digits are ignored once four characters are present, so keypad entry
						// stops at four.
						if(passswd == null || passswd.length() < 4) {
							onIMEClicked(gridItem.center);
						}
					}
				}
			}
		}
	};

	private KeyGridView.FocusItemSelectedListener mOnItemSelectedListener = new KeyGridView.FocusItemSelectedListener() {
		@Override
		public void onItemSelected(View view, int position, boolean isSelected,
				View parent) {
			// Mirrors the grid's focus selection onto the item view's selected state, but only
			// once the grid has child views.
			@SuppressWarnings("rawtypes")
			AdapterView item = (AdapterView) parent;
			if (view != null && item.getChildCount() != 0) {
				view.setSelected(isSelected);
			}
		}
	};


	/**
	 * Uses reflection on InputMethodManager fields looked up by the three names below. Each one
	 * holding a View whose context is destContext is set to null; the loop stops at the first view
	 * from another context, and a failing lookup is printed while the loop moves on to the next
	 * name.
	 */
	public void fixInputMethodManagerLeak(Context destContext) {
	    if (destContext == null) {
	        return;
	    }

	    InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	    if (imm == null) {
	        return;
	    }

	    String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
	    Field f = null;
	    Object obj_get = null;
	    for (int i = 0; i < arr.length; i++) {
	        String param = arr[i];
	        try{
	            f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible())
                    f.setAccessible(true);
                obj_get = f.get(imm);
	            if(obj_get != null && obj_get instanceof View) {
	                View v_get = (View) obj_get;
	                if(v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
	                    f.set(imm, null); // 置空，破坏掉path to gc节点
	                } else {
	                    // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
	                    APPLog.d(TAG, "fixInputMethodManagerLeak break, context is not suitable, get_context=" + v_get.getContext()+ " dest_context=" + destContext);
	                    break;
	                }
            }
	        }catch(Throwable t){
	            t.printStackTrace();
	        }
        }
	}

    public void showTvValidateDialog() {

        releaseDialog();

        mLoginAlert = new TvValidateDialog.Builder(ValidateLockActivity.this)
                .setMessage(getString(R.string.bs_cl_childlock_paswd_input_three_time))
                .setPositiveButton(getString(R.string.bs_cl_childlock_paswd_retrieve_back),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Starting another activity from a user click normally leads to
                                // onUserLeaveHint, so the flag is set first to keep this screen
                                // open without a failure broadcast.
                                isGotoRetrieve = true;
                                Intent intent = new Intent(ValidateLockActivity.this, RetrieveActivity.class);
                                startActivity(intent);
                                mLoginAlert.dismiss();
                            }
                        })
                .setNegativeButton(getString(R.string.bs_cl_childlock_paswd_try_agin),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Try again only clears the entry; errorTime is unchanged, so the
                                // next wrong entry shows this dialog again.
                                passwdET.setContentChars(null);
                                mLoginAlert.dismiss();
                            }
                        }).create();
        mLoginAlert.show();
    }

    /**
     * Safe to call repeatedly: it does nothing when no dialog is held, and otherwise dismisses and
     * drops it.
     */
    public void releaseDialog(){
        if(mLoginAlert != null){
            mLoginAlert.dismiss();
            mLoginAlert = null;
        }
    }

    public void showTvToast(String toastText) {
        // Uses the application context so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected String getAppTag() {
        return "Ac";
    }

}
