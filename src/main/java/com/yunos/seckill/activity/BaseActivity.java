/*
 * Base for the app's activities: it registers a connectivity receiver, creates a wait dialog, and
 * offers shared dialogs for network errors, missing login and general errors. Each dialog lives in
 * one field and is rebuilt only when not already showing. Subclasses must call onSetTag before
 * onCreate, or onCreate throws. On low-memory devices a static reference to the activity tagged
 * SeckillGoods lets setReadyToFinish finish it from elsewhere, and back on the activity tagged
 * Detail then restarts ListActivity. onPause and onDestroy purge AsyncDataLoader, and onDestroy
 * dismisses every dialog and unregisters the receiver.
 */
package com.yunos.seckill.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.yunos.seckill.AppHolder;
import com.yunos.seckill.R;
import com.yunos.seckill.component.dialog.CustomDialog;
import com.yunos.seckill.component.dialog.WaitProgressDialog;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.accountsdk.AccountClient;
import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.util.Utils;

/**
 * 所有Activity的父类，提供统一的抽象或方法，请查看Activity生命周期，必须重写的事件方法等。
 */
public class BaseActivity extends CoreActivity {
    /**
     * Created in onCreate and set to null in onDestroy; OnWaitProgressDialog checks for null, so
     * calls after destroy do nothing.
     */
    protected WaitProgressDialog mWaitProgressDialog; // 等待中间的progress

    private final String BASETAG = "SkBaseActivity";

    private CustomDialog mNetworkCustomDialog;// 网络未连接
    private CustomDialog mNeedLoginCustomDialog;// 未登录，要求去登录
    /**
     * Replaced, not reused, on each showErrorDialog call that has a message; the listeners built
     * in showErrorDialog(String, boolean) dismiss whatever dialog this field holds at click time.
     */
    private CustomDialog mNormalErrorDialog;

    /**
     * Registered once in onCreate and unregistered in onDestroy; setting it to null there keeps a
     * second unregister from happening.
     */
    private SdkBroadcastReceiver mNetworkChangeBroadcastReceiver;
    /**
     * Source label, overwritten in onCreate with getmFrom() and, in HomeActivity, with the
     * caller's "from" parameter.
     */
    public String mFROM = "seckill_tv";
    private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Must be set through onSetTag before onCreate runs; its value also selects the low-memory
     * behaviour in onCreate, onBackPressed and onDestroy.
     */
    private String TAG = null;

    // 仅用于Tag的传递。
    protected void onSetTag(String tag) {
        TAG = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On low-memory devices the activity tagged SeckillGoods is stored in a static field, so
        // setReadyToFinish can finish it while another activity is in front; onDestroy clears the
        // reference again.
        if(DeviceJudge.getMemoryType() ==  DeviceJudge.MemoryType.LowMemoryDevice) {
            if("SeckillGoods".equals(TAG)) {
                mActivityFinish = this;
                AppDebug.d(BASETAG,"oncreate list record it ");
            }
        }
        AppDebug.d(BASETAG, "TAG  ---- >  onCreate;  " + "this =  " + this);
        // Checked after super.onCreate, so a subclass that never called onSetTag fails here with
        // IllegalArgumentException.
        if (TAG == null) {
            throw new IllegalArgumentException("Please set TAG.");
        }
        // Builds the module map if it is not built yet; repeat calls return at once because of the
        // isInit flag.
        AppHolder.init();

        mFROM = getmFrom();
        // Registers only when no receiver is held, which keeps registration paired with the single
        // unregister in onDestroy.
        if (mNetworkChangeBroadcastReceiver == null) {
            mNetworkChangeBroadcastReceiver = new SdkBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(CONNECTIVITY_CHANGE_ACTION);
            filter.setPriority(1000);
            registerReceiver(mNetworkChangeBroadcastReceiver, filter);
        }

        mWaitProgressDialog = new WaitProgressDialog(this);
        System.gc();
    }

    // 网络恢复时关闭网络错误提示框
    public class SdkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only hides the network error dialog once connectivity is back; losing the network
            // does not show it, which happens through showNetworkErrorDialog instead.
            if (TextUtils.equals(intent.getAction(), CONNECTIVITY_CHANGE_ACTION)) {
                if (NetWorkUtil.isNetWorkAvailable() && mNetworkCustomDialog != null) {
                    mNetworkCustomDialog.dismiss();
                }
            }
        }
    }
    
    /**
     * Static and shared by all activities: set by setReadyToFinish, then read and reset by
     * onBackPressed on the Detail activity.
     */
    private static boolean mReadyToFinish = false;
    private static Activity mActivityFinish = null;
    
    /**
     * Passing true finishes the recorded SeckillGoods activity at once, if one is recorded, and
     * the flag stays true until back is pressed on the Detail activity. Passing false only clears
     * the flag.
     */
    public static void setReadyToFinish(boolean ready) {
        mReadyToFinish = ready;
        AppDebug.d("BaseActivity","setReadyToFinish ready"  + ready );
        if(mReadyToFinish) {
            if(mActivityFinish != null) {
                mActivityFinish.finish();//finish list 
            }
        }
    }
    
    @Override
    public void onBackPressed(){
        // Only low-memory devices on the Detail activity with the flag set take the special path:
        // start ListActivity, finish this activity, clear the flag, since setReadyToFinish(true)
        // may already have finished the list. Every other case uses the default back handling.
        if(DeviceJudge.getMemoryType() ==  DeviceJudge.MemoryType.LowMemoryDevice) {
            if("Detail".equals(TAG)) {//detail page
                if(mReadyToFinish) {
                    Intent intent = new Intent(BaseActivity.this, ListActivity.class);
                    startActivity(intent);
                    finish();//finish detail
                    mReadyToFinish = false;
                    AppDebug.d(BASETAG, "detail start listactivity");
                } else {
                    super.onBackPressed();
                }
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }
   

    // 当前页面需要登录～～默认没有登录，则要求登录，否则则跳转。
    protected void startNeedLoginActivity(Intent intent) {
        AppDebug.d(BASETAG, "TAG  ---- >  startNeedLoginActivity;  " + "this =  " + this);
        // Starts intent only when TYIDManager reports login state 200. Any other state, or an
        // exception while reading it, shows the login dialog without finishing this activity, and
        // the intent is dropped.
        try {
            TYIDManager mTYIDManager = TYIDManager.get(AppHolder.getContext());
            if (mTYIDManager.yunosGetLoginState() != 200) {
                // 要求登录，但是不结束当前Activity.
                showNeedLoginDialog(false, false);
                return;
            }
        } catch (Exception e) {
            AppDebug.e(TAG, "get login state exception:" + e);
            // 要求登录，但是不结束当前Activity.
            showNeedLoginDialog(false, false);
            return;
        }

        startActivity(intent);
    }

    /**
     * Same login check as startNeedLoginActivity, but starts for a result with requestCode; when
     * login is missing the activity is never started, so no result arrives for that request.
     */
    protected void startNeedLoginActivityForResult(Intent intent, int requestCode) {
        AppDebug.d(BASETAG, "TAG  ---- >  startNeedLoginActivityForResult;  " + "this =  " + this);
        try {
            TYIDManager mTYIDManager = TYIDManager.get(AppHolder.getContext());
            if (mTYIDManager.yunosGetLoginState() != 200) {
                // 要求登录，但是不结束当前Activity.
                showNeedLoginDialog(false, false);
                return;
            }
        } catch (Exception e) {
            AppDebug.e(TAG, "get login state exception:" + e);
            // 要求登录，但是不结束当前Activity.
            showNeedLoginDialog(false, false);
            return;
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * Called by the core activity when a start fails for lack of network; shows the network dialog
     * and keeps this activity open.
     */
    @Override
    protected void onStartActivityNetWorkError() {
        
        showNetworkErrorDialog(false);

    }
    
    /**
     * 显示网络错误弹出框
     * @param isFinishActivity 是否结束当前Activity
     */
    public  void showNetworkErrorDialog(final boolean isFinishActivity){
        AppDebug.d(BASETAG, "TAG  ---- >  showNetworkErrorDialog;  " + "this =  " + this);
        // A new dialog is built only when none exists or the old one is hidden, so repeated errors
        // do not stack dialogs; the button opens the system network settings.
        if(mNetworkCustomDialog ==null || !mNetworkCustomDialog.isShowing()) {
            mNetworkCustomDialog = new CustomDialog.Builder(this).setMessage(getString(R.string.ytsk_network_error_goto_set)).
                    setPositiveButton(getString(R.string.ytsk_setting), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Utils.startNetWorkSettingActivity(BaseActivity.this, getString(R.string.ytsk_open_setting_activity_error));
                        }
                    }).create();
            mNetworkCustomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back dismisses the dialog and finishes the activity when isFinishActivity is
                    // true; returning true consumes the key so the activity's own back handling
                    // does not also run.
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        dialog.dismiss();
                        if(isFinishActivity){
                            BaseActivity.this.finish();
                        }
                        return true;
                    }
                    return false;
                }
            });
            mNetworkCustomDialog.show();
        }
        
    }

    /**
     * 显示用户未登录，或者登录超时情况。
     */

    public void showNeedLoginDialog(final boolean isFinishActivity, final boolean changeAccount) {
        // Same single-instance rule as the network dialog; the button opens the account login
        // screen through LoginHelper, and back follows the same dismiss-and-maybe-finish rule.
        if(mNeedLoginCustomDialog ==null || !mNeedLoginCustomDialog.isShowing()) {
            mNeedLoginCustomDialog = new CustomDialog.Builder(this).setMessage(getString(R.string.ytsk_login_account_fail_confirm_message)).
                    setPositiveButton(getString(R.string.ytsk_go_login), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            LoginHelper.getJuLoginHelper(getApplicationContext()).startYunosAccountActivity(BaseActivity.this, false);
                        }
                    }).create();
            mNeedLoginCustomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        if (isFinishActivity) {
                            BaseActivity.this.finish();
                        }
                        return true;
                    }
                    return false;
                }
            });
            mNeedLoginCustomDialog.show();
        }
    }

    /**
     * Shows msg with a confirm button; both the button and the back listener dismiss the current
     * error dialog and finish the activity when isFinishActivity is true.
     */
    public void showErrorDialog(String msg, final boolean isFinishActivity) {
        AppDebug.d(BASETAG, "TAG  ---- >  showErrorDialog;  " + "this =  " + this);
        showErrorDialog(msg, getString(R.string.ytsk_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 消失
                mNormalErrorDialog.dismiss();
                if (isFinishActivity) {
                    // finish页面。
                    finish();
                }
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mNormalErrorDialog.dismiss();
                if (isFinishActivity) {
                    // finish页面。
                    finish();
                }
            }
        }, true);
    }

    /**
     * 显示错误Dialog
     * @param msg
     * @param listener
     */
    public void showErrorDialog(String msg, DialogInterface.OnClickListener listener,
            DialogInterface.OnClickListener backClickListener) {
        // Uses the confirm string as button text and passes true for dispatchMkey.
        showErrorDialog(msg, getString(R.string.ytsk_confirm), listener, backClickListener, true);
    }

    public void showErrorDialog(String msg, String oneListener,
            DialogInterface.OnClickListener listener, DialogInterface.OnClickListener backClickListener) {
        // Keeps the caller's button text and passes true for dispatchMkey.
        showErrorDialog(msg, oneListener, listener, backClickListener, true);
    }

    public void showErrorDialog(String msg, String oneListener,
            DialogInterface.OnClickListener listener, DialogInterface.OnClickListener backClickListener, boolean dispatchMkey) {
    	
    	AppDebug.d(BASETAG, "TAG  ---- >  showErrorDialog;  " + "this =  " + this + "; msg = " + msg);
        // A null msg shows nothing and leaves any current dialog as it is; otherwise a dialog
        // already showing is dismissed and replaced, so only the newest message is on screen.
        if (msg != null) {
            if (mNormalErrorDialog != null && mNormalErrorDialog.isShowing()) {
                // Dialog已经显示，则重新更新Dialog消息。
                mNormalErrorDialog.dismiss();
            }

            mNormalErrorDialog = new CustomDialog.Builder(this).setMessage(msg)
            		.setPositiveButton(oneListener, listener)
                    .setBackClickListener(backClickListener).setDispatchMkey(dispatchMkey).create();
            mNormalErrorDialog.show();
        }
    }


    public void changeAccount() {
        // The button opens the account screen in change-account mode and then dismisses the
        // dialog; no back listener is given.
        showErrorDialog(getString(R.string.ytsk_login_account_fail_confirm_message),
                getString(R.string.ytsk_change_account), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startYunosAccountActivity(BaseActivity.this, true);
                        dialog.dismiss();
                    }
                }, null);
    }

    /**
     * 让用户进入登录界面
     */
    public void intoYunosAccountConfirm() {
        // Same flow as changeAccount, but the button opens the normal login with this app's
        // package name.
        showErrorDialog(getString(R.string.ytsk_login_confirm_message), getString(R.string.ytsk_go_login), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startYunosAccountActivity(BaseActivity.this, false);
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException. The
     * change-account path passes null instead of this app's package name and forces the sign-in form.
     */
    public void startYunosAccountActivity(Context context, boolean ifChangeAccount) {
        if (ifChangeAccount) {
            AccountClient.login((Activity) context, null, true);
        } else {
            AccountClient.login((Activity) context, context.getApplicationInfo().packageName, false);
        }
    }

    /**
     * 显示或者消失等待dialog
     * @param show
     */
    public void OnWaitProgressDialog(boolean show) {
        // Shows the wait dialog only if it is not already showing, while false always dismisses
        // it. Example: two calls with true call show once; after onDestroy the field is null and
        // any call does nothing.
        if (mWaitProgressDialog != null) {
            boolean mShow = mWaitProgressDialog.isShowing();
            AppDebug.d(BASETAG, "TAG  ---- >  OnWaitProgressDialog;  " + "this =  " + this + "; show = " + show);
            if (show && !mShow) {
                mWaitProgressDialog.show();
            } else if (!show) {
                mWaitProgressDialog.dismiss();
            }
        }
    }

    /**
     * 获取APP的TAG，在输出自定义UT以及Log的时候，作为区分条件。
     * @return
     */
    @Override
    protected String getAppTag() {
        return "Sk";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止当前Acitivty下面的AsyncDataLoader.
        AppDebug.d(BASETAG, "TAG  ---- >  onPause;  " + "this =  " + this);
        AsyncDataLoader.purge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static SeckillGoods reference so a later setReadyToFinish no longer reaches a
        // destroyed activity.
        if(DeviceJudge.getMemoryType() ==  DeviceJudge.MemoryType.LowMemoryDevice) {
            if("SeckillGoods".equals(TAG)) {
                mActivityFinish = null;
                AppDebug.d(BASETAG, "destroy list make null");
            }
            
        }
        
        AppDebug.d(BASETAG, "TAG  ---- >  onDestroy;  " + "this =  " + this);
        // Each dialog is dismissed and dropped so none outlives the activity; nulling the wait
        // dialog also turns later OnWaitProgressDialog calls into no-ops.
        if (mNetworkCustomDialog != null) {
            mNetworkCustomDialog.dismiss();
            mNetworkCustomDialog = null;
        }
        if (mNeedLoginCustomDialog != null) {
            mNeedLoginCustomDialog.dismiss();
            mNeedLoginCustomDialog = null;
        }
        if (mNormalErrorDialog != null) {
            mNormalErrorDialog.dismiss();
            mNormalErrorDialog = null;
        }
        if (mWaitProgressDialog != null) {
            mWaitProgressDialog.dismiss();
            mWaitProgressDialog = null;
        }
        if (mNetworkChangeBroadcastReceiver != null) {
            // Paired with the registration in onCreate; nulling the field prevents a second
            // unregister.
            unregisterReceiver(mNetworkChangeBroadcastReceiver);
            mNetworkChangeBroadcastReceiver = null;
        }

        // 停止当前Acitivty下面的AsyncDataLoader.
        AsyncDataLoader.purge();
        System.gc();
    }
}
