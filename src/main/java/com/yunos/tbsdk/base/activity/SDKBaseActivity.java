/*
 * A base activity that subclasses extend to share network, dialog and login handling. onCreate
 * sets up the account helper, registers a connectivity receiver, and builds the wait dialog and
 * the network-error dialog. Later calls show or dismiss those dialogs, or start activities only
 * when the login check passes. Account-state callbacks reach onLogin, onLogout and onLoginCancel
 * only after a subclass calls registerLoginListener. onDestroy dismisses and clears every dialog,
 * unregisters the receiver and purges the loaders; activities tagged "Detail" or "Shop" are queued
 * in onCreate and popped on back press.
 */
package com.yunos.tbsdk.base.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.tbsdk.AppHolder;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.common.ActivityQueueManager;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.TaoSdkAsyncDataLoader;
import com.yunos.seckill.component.dialog.CustomDialog;
import com.yunos.tbsdk.component.dialog.WaitProgressDialog;
import com.yunos.tbsdk.config.BaseConfig;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.common.AccountActivityHelper;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.util.Utils;

/*
 * 所有Tb相关Activity需要集成此类
 */

public abstract class SDKBaseActivity extends CoreActivity {
    /**
     * Log tag for this base class's own messages, kept apart from the inherited TAG that
     * subclasses set through onSetTag.
     */
    private final String BASETAG = "TbBaseActivity";
    protected final String TAOBAO_SDK_TV_COUPON_KEYWORD = "TVHongbao";
    /**
     * Built once in onCreate and reused; its back-key handler reads isFinishActivity to decide
     * whether to close the activity.
     */
    private CustomDialog mNetworkCustomDialog; //网络异常对话框
    /**
     * In this class it is only dismissed and cleared in onDestroy.
     */
    private CustomDialog mNeedLoginCustomDialog; // 打开淘宝登录界面对话框
    /**
     * Replaced on each showErrorDialog call, so only the most recent normal error dialog is
     * tracked.
     */
    private CustomDialog mNormalErrorDialog;
    /**
     * An inner class so it can reach mNetworkCustomDialog; it only dismisses that dialog when the
     * network comes back and never shows it.
     */
    public class SdkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the connectivity action registered in onCreate is handled; any other action is
            // ignored.
            if (TextUtils.equals(action, CONNECTIVITY_CHANGE_ACTION)) {
                boolean flag = NetWorkUtil.isNetWorkAvailable();
                // The dialog field is cleared in onDestroy, hence the null check.
                if (flag && mNetworkCustomDialog != null) {
                    mNetworkCustomDialog.dismiss();
                }
            }
        }
    }

    /**
     * Registered once in onCreate, then unregistered and set to null in onDestroy.
     */
    private SdkBroadcastReceiver mNetworkChangeBroadcastReceiver;
    private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    //---------------Account Login-------------//
    private AccountActivityHelper mAccountActivityHelper;
    /**
     * Created lazily by registerLoginListener, so null means this activity receives no account
     * callbacks.
     */
    private AccountActivityHelper.OnAccountStateChangedListener mOnAccountStateChangedListener;

    /**
     * Created in onCreate and set to null in onDestroy, so subclasses must check for null after
     * destruction.
     */
    protected WaitProgressDialog mWaitProgressDialog;

    /**
     * Written by showNetworkErrorDialog and read by the network dialog's back-key handler when
     * back is pressed.
     */
    private boolean isFinishActivity = false; //设置网络异常时，是否需要退出当前Activity

    /**
     * Set to false in onCreate and to true in onDestroy; isHasDestroyActivity exposes it.
     */
    protected boolean isDestroyActivity=false;

    /**
     * Called from the default onLogin so a subclass reloads its data after the user logs in.
     */
    protected abstract void refreshData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >  onCreate;  this =  " + this);
        // AppHolder is initialised here, before startNeedLoginActivity reads
        // AppHolder.getContext().
        AppHolder.init();
        // The helper must exist before onResume and onPause, which call it without a null check.
        mAccountActivityHelper = new AccountActivityHelper();

        // 获取系统可用内存
        if (BaseConfig.IS_DEBUG) {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(mi);
            // availMem is in bytes and is divided by 1 << 10 = 1024, so 2097152 bytes logs as
            // 2048kb.
            AppDebug.d(TAG, "onCreate|System memory remaining:"
                    + mi.availMem / (1 << 10) + "kb");
        }

        // TAG is read at this point, so a subclass that wants queueing must set it (for example
        // through onSetTag) before calling super.onCreate.
        if(TAG.equals("Detail") || TAG.equals("Shop")){
            // Paired with popCurrentActivity in onBackPressed, which uses the same TAG test.
            ActivityQueueManager.pushActivity(this,2);
        }
        // The guard stops a second registration if a receiver already exists.
        if (mNetworkChangeBroadcastReceiver == null) {
            mNetworkChangeBroadcastReceiver = new SdkBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(CONNECTIVITY_CHANGE_ACTION);
            intentFilter.setPriority(1000);
            registerReceiver(mNetworkChangeBroadcastReceiver, intentFilter);
        }


        // The wait dialog and network dialog are built up front so that the show methods only
        // toggle visibility.
        mWaitProgressDialog = new WaitProgressDialog(this);
        onCreatNetworkCustomDialog();
        isDestroyActivity = false;
        System.gc();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume and mirrors setAccountActivityShowed in onPause.
        mAccountActivityHelper.setAccountActivityHide();

        super.onResume();
    }

    protected boolean loginIsCanceled() {
        return mAccountActivityHelper.loginIsCanceled();
    }

    public void setLoginActivityStartShowing() {
        mAccountActivityHelper.setAccountActivityStartShowing();
    }

    public void setCurrLoginInvalid() {
        mAccountActivityHelper.setAccountInvalid();
    }

    /**
     * 启动登录
     *
     * @param from       启动来自某个Activity名字,取值为Shop、Detail或是其它，本参数由业务自行决定
     * @param forceLoginFlag 是否强制登录
     */
    public void startLoginActivity(String from, boolean forceLoginFlag) {
        mAccountActivityHelper.startAccountActivity(this, from, forceLoginFlag);
    }

    //网络设置对话框
    private void onCreatNetworkCustomDialog() {
        if (mNetworkCustomDialog == null) {

            // The positive button opens the system network settings and passes an error string for
            // the case where they cannot be opened.
            mNetworkCustomDialog = new CustomDialog.Builder(SDKBaseActivity.this).setMessage(getString(R.string.ytsdk_network_error_goto_set))
                .setPositiveButton(getString(R.string.ytsdk_setting), new DialogInterface.OnClickListener() // 设置网络，如无法设置则提示
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Utils.startNetWorkSettingActivity(SDKBaseActivity.this, getString(R.string.ytsdk_open_setting_activity_error));
                        }
                    }).create();
            mNetworkCustomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the dialog; whether the activity also finishes depends on the
                    // flag from the latest showNetworkErrorDialog call.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        if (isFinishActivity) {
                            finish();
                        }
                        // Returning true consumes the back key so nothing else handles it.
                        return true;
                    }
                    return false;
                }
            });

        }
    }


    /**
     * 未登录时打开用户登录界面，否则拉起目标界面
     *
     * @param intent 目标界面
     */
    protected void startNeedLoginActivity(Intent intent) {
        AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >  startNeedLoginActivity;  this =  " + this);
        try {
            TYIDManager mTYIDManager = TYIDManager.get(AppHolder.getContext());
            // A state of 200 counts as logged in. Any other value, or any exception, opens the
            // login screen and drops the target intent without starting it later.
            int loginState = mTYIDManager.yunosGetLoginState();
            // 没登录时，开启阿里云登录界面
            if (loginState != 200) {
                LoginHelper.getJuLoginHelper(getApplicationContext()).startYunosAccountActivity(this,
                    false);
                return;
            }

        } catch (Exception e) {
            AppDebug.e(TAG, "get login state exception:" + e);

            LoginHelper.getJuLoginHelper(getApplicationContext()).startYunosAccountActivity(this,
                false);
            return;
        }
        // Reached only when the state was 200, for example loginState = 200 starts the intent
        // directly.
        startActivity(intent);

    }

    /**
     * 未登录时打开用户登录界面，否则拉起目标界面
     *
     * @param intent 目标界面
     */
    protected void startNeedLoginActivityForResult(Intent intent, int requestCode) {
        AppDebug.d(BASETAG, "TAG  ---> " + TAG + ";   ---- >  startNeedLoginActivityForResult;  this =  " + this);
        try {
            TYIDManager mTYIDManager = TYIDManager.get(AppHolder.getContext());
            // Same login check as startNeedLoginActivity, but on success the target is started for
            // a result with requestCode.
            int loginState = mTYIDManager.yunosGetLoginState();
            // 没登录时，开启阿里云登录界面
            if (loginState != 200) {
                LoginHelper.getJuLoginHelper(getApplicationContext()).startYunosAccountActivity(this,
                    false);
                return;
            }

        } catch (Exception e) {
            AppDebug.e(TAG, "get login state exception:" + e);

            LoginHelper.getJuLoginHelper(getApplicationContext()).startYunosAccountActivity(this,
                false);
            return;
        }
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onStartActivityNetWorkError() {
        // Hook from CoreActivity: on a network failure while starting an activity, show the
        // network dialog without finishing.
        showNetworkErrorDialog(false);
    }

    /**
     * 是否显示网络异常
     *
     * @param isfinishActivity 是否需要关闭Activity
     */
    public void showNetworkErrorDialog(boolean isfinishActivity) {
        AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >  showNetworkErrorDialog;  this =  " + this + "; mNetworkCustomDialog = " + mNetworkCustomDialog);
        // The dialog is null only after onDestroy, so the call then does nothing.
        if (mNetworkCustomDialog != null) {
            // The flag is stored before showing so the back handler uses this call's value.
            isFinishActivity = isfinishActivity;
            // An already visible dialog is dismissed and shown again rather than left as is.
            if (mNetworkCustomDialog.isShowing()) {
                mNetworkCustomDialog.dismiss();

            }
            mNetworkCustomDialog.show();
        }
    }

    /**
     * Both the confirm button and the back key close the dialog, and finish the activity when
     * finishAcitivity is true.
     */
    public void showErrorDialog(String message, final boolean finishAcitivity) {
        AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >   showErrorDialog;  this =  " + this);
        showErrorDialog(message, getString(R.string.ytsdk_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // mNormalErrorDialog at click time is the dialog that the call below creates.
                mNormalErrorDialog.dismiss();
                if (finishAcitivity) {
                    finish();
                }
            }
        }, new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (finishAcitivity) {
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same as the four-argument form, with the default confirm text as the button label.
     */
    public void showErrorDialog(String message, final DialogInterface.OnClickListener PositiveOnClickListener, final DialogInterface.OnKeyListener onKeyListener) {
        showErrorDialog(message, getString(R.string.ytsdk_confirm), PositiveOnClickListener, onKeyListener);
    }

    public void showErrorDialog(String message, String firstButtonText, final DialogInterface.OnClickListener PositiveOnClickListener, final DialogInterface.OnKeyListener onKeyListener) {
        AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >  showErrorDialog;  this =  " + this+ "; msg = " + message);
        // A null message shows nothing and ignores both listeners.
        if (message != null) {
            // A visible previous dialog is dismissed before the field is replaced, so two error
            // dialogs never stay tracked at once.
            if(mNormalErrorDialog != null && mNormalErrorDialog.isShowing()){
                mNormalErrorDialog.dismiss();
                mNormalErrorDialog = null;
            }
            mNormalErrorDialog = new CustomDialog.Builder(SDKBaseActivity.this).setMessage(message).setPositiveButton(firstButtonText, PositiveOnClickListener)
                .create();
            DialogInterface.OnKeyListener listener;
            // Without a caller handler, back only dismisses the dialog and leaves the activity
            // open.
            if (onKeyListener == null) {
                listener = new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                };
            } else {
                listener = onKeyListener;
            }

            mNormalErrorDialog.setOnKeyListener(listener);
            mNormalErrorDialog.show();
        }
    }

    /**
     * 是否显示等待提示框
     *
     * @param show 是否显示
     */
    public void OnWaitProgressDialog(boolean show) {
        if (mWaitProgressDialog != null) {
            boolean mShow = mWaitProgressDialog.isShowing();
            AppDebug.d(BASETAG,"TAG  ---> " + TAG + ";   ---- >   OnWaitProgressDialog;  this =  " + this+ "; show = " + show);
            // A hidden dialog is shown when show is true; a false show dismisses it.
            if (show && !mShow) {
                mWaitProgressDialog.show();
            } else {
                mWaitProgressDialog.dismiss();
            }
        }
    }
    protected void setProgressCancelable(boolean flag){
        if(mWaitProgressDialog != null){
            // Controls whether the wait dialog can be cancelled by the user.
            mWaitProgressDialog.setCancelable(flag);
        }

    }

    /**
     * Activity是否被销毁
     */
    public boolean isHasDestroyActivity() {
        return isDestroyActivity;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Marks the account screen as showed on every pause, after super.onPause.
        mAccountActivityHelper.setAccountActivityShowed();

        AppDebug.d(TAG,"TAG  ---> " + TAG + ";   ---- >  onPause;  this =  " + this);

        // Purges pending loader and image work on every pause, not only on destroy.
        TaoSdkAsyncDataLoader.purge();
        ImageHandleManager.getImageHandleManager(getApplicationContext()).purge();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the account callback before the dialogs and receiver are torn down.
        unRegisterLoginListener();
        AppDebug.d(BASETAG, "TAG   ---> " + TAG + ";   ---- >   onDestroy;  this =  " + this);
        isDestroyActivity = true;

        // Each dialog is dismissed, then set to null, so the show methods become no-ops from here
        // on.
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
            unregisterReceiver(mNetworkChangeBroadcastReceiver);
            // Clearing the field after unregistering prevents a second unregister of the same
            // receiver.
            mNetworkChangeBroadcastReceiver = null;
        }

        // 获取系统可用内存
        if (BaseConfig.IS_DEBUG) {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(mi);
            AppDebug.d(TAG, "onDestory|System memory remaining:"
                    + mi.availMem / (1 << 10) + "kb");
        }
        TaoSdkAsyncDataLoader.purge();
        ImageHandleManager.getImageHandleManager(getApplicationContext()).purge();
        // Requests a garbage collection after the caches are purged, as onCreate does.
        System.gc();

    }

    @Override
    public void onBackPressed() {
        // Only activities pushed in onCreate are popped, and only on back press, not on a plain
        // finish().
        if(TAG.equals("Detail") || TAG.equals("Shop")){
            ActivityQueueManager.popCurrentActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        AppDebug.d(BASETAG,"TAG   ---> " + TAG + ";   ---- >   finalize;  this =  " + this);
    }

    @Override
    protected String getAppTag() {
        return "Tb";
    }

    /**
     * Overwrites the inherited TAG used in logs and in the Detail/Shop queue checks.
     */
    protected void onSetTag(String tag) {
        TAG = tag;
    }

    /**
     * 当前Activity注册账户登录回调
     */
    protected void registerLoginListener() {
        // Idempotent: once the listener exists, further calls register nothing.
        if (mOnAccountStateChangedListener == null) {
            mOnAccountStateChangedListener = new AccountActivityHelper.OnAccountStateChangedListener() {

                @Override
                public void onAccountStateChanged(AccountActivityHelper.AccountLoginState loginState) {
                    // Each account state goes to its hook; states other than LOGIN, LOGOUT and
                    // CANCEL are ignored.
                    switch (loginState) {
                        // 登录回调
                        case LOGIN:
                            onLogin();
                            break;
                        // 登出回调
                        case LOGOUT:
                            onLogout();
                            break;

                        // 登录取消
                        case CANCEL:
                            onLoginCancel();
                            break;
                        default:
                            break;
                    }
                }
            };

            mAccountActivityHelper.registerAccountActivity(mOnAccountStateChangedListener);
        }
    }

    protected void unRegisterLoginListener() {
        // Unregisters only when a listener was registered, so it is harmless for activities that
        // never called registerLoginListener.
        if (mOnAccountStateChangedListener != null) {
            mAccountActivityHelper.unRegisterAccountActivity(mOnAccountStateChangedListener);
        }
    }

    /**
     * Default reaction to a login: reload data through the subclass's refreshData.
     */
    protected void onLogin() {

        refreshData();
    }

    /**
     * Default reaction to a logout: close the activity.
     */
    protected void onLogout() {

        finish();
    }

    /**
     * 登录取消回调 回调{@link #startLoginActivity} 或
     * {@link #startNeedLoginActivity(Intent)} 或
     * {@link #setLoginActivityStartShowing}
     */
    protected void onLoginCancel() {
        // Default does nothing but log; subclasses override it to react to a cancelled login.
        AppDebug.i(TAG, "onLoginCancel");

    }
}
