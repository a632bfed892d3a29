/*
 * Runs the account entry screen, which shows a login layout with a QR code and login/signup
 * buttons when no user is logged in (or force_login is set), and otherwise shows a status list
 * with account, child lock and pay-help rows. onCreate and onNewIntent decide the layout through
 * checkLogin, which also fills mUsername. onResume then starts the QR-code request; the code
 * returns through showRannum, which starts the token binding, and a finished login ends in
 * refreshPage. The child-lock row is re-read from one of two content providers, picked by
 * Common.getServiceType(), on resume, on activity results and on a broadcast. Key input is
 * swallowed until dispatchKey is set, and a delayed no-network dialog watches connectivity through
 * a receiver it registers itself.
 */
package com.yunos.taobaotv.account;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.ams.tyid.TYIDException;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.lib.GlobalVar;
import com.yunos.taobaotv.account.lib.MyHandle;
import com.yunos.taobaotv.account.lib.PublicLib;
import com.yunos.taobaotv.account.service.AccountAutoYunLogin;
import com.yunos.taobaotv.account.utils.APPLog;
import com.yunos.taobaotv.account.utils.AccountUtils;
import com.yunos.taobaotv.account.utils.ImageLoadListener;
import com.yunos.taobaotv.account.utils.ImageLoader;
import com.yunos.taobaotv.account.view.AnimListView;
import com.yunos.taobaotv.baseservicesdk.common.Common;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.util.Utils;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.URLCodec;

public class AccountLoginIndex extends CoreActivity implements View.OnClickListener,
        LoginCallback, AdapterView.OnItemClickListener {
    /**
     * Stays false on the status layout until mAnimListener fires at the end of the list animation,
     * so focus can't move while rows are animating; the login layout sets it at once.
     */
    private boolean dispatchKey = false;/***true时响应键盘事件**/

    /**
     * Prefix of the avatar URL; initStatusView and refreshUserName append the GBK URL-encoded
     * mUsername.
     */
    private static final String URI_AVATAR = "http://wwc.taobaocdn.com/wangwang/headshow.htm?longId=";
    /**
     * Written only as a side effect of checkLogin when the login state is 200, and read when the
     * avatar URL and the account row are built.
     */
    private String mUsername;
    /**
     * isShowLogin is true when the login layout is chosen, and onResume uses it to start the
     * QR-code timer. isRestart is true when the launching intent had no "from" extra, and
     * refreshPage then relaunches this activity instead of returning a result.
     */
    private boolean isShowLogin,isRestart;
    private FocusPositionManager mPositionMgr;
    private StaticFocusDrawable sFocus;
    private AnimListView mListView;
    private IndexAdapter mAdapter;

    private static final String FROM = "Ac";
    /**
     * Request codes matched in onActivityResult.
     */
    public static final int LOGIN_WITH_ACCOUNT = 1001;
    public static final int ACCOUNT_MANAGE = 1002;
    public static final int CHILD_LOCK = 1003;
    public static final int NETWORK_ENABLE = 1004;
    public static final int LOG_IN = 8001;
    public static final int LOG_OUT = 8002;
    private static final String VERSION = "1.0.1-";

    private static final String PARENTCONTROL_BROADCAST = "com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION";
    /**
     * Authorities of the two child-lock providers; both are queried at "applock/item", and
     * checkLock picks the order by service type.
     */
    private static final String TVTAOBAO_AUTHORITY = "com.yunos.taobaotv.childlock.ChildlockProvider";
    private static final String TVSYSTEM_AUTHORITY = "com.yunos.tv.childlock.ChildlockProvider";
    private static Uri TVTAOBAO_CONTENT_URI = Uri.parse("content://"
            + TVTAOBAO_AUTHORITY + "/applock");
    private static Uri TVSYSTEM_CONTENT_URI = Uri.parse("content://"
            + TVSYSTEM_AUTHORITY + "/applock");

    /**
     * Set through setQrCodeConn and setQrTokenConn by the QR login flow; this activity unbinds
     * them and nulls each field, so calling unbindServices again does nothing.
     */
    private ServiceConnection qrCodeConn;
    private ServiceConnection qrTokenConn;
    private MyHandle mHandler;
    private BroadcastReceiver mParentControlReceiver;

    private TextView mLoginBtn, mSignupBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PublicLib.log(" in the onCreate, version=" + VERSION + System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        getWindow().setFlags(0x80000000, 0x80000000);
        mHandler = new MyHandle(this);
        // Short-circuit: with force_login true, checkLogin is not called here, so mUsername is not
        // refreshed on this path.
        isShowLogin = getIntent().getBooleanExtra("force_login", false) || !checkLogin();
        // Stores the "from" extra in GlobalVar.from before testing it; a null or empty value makes
        // isRestart true.
        isRestart = TextUtils.isEmpty(GlobalVar.from = getIntent().getStringExtra("from"));
        PublicLib.log(" ******** onCreate *******, from:"+getIntent().getStringExtra("from"));
        initLoginState(isShowLogin);
        registerParentControlReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        PublicLib.log(" in the onNewIntent");
        super.onNewIntent(intent);
        isShowLogin = intent.getBooleanExtra("force_login", false) || !checkLogin();
        isRestart = TextUtils.isEmpty(GlobalVar.from = intent.getStringExtra("from"));
        initLoginState(isShowLogin);
    }

    @Override
    protected void onDestroy() {
        // Both receivers and the pending delayed dialog message are released so that neither a
        // broadcast nor a late message touches the destroyed activity.
        if (mParentControlReceiver != null) {
            unregisterReceiver(mParentControlReceiver);
        }
        mDialogHandler.removeMessages(0);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    private void initLoginState(boolean isShowLogin) {
        PublicLib.log(" ******** isShowLogin *******"+isShowLogin);
        // checkLogin runs again even when isShowLogin is false; this refreshes mUsername before
        // initStatusView reads it, and a user logged out in between falls through to the login
        // layout.
        if (!isShowLogin && checkLogin()) {
            setContentView(R.layout.bs_ac_v3_index);
            mPositionMgr = (FocusPositionManager) findViewById(R.id.index_root);
            sFocus = new StaticFocusDrawable(getResources().getDrawable(R.drawable.bs_ac_focus_list));
            initStatusView();
        } else {
            setContentView(R.layout.bs_ac_v3_login_setting);
            initLoginView();
        }

    }

    private void registerParentControlReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PARENTCONTROL_BROADCAST);
        // Stays registered until onDestroy. resultType is only logged; the row is refreshed by
        // querying the provider again. On the login layout mAdapter is null and the broadcast is
        // ignored.
        mParentControlReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (PARENTCONTROL_BROADCAST.equals(action)) {
                    Bundle bundle = intent.getExtras();
                    int type = bundle.getInt("resultType");
                    APPLog.d("test", "Reveived " + PARENTCONTROL_BROADCAST
                            + ", resultType:" + type);
                    if (mAdapter != null) {
                        mAdapter.setLockStatus(checkLock() ? R.string.bs_ac_child_lock_open
                                : R.string.bs_ac_child_lock_close);
                    }
                }
            }
        };
        if (mParentControlReceiver != null) {
            registerReceiver(mParentControlReceiver, intentFilter);
        }
    }

    //////////////初始化未登陆界面//////////////
    private void initLoginView() {
        mLoginBtn = (TextView) findViewById(R.id.account_login_btn);
        mSignupBtn= (TextView) findViewById(R.id.account_signup_btn);
        mLoginBtn.setOnClickListener(this);
        mSignupBtn.setOnClickListener(this);
        // With no network, the dialog is posted 300 ms later through mDialogHandler, which also
        // registers the connectivity watcher.
        if (!PublicLib.isNetworkAvailable(this)) {
            mDialogHandler.sendEmptyMessageDelayed(0, 300);
        }
        // This layout has no entry animation, so keys are enabled right away and focus goes to the
        // button container.
        dispatchKey = true;
        RelativeLayout btns = (RelativeLayout) findViewById(R.id.account_login_btns);
        btns.requestFocus();
    }

    ////////////////////////初始化已经登陆界面//////////////////////////
    private void initStatusView() {
        //初始化焦点
        mPositionMgr.setSelector(sFocus);
        //加载已经登陆布局
        ViewStub s = (ViewStub) findViewById(R.id.index_stub_status);
        // The stub must be inflated before status_listview can be found.
        s.inflate();
        //动画结束，开始焦点
        mListView = (AnimListView) findViewById(R.id.status_listview);
        // Focus is paused until mAnimListener restarts it at the end of the animation.
        mPositionMgr.focusStop();
        mListView.setAnimEndListener(mAnimListener);
        String imageUrl = URI_AVATAR;
        // On EncoderException the URL stays as the bare prefix with no name appended.
        try {
            URLCodec encoding = new URLCodec("GBK");
            imageUrl += encoding.encode(mUsername).toString();
        } catch (EncoderException e) {
            e.printStackTrace();
        }
        //加载头像
        ImageLoader.get().bind(mListener, imageUrl);
        //填充Listview
        mAdapter = new IndexAdapter(this);
        // The order in which rows are added fixes the positions that onItemClick handles (0
        // account, 1 child lock, 2 pay help); reordering them means changing that switch too.
        EntryItem account = new EntryItem(R.drawable.bs_ac_icon_user, getString(R.string.bs_ac_settings_my_account),
                getString(R.string.bs_ac_settings_tb_account));
        mAdapter.add(account);
        EntryItem childLock = new EntryItem(R.drawable.bs_ac_icon_lock, getString(R.string.bs_ac_settings_child_lock),
                getString(R.string.bs_ac_settings_child_lock_title));
        mAdapter.add(childLock);
        EntryItem payHelp = new EntryItem(R.drawable.bs_ac_icon_payhelp, getString(R.string.bs_ac_settings_pay_help),
                getString(R.string.bs_ac_settings_pay_help_title));
        mAdapter.add(payHelp);
        mAdapter.setAccountInfo(mUsername);
        mAdapter.setLockStatus(checkLock() ? R.string.bs_ac_child_lock_open : R.string.bs_ac_child_lock_close);
        ViewTreeObserver observer = mPositionMgr.getViewTreeObserver();
        // The list is registered as a global-layout listener on the focus root before its adapter
        // is set.
        observer.addOnGlobalLayoutListener(mListView);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the event without dispatching it, so every key, Back included,
        // is ignored while dispatchKey is false.
        return dispatchKey ? super.dispatchKeyEvent(event) : true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Positions follow the add order in initStatusView. Only the pay-help row, which opens a
        // web page, passes true to setCheckNetWork; onResume sets it back to false.
        switch (position) {
        case 0:
            setCheckNetWork(false);
            intent = new Intent(this, AccountManage.class);
            startActivityForResult(intent, ACCOUNT_MANAGE);
            break;
        case 1:
            setCheckNetWork(false);
            openParentControl();
            break;
        case 2:
            setCheckNetWork(true);
            Uri uri = Uri
                    .parse("tvtaobao://browser?url=http://act.yun.taobao.com/market/yunos/alipayhelp.php");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            TBS.Adv.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "alipayhelp", null),
                    "alipayhelp");
            break;
        }
    }

    private void openParentControl() {
        // Order by service type: 0 launches the system lock only, 1 the other lock only, 2 tries
        // the system lock first and then the other, and any other value tries them the other way
        // round. A fallback runs only when the first launch returns false. checkLock uses the same
        // order.
        if (Common.getServiceType() == 0) {
            callTVSystemParentControl();
        } else if (Common.getServiceType() == 1) {
            callTaobaoTVParentControl();
        } else if (Common.getServiceType() == 2) {
            if (!callTVSystemParentControl()) {
                callTaobaoTVParentControl();
            }
        } else {
            if (!callTaobaoTVParentControl()) {
                callTVSystemParentControl();
            }
        }
    }

    /**
     * Launches by explicit component and returns false instead of throwing when it isn't
     * installed, so openParentControl can fall back. The result arrives under CHILD_LOCK.
     */
    private boolean callTVSystemParentControl() {
        Intent intent = new Intent();
        intent.setClassName("com.yunos.tv.childlock",
                "com.yunos.tv.childlock.activity.ValidateLockActivity");
        intent.putExtra("type", 0);
        boolean ret = false;
        try {
            startActivityForResult(intent, CHILD_LOCK);
            ret = true;
        } catch (ActivityNotFoundException e) {
        }

        return ret;
    }

    /**
     * Launches by action string instead of by component, with the same return contract as
     * callTVSystemParentControl.
     */
    private boolean callTaobaoTVParentControl() {
        Intent intent = new Intent(
                "com.yunos.taobaotv.childlock.activity.ValidateLockActivity.action");
        intent.putExtra("type", 0);
        boolean ret = false;
        try {
            startActivityForResult(intent, CHILD_LOCK);
            ret = true;
        } catch (ActivityNotFoundException e) {
        }

        return ret;
    }

    @Override
    public void onClick(View v) {
        // Login is started for a result so that success reaches refreshPage through
        // onActivityResult; signup returns nothing here.
        if (v.getId() == R.id.account_login_btn) {
            Intent intent = new Intent(this, AccountLogin.class);
            startActivityForResult(intent, LOGIN_WITH_ACCOUNT);
            TBS.Adv.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "Input_Access", null),
                    "Input_Access");
        } else if (v.getId() == R.id.account_signup_btn) {
            Intent intent = new Intent(this, AccountSignup.class);
            startActivity(intent);
            TBS.Adv.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "Sign_Up", null),
                    "Sign_Up");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PublicLib.log(getFullPageName() + ": onActivityResult, requestCode = " + requestCode + " resultCode = " + resultCode);
        // LOGIN_WITH_ACCOUNT and ACCOUNT_MANAGE refresh the page only on RESULT_OK. CHILD_LOCK
        // re-reads the lock state whatever the resultCode, and only when the status list exists.
        switch (requestCode) {
        case LOGIN_WITH_ACCOUNT:
        case ACCOUNT_MANAGE:
            if (resultCode == RESULT_OK) {
                refreshPage();
            }
            break;
        case CHILD_LOCK:
            if (mAdapter != null) {
                mAdapter.setLockStatus(checkLock() ? R.string.bs_ac_child_lock_open
                        : R.string.bs_ac_child_lock_close);
            }
            break;
        default:
            break;
        }
    }

    ////////////////////////////////////////////////
    //                 被调用方法                  //
    ////////////////////////////////////////////////
    @Override
    protected void onResume() {
        super.onResume();
        // The lock can change in another app while this one is paused, so the row is re-read on
        // every resume.
        if (mAdapter != null) {
            mAdapter.setLockStatus(checkLock() ? R.string.bs_ac_child_lock_open : R.string.bs_ac_child_lock_close);
        }
        PublicLib.log("onResume: isShowLogin=" + isShowLogin);
        // Each resume on the login layout starts a new QR-code timer; onPause cancels it and
        // unbinds, so only one cycle runs while the screen is visible.
        if (isShowLogin) {
            // 未登陆，请求二维码
            AccountAutoYunLogin aal = new AccountAutoYunLogin(mHandler, this);
            aal.setRannumCodeTimer();
        }
        setCheckNetWork(false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared QR polling timer and releases the connections while the activity is not
        // in the foreground.
        clearAllTimer();
        unbindServices();
    }

    @Override
    protected void onStop() {
        // Calling unbindServices again after onPause is harmless because the fields were nulled.
        unbindServices();
        ImageLoader.get().clear();
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onStartActivityNetWorkError() {
        // Shows the shared dialog directly but registers no connectivity receiver itself, unlike
        // mDialogHandler.
        showNetworkDialog();
    }

    @Override
    public void setQrCodeConn(ServiceConnection qrCodeConn) {
        this.qrCodeConn = qrCodeConn;
    }

    @Override
    public void setQrTokenConn(ServiceConnection qrTokenConn) {
        this.qrTokenConn = qrTokenConn;
    }

    @Override
    public void unbindServices() {
        if (qrCodeConn != null) {
            this.unbindService(qrCodeConn);
            qrCodeConn = null;
        }
        if (qrTokenConn != null) {
            this.unbindService(qrTokenConn);
            qrTokenConn = null;
        }
    }

    @Override
    public void unbindTokenService() {
        if (qrTokenConn != null) {
            this.unbindService(qrTokenConn);
            qrTokenConn = null;
        }
    }

    public void clearAllTimer() {
        // GlobalVar.autoLoginTimer is shared static state; any exception from cancel is logged and
        // swallowed so onPause still reaches unbindServices.
        try {
            if (GlobalVar.autoLoginTimer != null) {
                GlobalVar.autoLoginTimer.cancel();
            }
        } catch (Exception e) {
            PublicLib.log("clearTimer autoLoginTimer Exception"
                    + e.getMessage());
        }
    }

    // 获取二维码结果，再获取QRToken
    @Override
    public void showRannum(String rannum, long time, String at) {
        // Acts only when the code, the token value and a non-negative time are all present (time 0
        // is accepted). It draws the code into the QR image view, then a second
        // AccountAutoYunLogin binds the token service, whose connection comes back through
        // setQrTokenConn.
        if (rannum != null && time >= 0 && at != null) {
            ImageView iv = (ImageView) findViewById(R.id.account_login_qrcode_image);
            PublicLib.showRand(this, rannum, iv);
            AccountAutoYunLogin aayl = new AccountAutoYunLogin(mHandler, this);
            aayl.bindWhileGetQRToken(rannum, time, at, mHandler);
        } else {
            PublicLib.log(" can not showRannum");
        }
    }

    @Override
    public void refreshPage() {
        PublicLib.log("******** refreshPage isRestart= " + isRestart + " ********");
        // Without a "from" extra the page is rebuilt by launching this class again with the new
        // login state; otherwise the caller gets RESULT_OK and this screen closes.
        if (isRestart) {
            Intent intent = new Intent(this, AccountLoginIndex.class);
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //刷新头像等相关数据
    private void refreshUserName() {
        // Returns on the login layout (mAdapter null) or when logged out; checkLogin also
        // refreshes mUsername, which the URL below uses.
        if (!checkLogin() || mAdapter == null) {
            return;
        }
        String imageUrl = URI_AVATAR;
        try {
            URLCodec encoding = new URLCodec("GBK");
            imageUrl += encoding.encode(mUsername).toString();
        } catch (EncoderException e) {
            e.printStackTrace();
        }
        ImageLoader.get().bind(mListener, imageUrl);
        mAdapter.setAccountInfo(mUsername);
        mAdapter.setLockStatus(checkLock() ? R.string.bs_ac_child_lock_open : R.string.bs_ac_child_lock_close);
    }

    ////////////////////////////////////////////////
    //                 工具方法                    //
    ////////////////////////////////////////////////
    private boolean checkLock() {
        boolean islock = false;

        // Service-type order matches openParentControl. For 2 and any other value, the second
        // provider is queried only when the first throws ActivityNotFoundException, which means it
        // is missing. Any failure leaves false, so the row shows the lock as closed.
        if (Common.getServiceType() == 0) {
            try {
                islock = checkTVSystemParentControl();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (Common.getServiceType() == 1) {
            try {
                islock = checkTVTaotaoParentControl();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (Common.getServiceType() == 2) {
            try {
                islock = checkTVSystemParentControl();
            } catch (ActivityNotFoundException e) {
                try {
                    islock = checkTVTaotaoParentControl();
                } catch (ActivityNotFoundException ee) {
                }
            }
        } else {
            try {
                islock = checkTVTaotaoParentControl();
            } catch (ActivityNotFoundException e) {
                try {
                    islock = checkTVSystemParentControl();
                } catch (ActivityNotFoundException ee) {
                }
            }
        }

        return islock;
    }

    private boolean checkTVTaotaoParentControl() throws ActivityNotFoundException {
        boolean islock = false;
        ContentResolver mCR = getContentResolver();
        Uri uri = TVTAOBAO_CONTENT_URI;
        uri = Uri.withAppendedPath(uri, "item");
        // A null cursor, meaning the provider is absent, is reported as ActivityNotFoundException
        // so checkLock can fall back. An empty cursor gives false; otherwise only the first row
        // counts, and islock 1 gives true while 0 gives false.
        Cursor cursor = mCR.query(uri, null, null, null, null);

        if (cursor == null) {
            throw new ActivityNotFoundException(TVTAOBAO_AUTHORITY);
        }

        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            int lockColumn = cursor
                    .getColumnIndex("islock");
            islock = (cursor.getInt(lockColumn) == 1);
        }

        cursor.close();
        return islock;
    }

    private boolean checkTVSystemParentControl() throws ActivityNotFoundException {
        boolean islock = false;
        ContentResolver mCR = getContentResolver();
        Uri uri = TVSYSTEM_CONTENT_URI;
        uri = Uri.withAppendedPath(uri, "item");
        // Same contract as checkTVTaotaoParentControl, queried against the system authority.
        Cursor cursor = mCR.query(uri, null, null, null, null);

        if (cursor == null) {
            throw new ActivityNotFoundException(TVSYSTEM_AUTHORITY);
        }

        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            int lockColumn = cursor
                    .getColumnIndex("islock");
            islock = (cursor.getInt(lockColumn) == 1);
        }

        cursor.close();
        return islock;
    }

    private boolean checkLogin(){
        TYIDManager tym;
        try {
            tym = TYIDManager.get(this.getApplicationContext());
            // Only state 200 counts as logged in and stores the login id in mUsername; any other
            // state or a TYIDException returns false and leaves mUsername as it was.
            if (tym.yunosGetLoginState() == 200){
                mUsername = tym.yunosGetLoginId();
                return true;
            } else {
                return false;
            }
        } catch (TYIDException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both connectivity and Wi-Fi state broadcasts land here; events that still report no
            // network are ignored and leave the dialog showing.
            boolean isNetwork = PublicLib.isNetworkAvailable(context);
            if (isNetwork) {
                // The receiver dismisses the dialog if it is visible, then unregisters itself
                // while mReceiver still points to this instance.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (mReceiver == this) {
                    unregisterReceiver(this);
                    mReceiver = null;
                }
            }

        }
    }

    /**
     * Built once by showNetworkDialog and reused for every later display.
     */
    private TvAlertDialog mDialog;
    /**
     * Each message shows the dialog and registers a fresh NetworkReceiver, unregistering and
     * replacing any previous mReceiver.
     */
    private Handler mDialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showNetworkDialog();
            // Watches both general connectivity changes and Wi-Fi state changes; the old receiver
            // is unregistered first so at most one stays registered.
            IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
            mReceiver = new NetworkReceiver();
            registerReceiver(mReceiver, mFilter);
        }
    };

    private NetworkReceiver mReceiver;

    private void showNetworkDialog() {
        // The negative button opens network settings, closes the dialog and stops the connectivity
        // watcher, since the user is now handling the network by hand.
        if (mDialog == null) {
            TvAlertDialog.Builder builder = new TvAlertDialog.Builder(this);
            builder.setNegativeButton(R.string.bs_ac_msg_network_3, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Utils.startNetWorkSettingActivity(AccountLoginIndex.this, getString(R.string.bs_ac_open_setting_activity_error));
                    dialog.dismiss();
                    if (mReceiver != null) {
                        unregisterReceiver(mReceiver);
                        mReceiver = null;
                    }
                }
            }).setTitle(R.string.bs_ac_msg_network_2);
            mDialog = builder.create();
        }
        // The isShowing check keeps repeated calls from stacking the dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private AnimListView.OnAnimEndListener mAnimListener = new AnimListView.OnAnimEndListener() {
        @Override
        public void onAnimationEnd() {
            //动画结束才能重新加载焦点位置
            mPositionMgr.focusStart();
            mPositionMgr.reset();
            dispatchKey = true;
        }
    };

    private ImageLoadListener mListener = new ImageLoadListener() {
        @Override
        public void onBitmapLoading() {
            //nothing
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // The downloaded image is masked into a framed circle; it is skipped on the login
            // layout, where no adapter exists.
            if (mAdapter != null) {
                Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_ac_avatar_mask);
                Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_ac_avatar_placeholder);
                Bitmap avatar = AccountUtils.maskCircleBitmap(bitmap, maskBitmap, frameBitmap);
                mAdapter.setAccountAvatar(avatar);
            }
        }

        @Override
        public void onBitmapFailed() {
            // On failure the user icon is used as the picture and gets the same circle mask and
            // frame.
            Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_ac_avatar_mask);
            Bitmap loadBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_ac_icon_user);
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_ac_avatar_placeholder);
            Bitmap avatar = AccountUtils.maskCircleBitmap(loadBitmap, maskBitmap, frameBitmap);
            mAdapter.setAccountAvatar(avatar);
        }
    };

    @Override
    protected String getAppTag() {
        return FROM;
    }
}
