/*
 * Runs one payment as a full-screen dialog activity, driven by an order and display parameters
 * passed in two intent bundles. onCreate checks the bundles, the caller's permission and the
 * network, then starts the flow with a login-status check. The flow continues through callbacks:
 * TVPayProcessor reports each step to onProcessEnd, ParentControlClient reports to
 * onParentControlProcessEnd, and the QR code activity reports to onActivityResult. Each step
 * stores the next page code in mCurrentType and calls designActivity to redraw the shared views,
 * and the two buttons act according to that same code. onStop reports the result to the calling
 * service unless the activity is only being covered by a screen it launched itself.
 */
package com.yunos.taobaotv.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yunos.taobaotv.baseservice.BaseServiceApplication;
import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.taobaotv.pay.common.IParentControlCallback;
import com.yunos.taobaotv.pay.common.ITVPayProcessCallback;
import com.yunos.taobaotv.pay.common.ParentControlClient;
import com.yunos.taobaotv.pay.common.TBSWrapper;
import com.yunos.taobaotv.pay.common.TVPayProcessor;
import com.yunos.taobaotv.pay.common.TVPaymentClientEx;
import com.yunos.taobaotv.pay.common.UserProperties;
import com.yunos.taobaotv.pay.paytask.PayTask;
import com.yunos.taobaotv.pay.view.AlertDialog;
import com.yunos.taobaotv.pay.view.DialogReturnInterface;
import com.yunos.taobaotv.pay.view.PayProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the callback target for the processor, the parent control client and both dialog
 * types, so every asynchronous result comes back into this one instance and its shared fields.
 */
public class TVPayMainActivity extends Activity
    implements DialogReturnInterface, ITVPayProcessCallback, IParentControlCallback, AlertDialog.IAlertDialogReturn {
    public enum AccountType {
        ALIPAY,
        TAOBAO
    }
    private static final String TAG = "TVPayMainActivity";
    /**
     * The caller must hold this permission. Without it onCreate shows the failure page and does
     * not create a pay task.
     */
    private static final String PAY_TAOORDER_PERMISSION = "com.yunos.taobaotv.pay.permission.TaoOrder";
    /**
     * The success page closes itself after this many milliseconds, and the page shows it in whole
     * seconds (5000 / 1000 = 5).
     */
    private static final int PAY_SUCCESS_DIALOG_WAITING_TIME = 5000;

    /**
     * These keys are read from the activity bundle. The price is given in cents and is reformatted
     * in onCreate.
     */
    private static final String TVOSPAY_PARAM_TASK_IDENTITY_KEY   = "task_identity";
    private static final String TVOSPAY_PARAM_PRICE_KEY           = "price";
    private static final String TVOSPAY_PARAM_ORDER_UNIQUE_ID_KEY = "order_unique_id";
    private static final String TVOSPAY_PARAM_PACKAGE_NAME_KEY    = "package_name";
    private static final String TVOSPAY_PARAM_SUBJECT_NAME_KEY    = "subject_name";
    private static final String TVOSPAY_ACTIVITY_PARAM_KEY        = "tvospay_activity_param";



    /**
     * These keys are read from the pay task bundle. A missing value is passed to
     * PayTask.createTask as an empty string, never as null.
     */
    private static final String TVOSPAY_PAYTASK_ORDER_KEY       = "order";
    private static final String TVOSPAY_PAYTASK_SIGN_KEY        = "sign";
    private static final String TVOSPAY_PAYTASK_PACKAGENAME_KEY = "packageName";
    private static final String TVOSPAY_PAYTASK_PARAM_KEY       = "tvospay_paytask_param";

    /**
     * onActivityResult uses this code to recognise the return from TVOSPayQRCodeActivity. Any
     * other request code goes to the superclass.
     */
    private static final int QRCODE_ACTIVITY_REQUEST_CODE = 2001;



    private LinearLayout wholeDialogView               = null;
    private LinearLayout wholeTitleView                = null;
    private LinearLayout paySuccessTitleView           = null;
    private TextView paySuccessTitleMoney              = null;
    private LinearLayout titleMessageView              = null;
    private TextView titleMoney                        = null;
    private TextView infoTitle                         = null;
    private TextView infoDescript                      = null;
    private LinearLayout dialogBottomView              = null;
    private LinearLayout dialogButtonView              = null;
    private TextView bottomMentionDescript             = null;
    private Button positiveButton                      = null;
    private Button negativeButton                      = null;

    /**
     * Created in onCreate with empty token fields. The login callbacks fill in the token, login id
     * and kp, and onPayEnd adds the order number. Every processor call receives this same object.
     */
    private UserProperties mUserProperties             = null;
    /**
     * Checked against mOrderNo when the user confirms exit: the order is closed on the server only
     * if an order number exists and differs from this id.
     */
    private String mPayUniqueString                    = null;
    private String mTaskIdentity                       = null;
    private PayTask mPayTask                           = null;
    private TVPayProcessor payProcessor                = null;
    private String mPackageName                        = null;
    private String mSubjectName                        = null;
    private String mOrderNo                            = null;
    /**
     * Holds "fail" or "true" and is sent by onStop. Null means the result has already been sent;
     * onStop then skips the send and resets this to "fail".
     */
    private String mPayResult                          = "fail";
    /**
     * Feedback text sent with mPayResult. It is replaced by the server message, or by a resource
     * string, on each outcome.
     */
    private String mPayFeedback                        = "取消";
    private String mPayMoney                           = null;
    private String mAliPayAccount                      = null;
    private String mAliPayAccountPhone                 = null;
    /**
     * Taken from the "fundMoney" entry of a successful pay result, and shown under the amount on
     * the success page when not empty.
     */
    private String mPaySuccessMessage                  = null;

    private String mQrCodeUrl                          = null;
    /**
     * Set true by onAuthQueryEnd when the auth status is not "COMPLATE_AUTH". It selects
     * "auth_and_pay" instead of "pay" for the processor, and changes the positive button on page
     * 21 and the parent control check on page 22.
     */
    private boolean mIsAuthPay                         = false;

    private ParentControlClient mParentControlClient   = null;
    private String mErrorMessage                       = null;

    /**
     * The current page code. designActivity draws from it, the button handlers and onKeyDown
     * branch on it, and onAuthConfirmEnd uses it to choose the analytics page name.
     */
    private int mCurrentType                           = 0;
    /**
     * Set to 23 or 24 when the wallet or SMS pay page is drawn. The success page (22) and the
     * failure page (25) read it later to choose their analytics page names.
     */
    private int mPayType                               = 0;
    /**
     * Set by onCloseActivity so that onStop knows the close came from this code and does not
     * record a back press or call finish again.
     */
    private boolean mActivityClosing                   = false;
    /**
     * While false, onKeyDown may take over the back key. It is set in onStop, onDestroy and
     * onCloseActivity.
     */
    private boolean mActivityStopped                   = false;
    /**
     * Set just before this activity opens another screen (login, parent control, QR code). The
     * next onStop then only clears the flag and returns, keeping the flow and the timer running.
     */
    private boolean mStopActivityOnly                  = false;
    /**
     * Only the success page creates this timer. onStop cancels it so that it cannot close the
     * activity after the activity has stopped.
     */
    private CountDownTimer mCountDownTimer             = null;

    /**
     * A single progress dialog shared by all steps. Each step either creates it or switches its
     * progress type: 1 login check, 2 auth query, 3 apply auth, 4 pay, 5 QR code request.
     */
    private PayProgressDialog progressDialog           = null;

    /**
     * Holds the twelve page codes that designActivity has cases for.
     */
    private ArrayList<Integer> pageTypeList            = new ArrayList<Integer>(
            Arrays.asList(1, 20, 14, 15, 16, 21, 23, 24, 25, 22, 40, 41));
    private int pageIndex                              = -1;

    /**
     * Wires up the views and buttons, then checks the inputs in order: pay task bundle, activity
     * bundle, caller permission, network. Any failed check shows a page or dialog and returns
     * before the processor exists. The last step starts the login status check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPLog.d(TAG, "onCreate enter");
        setContentView(R.layout.bs_bs_pay_dialog);

        // Makes the window fill the screen in both directions, whatever size the layout itself
        // asks for.
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        wholeDialogView       = (LinearLayout) findViewById(R.id.bs_bs_whole_dialog_view);
        wholeTitleView        = (LinearLayout) findViewById(R.id.bs_bs_whole_title_view);

        paySuccessTitleView   = (LinearLayout) findViewById(R.id.bs_bs_pay_success_title_view);
        paySuccessTitleMoney  = (TextView) findViewById(R.id.bs_bs_pay_success_title_money_message);

        titleMessageView      = (LinearLayout) findViewById(R.id.bs_bs_title_message_view);
        titleMoney            = (TextView) findViewById(R.id.bs_bs_title_money_message);
        infoTitle             = (TextView) findViewById(R.id.bs_bs_info_title);
        infoDescript          = (TextView) findViewById(R.id.bs_bs_info_descript);
        dialogBottomView      = (LinearLayout) findViewById(R.id.bs_bs_dialog_bottom_view);
        dialogButtonView      = (LinearLayout) findViewById(R.id.bs_bs_dialog_button_view);
        bottomMentionDescript = (TextView) findViewById(R.id.bs_bs_bottom_mention_descript);

        positiveButton        = (Button) findViewById(R.id.bs_bs_positive_button);
        // Both buttons hand over to handlers that decide what to do from mCurrentType at the
        // moment of the click, not at the time the listener was set.
        positiveButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPositive();
                    }
                });
        negativeButton        = (Button) findViewById(R.id.bs_bs_negative_button);
        negativeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickNegative();
                    }
                });

        APPLog.d(TAG, "onCreate payProcessor start");
        mActivityStopped = false;
        Intent intent = getIntent();
        Bundle paramPayTaskBundle = intent.getBundleExtra(TVOSPAY_PAYTASK_PARAM_KEY);
        // A missing bundle shows the failure page (25) with the "no order type" message. No
        // processor is created, so only the close action on that page is left.
        if (paramPayTaskBundle == null) {
            APPLog.d(TAG, "onCreate paramPayTaskBundle is null");
            mCurrentType = 25;
            mErrorMessage = getResources().getString(R.string.bs_bs_pay_result_error_no_ordertype);
            designActivity();
            return;
        }

        Bundle paramActivityBundle = intent.getBundleExtra(TVOSPAY_ACTIVITY_PARAM_KEY);
        if (paramActivityBundle == null) {
            APPLog.d(TAG, "onCreate paramActivityBundle is null");
            mCurrentType = 25;
            mErrorMessage = getResources().getString(R.string.bs_bs_pay_result_error_no_ordertype);
            designActivity();
            return;
        }

        // A SecurityException here leads to the failure page, with a message naming the calling
        // app.
        try {
            checkPermissionIsGranted(PAY_TAOORDER_PERMISSION);
        } catch (SecurityException e) {
            e.printStackTrace();
            mCurrentType = 25;
            // The package name from the bundle comes first. getCallingPackage is the fallback, and
            // Android fills it only for activities started for a result, so the label can still
            // end up null.
            String packageName = paramActivityBundle.getString(TVOSPAY_PARAM_PACKAGE_NAME_KEY);
            if (TextUtils.isEmpty(packageName)) {
                packageName = getCallingPackage();
            }
            String label = packageName;
            if (!TextUtils.isEmpty(packageName)) {
                APPLog.d(TAG, "onCreate getCallingPackage packageName:" + packageName);
                try {
                    PackageManager pkgManager = this.getPackageManager();
                    // If the lookup fails, the label stays as the package name. loadLabel is
                    // called twice: once to test it for null and once to read it.
                    PackageInfo pkgInfo = pkgManager.getPackageInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
                    if (pkgInfo != null && pkgInfo.applicationInfo != null
                            && pkgInfo.applicationInfo.loadLabel(pkgManager) != null) {
                        label = pkgInfo.applicationInfo.loadLabel(pkgManager).toString();
                    }
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                }
            }

            String permissionErrorMessage = getResources().getString(
                    R.string.bs_bs_pay_result_error_no_permission);
            // Example: the label "Video" gives "\"Video\"" as the format argument. A null label
            // gives an empty string, so the message never contains the text "null".
            mErrorMessage = String.format(permissionErrorMessage, label == null ? "" : "\"" + label
                    + "\"");
            designActivity();
            return;
        }

        // The PayTask is only built after all checks pass. Later, pay() and waitingForPayStatus
        // receive this same instance.
        mPayTask = new PayTask();
        mPayTask.createTask(this,
                (paramPayTaskBundle.getString(TVOSPAY_PAYTASK_ORDER_KEY) != null)?paramPayTaskBundle.getString(TVOSPAY_PAYTASK_ORDER_KEY):"",
                (paramPayTaskBundle.getString(TVOSPAY_PAYTASK_SIGN_KEY) != null)?paramPayTaskBundle.getString(TVOSPAY_PAYTASK_SIGN_KEY):"",
                (paramPayTaskBundle.getString(TVOSPAY_PAYTASK_PACKAGENAME_KEY) != null)?paramPayTaskBundle.getString(TVOSPAY_PAYTASK_PACKAGENAME_KEY):"");
        mTaskIdentity  = paramActivityBundle.getString(TVOSPAY_PARAM_TASK_IDENTITY_KEY);
        mPayMoney      = paramActivityBundle.getString(TVOSPAY_PARAM_PRICE_KEY);
        mPayUniqueString = paramActivityBundle.getString(TVOSPAY_PARAM_ORDER_UNIQUE_ID_KEY);
        mSubjectName   = paramActivityBundle.getString(TVOSPAY_PARAM_SUBJECT_NAME_KEY);
        mPackageName   = paramActivityBundle.getString(TVOSPAY_PARAM_PACKAGE_NAME_KEY);
        try {
            // Example: "1999" becomes 19.99f, which formats as "19.99". If parsing throws, the
            // exception is caught and the raw string from the bundle stays in mPayMoney.
            if (mPayMoney != null && mPayMoney.length() > 0) {
                // price arrives in cents
                float curMoney = Float.parseFloat(mPayMoney);
                mPayMoney = String.format("%.2f", curMoney/100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        APPLog.d(TAG, "onCreate isNetworkAvailable start");
        // With no network, the failure is sent to the service at once, and mPayResult is set to
        // null so that onStop does not send it a second time. The dialog's "closeActivity" flag
        // ends the activity when the user dismisses it.
        if (!TVPaymentClientEx.isNetworkAvailable(this)) {
            showNetworkErrorDialog(true);
            TVPaymentClientEx.notifyServiceResult(this, mPayResult, mPayFeedback, mTaskIdentity);
            mPayResult = null;
            return;
        }

        // The processor and the parent control client both take this activity as their callback,
        // so their results arrive through onProcessEnd and onParentControlProcessEnd.
        payProcessor = new TVPayProcessor(this, this, true);
        mParentControlClient = new ParentControlClient(this, this);
        // Starts with empty token fields and only the package name; onLogQueryEnd or onLogEnd
        // fills in the rest after login.
        mUserProperties                                                 = new UserProperties("", "",
                "", "", (mPackageName != null) ? mPackageName : "");
        TBSWrapper.updateUserProperty(mUserProperties);

        APPLog.d(TAG, "onCreate checkLogStatus start");
        // Login checking is the first step of the flow. Its result comes back as process type 1.
        checkLogStatus();
    }



    /**
     * Releases both helpers. mParentControlClient may already be null here, because onStop
     * releases it and sets it to null.
     */
    @Override
    public void onDestroy() {
        mActivityStopped = true;
        if (payProcessor != null) {
            payProcessor.release();
        }

        if (mParentControlClient != null) {
            mParentControlClient.release();
        }

        super.onDestroy();

        APPLog.d(TAG, "onDestroy TVPayMainActivity");
    }

    /**
     * Clears the stop-only flag when the activity is visible again, so that the next stop counts
     * as a real exit unless code sets the flag again.
     */
    @Override
    protected void onResume() {
        mStopActivityOnly = false;
        super.onResume();
    }

    @Override
    public void onStop() {

        APPLog.d(TAG, "notifyServiceResult: onStop, mActivityClosing:" + mActivityClosing + ", mStopActivityOnly:" + mStopActivityOnly);

        // The stop comes from a screen this activity opened itself. Nothing is torn down, and the
        // result is not reported yet.
        if (mStopActivityOnly) {
            mStopActivityOnly = false;
            super.onStop();
            return;
        }

        // From here on this is a real exit. Running work is stopped, the progress dialog is
        // dismissed, the timer is cancelled and the parent control client is released.
        mActivityStopped = true;
        if (payProcessor != null)
            payProcessor.stopTask();

        if (progressDialog != null)
            progressDialog.dismiss();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (mParentControlClient != null) {
            mParentControlClient.release();
            mParentControlClient = null;
        }

        // This is the single place where a normal exit reports the result. A null value means an
        // earlier path has already reported, and it is reset here to the default.
        if (mPayResult != null) {
            APPLog.d(TAG, "notifyServiceResult: " + mPayResult + ", " + mPayFeedback);
            TVPaymentClientEx.notifyServiceResult(this, mPayResult, mPayFeedback, mTaskIdentity);
        } else {
            mPayResult = "fail";
        }

        super.onStop();

        // A stop that was not started by onCloseActivity (for example, leaving through the home
        // key) is recorded as a back press and then finishes the activity.
        if (!mActivityClosing) {
            TBSWrapper.buttonClicked("back");
            onCloseActivity();
        }

        // Reset after every real stop, so that the next closing path starts from false.
        mActivityClosing = false;
        TBSWrapper.leavePage();
    }

    /**
     * Handles the return from the QR code page. An "auth_result" bundle is treated like an auth
     * confirmation callback. Without it, the flow goes back to polling for the auth status.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        APPLog.d(TAG, "onActivityResult requestCode="+requestCode+", resultCode="+resultCode);
        if (requestCode == QRCODE_ACTIVITY_REQUEST_CODE) {
            // A result code of 1 is recorded as a back press. In every case analytics then returns
            // to the page shown before the QR code.
            if (resultCode == 1) {
                TBSWrapper.buttonClicked("back");
            }

            TBSWrapper.enterLastPage();

            if (data != null) {
                Bundle resultBundle = data.getBundleExtra("auth_result");
                if (resultBundle != null) {
                    Map<String, String> authResult = new HashMap<String, String>();
                    // Copies each key with getString. A value in the bundle that is not a String
                    // is stored as null in the map.
                    for (String key : resultBundle.keySet()) {
                        authResult.put(key, resultBundle.getString(key));
                    }
                    onAuthConfirmEnd(authResult);
                    return;
                }
            }
            // Reached when nothing was returned. Polling starts again because page 16 stopped it
            // before opening the QR code page.
            payProcessor.waitingForAuthStatus(mUserProperties);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back is replaced by an exit confirmation dialog. Its answer arrives in onAlertDialogReturn
     * with type "exitconfirm". Once the activity has stopped, back keeps its normal behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!mActivityStopped) {
            // back is intercepted except on the pay failed, pay success and parent control skip pages
            if (keyCode == KeyEvent.KEYCODE_BACK && mCurrentType != 25
                && mCurrentType != 22
                    && mCurrentType != 41) {
                TBSWrapper.buttonClicked("back");
                Bundle extraData = new Bundle();
                extraData.putInt("alertType", 1);
                extraData.putString("alertTitle", getString(R.string.bs_bs_dialog_pay_exit_title));
                extraData.putString("alertMessage", getString(R.string.bs_bs_dialog_pay_exit_descript));
                extraData.putString("alertPositiveButton", getString(R.string.bs_bs_dialog_button_positive_text));
                extraData.putString("alertNegativeButton", getString(R.string.bs_bs_dialog_button_negative_text));
                // onAlertDialogReturn uses this type to tell the exit dialog apart from the
                // network error dialog.
                extraData.putString("type", "exitconfirm");
                AlertDialog exitAlertDialog = new AlertDialog(this, extraData, this);
                exitAlertDialog.show();

                TBSWrapper.enterPage("Tvpay_pay_exit");
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Throws a SecurityException naming the calling pid when the permission check does not return
     * PERMISSION_GRANTED. onCreate relies on this exception rather than on a return value.
     */
    private void checkPermissionIsGranted(String perm) {

        APPLog.d(TAG, "onCreate checkPermissionIsGranted perm:" + perm);
        boolean granted = (checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);

        if (!granted) {
            int pid  = Binder.getCallingPid();
            String cause = "caller pid " + pid +" lacks any of " + perm
                    + " or no singnature";
            throw new SecurityException(cause);
        }

    }

    /**
     * The flag is stored as the string "true" or "false". When the dialog returns,
     * onAlertDialogReturn either finishes the activity or returns analytics to the last page.
     */
    private void showNetworkErrorDialog(boolean closeActivity) {
        Bundle extraData = new Bundle();
        extraData.putInt("alertType", 1);
        extraData.putString("alertTitle", getString(R.string.bs_bs_dialog_network_disable_title));
        extraData.putString("alertMessage", getString(R.string.bs_bs_dialog_network_disable_message));
        extraData.putString("alertPositiveButton", getString(R.string.bs_bs_dialog_button_pay_failed_text));
        // Callers pass true where the flow cannot continue (start-up, auth calls, pay query
        // timeout), and false where the user can simply retry the button.
        extraData.putString("closeActivity", closeActivity?"true":"false");
        AlertDialog networkErrorAlertDialog = new AlertDialog(this, extraData, this);
        networkErrorAlertDialog.show();
    }

    /**
     * Performs the positive action for the current page. Every page except the failure page needs
     * the network, so a dead connection shows a dialog that can be dismissed and nothing else
     * happens.
     */
    private void onClickPositive() {
        if (mCurrentType != 25 && !TVPaymentClientEx.isNetworkAvailable(this)) {
            showNetworkErrorDialog(false);
            return;
        }
        TBSWrapper.buttonClicked("positive");
        switch (mCurrentType) {
        case 1: { // login
            // Login opens another screen. The flag keeps onStop from ending the flow, and the
            // login result comes back as process type 2.
            mStopActivityOnly = true;
            payProcessor.login();
            break;
        }
        case 16: { // qrcode auth
            // Polling stops before the QR code page opens. onActivityResult either gets a result
            // or starts polling again.
            payProcessor.stopWaitingForAuthStatus();
            openQRCodePage();
            break;
        }
        case 20: { // auth confirm
            applyAuth();
            break;
        }
        case 21: { // pay double check
            // An authorised-pay flow goes from the double-check page to the auth confirmation page
            // (20) instead of paying straight away.
            if (mIsAuthPay) {
                mCurrentType = 20;
                designActivity();
            } else {
                pay();
            }
            break;
        }
        case 22: { // pay success
            try {
                // If no parent control screen can be opened, a toast is shown and the activity
                // finishes.
                mParentControlClient.setParentControl();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "安全锁版本较低，请更新后重试", Toast.LENGTH_SHORT).show();
                onCloseActivity();
            }
            break;
        }
        case 25: { // pay failed
            onCloseActivity();
            break;
        }
        case 40: { // parent control
            try {
                // The flag is set before the call so that the stop caused by the parent control
                // screen keeps the flow alive. It is cleared again if that screen cannot be
                // opened.
                mStopActivityOnly = true;
                mParentControlClient.setParentControl();
            } catch (ActivityNotFoundException e) {
                // The parent control screen could not be opened, so the flow falls back to the
                // double-check page.
                mStopActivityOnly = false;
                Toast.makeText(getApplicationContext(), "安全锁版本较低，请更新后重试", Toast.LENGTH_SHORT).show();
                mCurrentType = 21;
                designActivity();
            }
            break;
        }
        case 41: { // parent control skipped
            onCloseActivity();
            break;
        }
        default: {
            APPLog.e(TAG, "Cannot show activity in type:" + mCurrentType);
            break;
        }
        }
    }

    /**
     * The default branch falls through into the cancel cases on purpose, so any page code not
     * listed here also reports a cancel and closes.
     */
    private void onClickNegative() {
        TBSWrapper.buttonClicked("negative");
        switch (mCurrentType) {
        default:
            APPLog.e(TAG, "Cannot show activity in type:" + mCurrentType);
            // unknown pages are cancelled as well
        case 1:
        case 12:
        case 20:
        case 21: {
            mPayResult = "fail";
            mPayFeedback = "取消";
            onCloseActivity();
            break;
        }
        case 22: {

            // On the success page, declining parent control either stores the skip choice and
            // shows the skip page (41), or closes when the skip type is 0.
            if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE > 0) {
                if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 1) {
                    // Skip type 1 saves "parent_control_skip" as true, and the success page reads
                    // it back. Skip type 2 saves "parent_control_notify" as false, and
                    // onAuthQueryEnd sets it back to true.
                    SharedPreferences userPref = getSharedPreferences("user_preference", MODE_PRIVATE);
                    userPref.edit().putBoolean("parent_control_skip", true).commit();
                } else if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 2) {
                    SharedPreferences userPref = getSharedPreferences("user_preference", MODE_PRIVATE);
                    userPref.edit().putBoolean("parent_control_notify", false).commit();
                }
                mCurrentType = 41;
                designActivity();
            } else {
                onCloseActivity();
            }
            break;
        }
        // Declining parent control before paying moves on to the double-check page, without
        // cancelling the payment.
        case 40: {
            mCurrentType = 21;
            designActivity();
            break;
        }
        }
    }

    /**
     * Every close from code goes through here. The flags make the onStop that follows skip the
     * back-press record and the second finish, while mPayResult is still reported there.
     */
    private void onCloseActivity() {
        mActivityClosing = true;
        mActivityStopped = true;
        finish();
    }

    /**
     * Progress type 1 is shown while the processor checks the login status; 1500L is passed to it
     * as a long. The dialog stays up until onLogQueryEnd either moves on or shows the login page.
     */
    private void checkLogStatus() {

        if (progressDialog == null) {
            progressDialog = new PayProgressDialog(this, 1, R.style.bs_bs_ProgressDialogNoDim);
        } else
            progressDialog.updateProgressType(1);
        progressDialog.show();
        payProcessor.checkLogStatus(1500L);
    }

    /**
     * Requests a QR code for "auth_and_pay". The reply arrives as process type 7, and
     * onAuthQrcodeReceived then opens the QR code page.
     */
    private void openQRCodePage() {

        if (!TVPaymentClientEx.isNetworkAvailable(this)) {
            showNetworkErrorDialog(false);
            return;
        }

        if (progressDialog == null) {
            progressDialog = new PayProgressDialog(this, 5, R.style.bs_bs_ProgressDialogNoDim);
        } else
            progressDialog.updateProgressType(5);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        payProcessor.requestQRCode(mUserProperties, "auth_and_pay", mPayUniqueString, mSubjectName, mPayMoney);
    }

    /**
     * Queries the auth status of the logged-in user. The reply arrives as process type 3 in
     * onAuthQueryEnd. Without a network the activity closes after the dialog.
     */
    private void queryAuth() {

        if (!TVPaymentClientEx.isNetworkAvailable(this)) {
            showNetworkErrorDialog(true);
            return;
        }

        if (progressDialog == null) {
            progressDialog = new PayProgressDialog(this, 2, R.style.bs_bs_ProgressDialogNoDim);
        } else
            progressDialog.updateProgressType(2);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        payProcessor.queryAuth(mUserProperties);
    }

    /**
     * Asks the processor to start authorisation for this order and amount. The reply arrives as
     * process type 4, and onApplyAuthEnd chooses the SMS or wallet page from it.
     */
    private void applyAuth() {
        if (!TVPaymentClientEx.isNetworkAvailable(this)) {
            showNetworkErrorDialog(true);
            return;
        }

        if (progressDialog == null) {
            progressDialog = new PayProgressDialog(this, 3, R.style.bs_bs_ProgressDialogNoDim);
        } else
            progressDialog.updateProgressType(3);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        payProcessor.applyAuth(mUserProperties, "auth_and_pay", "", mPayUniqueString, mSubjectName, mPayMoney);
    }

    /**
     * Starts the payment without its own network check, so callers check first. The reply arrives
     * as process type 9, and onPayEnd dismisses the dialog itself, because onProcessEnd skips the
     * dismiss for that type.
     */
    public void pay() {

        if (progressDialog == null) {
            progressDialog = new PayProgressDialog(this, 4, R.style.bs_bs_ProgressDialogNoDim);
        } else
            progressDialog.updateProgressType(4);
        progressDialog.show();
        payProcessor.pay(mPayTask, mUserProperties, mIsAuthPay?"auth_and_pay":"pay");
    }


    /**
     * Shows or hides the shared views to match mCurrentType and records the analytics page. It
     * returns false when resources are missing or the code has no case. Pages keep whatever a view
     * was last set to unless their case sets that view again.
     */
    private boolean designActivity() {
        Resources resources = getResources();
        if (resources == null) {
            APPLog.e(TAG, "Cannot get resource in designDialog");
            return false;
        }

        // The whole dialog becomes visible on every redraw, since the layout may start with it
        // hidden.
        wholeDialogView.setVisibility(View.VISIBLE);
        switch (mCurrentType) {
        case 1: {
            TBSWrapper.enterPage("Tvpay_login");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);
            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_login_title);
            infoDescript.setVisibility(View.VISIBLE);
            infoDescript.setText(R.string.bs_bs_dialog_login_message);
            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_login_positive_text);
            setPositiveButtonText(positiveButtonString);

            String negativeButtonString = resources.getString(R.string.bs_bs_dialog_button_login_negative_text);
            setNegativeButtonText(negativeButtonString);
            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);

            break;
        }
        case 20: {
            TBSWrapper.enterPage("Tvpay_authconfirm");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);
            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_unauth_title);
            infoDescript.setVisibility(View.VISIBLE);
            infoDescript.setText(R.string.bs_bs_dialog_unauth_descript);
            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_auth_positive_text);
            setPositiveButtonText(positiveButtonString);

            String negativeButtonString = resources.getString(R.string.bs_bs_dialog_button_auth_negative_text);
            setNegativeButtonText(negativeButtonString);
            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);

            break;
        }
        case 14: {
            TBSWrapper.enterPage("Tvpay_wallet_auth");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);
            infoTitle.setVisibility(View.VISIBLE);

            infoTitle.setText(R.string.bs_bs_dialog_authpay_push_title);
            infoDescript.setVisibility(View.VISIBLE);

            String alipayMessage = resources.getString(R.string.bs_bs_dialog_auth_push_descript);
            alipayMessage = String.format(alipayMessage, mAliPayAccount, mPayMoney);
            infoDescript.setText(Html.fromHtml(alipayMessage));

            dialogBottomView.setVisibility(View.GONE);
            break;

        }
        // Only the bottom area and the positive button change here, and no analytics page is
        // recorded. The title and description stay as the previous page left them.
        case 16: {
            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_other_auth_text);
            setPositiveButtonText(positiveButtonString);
            // Hides the negative button. setNegativeButtonText makes it visible again when a later
            // page sets it.
            negativeButton.setVisibility(View.GONE);
            break;

        }
        case 15: {
            TBSWrapper.enterPage("Tvpay_sms_auth");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);
            infoTitle.setVisibility(View.VISIBLE);

            infoTitle.setText(R.string.bs_bs_dialog_authpay_sms_title);
            infoDescript.setVisibility(View.VISIBLE);

            String phoneMessage = resources.getString(R.string.bs_bs_dialog_auth_sms_descript);

            phoneMessage = String.format(phoneMessage, mAliPayAccountPhone, mPayMoney);

            infoDescript.setText(Html.fromHtml(phoneMessage));

            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.GONE);

            bottomMentionDescript.setText(resources.getString(R.string.bs_bs_dialog_auth_sms_bottom_mention));
            bottomMentionDescript.setVisibility(View.VISIBLE);
            break;

        }
        case 21: {
            TBSWrapper.enterPage("Tvpay_doublecheck");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.VISIBLE);

            titleMoney.setVisibility(View.VISIBLE);

            String moneyInfo = resources.getString(R.string.bs_bs_dialog_order_form_info2);
            moneyInfo = String.format(moneyInfo, mPayMoney);
            titleMoney.setText(Html.fromHtml(moneyInfo));

            infoTitle.setVisibility(View.GONE);
            infoDescript.setVisibility(View.VISIBLE);
            String alipayInfo = resources.getString(R.string.bs_bs_dialog_pay_confirm_message);
            alipayInfo = String.format(alipayInfo, mAliPayAccount);
            infoDescript.setText(Html.fromHtml(alipayInfo));
            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_pay_confirm_button_positive_text);
            setPositiveButtonText(positiveButtonString);

            String negativeButtonString = resources.getString(R.string.bs_bs_dialog_button_negative_text);
            setNegativeButtonText(negativeButtonString);
            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);
            break;
        }
        case 23: {
            TBSWrapper.enterPage("Tvpay_wallet_pay");

            mPayType = 23;
            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);

            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_pay_push_title);
            infoDescript.setVisibility(View.VISIBLE);
            infoDescript.setText(R.string.bs_bs_dialog_pay_push_message);
            dialogBottomView.setVisibility(View.GONE);

            break;
        }
        case 24: {
            TBSWrapper.enterPage("Tvpay_sms_pay");

            mPayType = 24;
            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);

            infoTitle.setVisibility(View.VISIBLE);
            String phoneInfo = resources.getString(R.string.bs_bs_dialog_pay_sms_title);
            phoneInfo = String.format(phoneInfo, mAliPayAccountPhone);
            infoTitle.setText(Html.fromHtml(phoneInfo));
            infoDescript.setVisibility(View.VISIBLE);
            infoDescript.setText(R.string.bs_bs_dialog_pay_sms_message);
            dialogBottomView.setVisibility(View.GONE);

            break;
        }
        case 25: {
            // mPayType still holds 0 unless a wallet or SMS pay page was shown before, so a
            // failure before paying is recorded under the nopwd name.
            if (mPayType == 24) {
                TBSWrapper.enterPage("Tvpay_sms_pay_fail");
            } else if (mPayType == 23) {
                TBSWrapper.enterPage("Tvpay_wallet_pay_fail");
            } else {
                TBSWrapper.enterPage("Tvpay_nopwd_pay_fail");
            }

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);

            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_pay_failed_title);
            infoDescript.setVisibility(View.VISIBLE);
            // An error message from the caller checks or from the server is shown in place of the
            // generic failure text.
            if (mErrorMessage != null && mErrorMessage.length() > 0) {
                infoDescript.setText(mErrorMessage);
            } else {
                infoDescript.setText(R.string.bs_bs_dialog_pay_failed_message);
            }
            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_pay_failed_text);

            setPositiveButtonText(positiveButtonString);
            negativeButton.setVisibility(View.GONE);

            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);
            break;
        }
        case 22: {
            if (mPayType == 24) {
                TBSWrapper.enterPage("Tvpay_sms_pay_success");
            } else if (mPayType == 23) {
                TBSWrapper.enterPage("Tvpay_wallet_pay_success");
            } else {
                TBSWrapper.enterPage("Tvpay_nopwd_pay_success");
            }

            paySuccessTitleView.setVisibility(View.VISIBLE);
            infoTitle.setVisibility(View.GONE);

            String moneyInfo = resources.getString(R.string.bs_bs_dialog_pay_success_info2);
            moneyInfo = String.format(moneyInfo, mPayMoney);
            paySuccessTitleMoney.setText(Html.fromHtml(moneyInfo));

            titleMessageView.setVisibility(View.GONE);

            if (mPaySuccessMessage != null && mPaySuccessMessage.length() > 0) {
                infoDescript.setVisibility(View.VISIBLE);
                infoDescript.setText(mPaySuccessMessage);
            } else {
                infoDescript.setVisibility(View.GONE);
            }
            dialogBottomView.setVisibility(View.VISIBLE);
            // parentSkip decides between offering parent control and closing automatically. It
            // comes from preferences according to PARENT_CONTROL_SKIP_TYPE, and stays false when
            // the type is 0.
            boolean parentSkip = false;

            if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 1) {
                SharedPreferences userPref = getSharedPreferences("user_preference", MODE_PRIVATE);
                if (userPref != null) {
                    parentSkip = userPref.getBoolean("parent_control_skip", false);
                }
            } else if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 2) {
                SharedPreferences userPref = getSharedPreferences("user_preference", MODE_PRIVATE);
                if (userPref != null) {
                    // With skip type 2 the offer is hidden once the user has turned off
                    // notification, but it is always offered after an authorised payment.
                    parentSkip = mIsAuthPay ? false : !userPref.getBoolean("parent_control_notify", true);
                }
            }

            // Buttons are offered only when parent control state is 2. Any other state, or a skip,
            // gives the auto-close countdown.
            if (!parentSkip && mParentControlClient.checkParentControlState() == 2) {
                dialogButtonView.setVisibility(View.VISIBLE);
                String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_parent_control_positive_text);

                setPositiveButtonText(positiveButtonString);
                String negativeButtonString = resources.getString(R.string.bs_bs_dialog_button_parent_control_negative_text);

                setNegativeButtonText(negativeButtonString);
                bottomMentionDescript.setVisibility(View.VISIBLE);
                bottomMentionDescript.setText(R.string.bs_bs_dialog_parent_control_mention_text);
            } else {
                dialogButtonView.setVisibility(View.GONE);
                bottomMentionDescript.setVisibility(View.VISIBLE);
                String fullText = resources.getString(R.string.bs_bs_dialog_pay_success_auto_hide);
                // The first text is built from the constant: 5000 / 1000 gives "5". onTick then
                // shows the remaining time truncated to whole seconds, so 4999 ms shows "4".
                fullText = String.format(fullText, "" + PAY_SUCCESS_DIALOG_WAITING_TIME/1000);
                bottomMentionDescript.setText(fullText);

                // counts down the remaining seconds, then closes the dialog
                mCountDownTimer = new CountDownTimer(PAY_SUCCESS_DIALOG_WAITING_TIME, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String fullText = getString(R.string.bs_bs_dialog_pay_success_auto_hide);
                        fullText = String.format(fullText, "" + millisUntilFinished / 1000);
                        bottomMentionDescript.setText(fullText);
                    }
                    @Override
                    public void onFinish() {
                        TBSWrapper.leavePage();
                        onCloseActivity();
                    }
                };
                mCountDownTimer.start();
            }

            break;
        }
        case 40: {
            TBSWrapper.enterPage("Tvpay_parentcontrol");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);

            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_parent_unsetting_info);

            infoDescript.setVisibility(View.VISIBLE);
            String fullText = resources.getString(R.string.bs_bs_dialog_parent_control_mention_text_1);
            infoDescript.setText(Html.fromHtml(fullText));

            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);
            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_button_parent_control_positive_text);

            setPositiveButtonText(positiveButtonString);

            String negativeButtonString = resources.getString(R.string.bs_bs_dialog_button_parent_control_negative_text);

            setNegativeButtonText(negativeButtonString);
            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);

            break;
        }
        case 41: {
            TBSWrapper.enterPage("Tvpay_parentcontrol_skip");

            paySuccessTitleView.setVisibility(View.GONE);
            titleMessageView.setVisibility(View.GONE);

            infoTitle.setVisibility(View.VISIBLE);
            infoTitle.setText(R.string.bs_bs_dialog_parent_skip_info);

            infoDescript.setVisibility(View.VISIBLE);
            String fullText = resources.getString(R.string.bs_bs_dialog_parent_skip_mention_text);
            infoDescript.setText(Html.fromHtml(fullText));

            dialogBottomView.setVisibility(View.VISIBLE);
            dialogButtonView.setVisibility(View.VISIBLE);

            String positiveButtonString = resources.getString(R.string.bs_bs_dialog_pay_succeed_positive);

            setPositiveButtonText(positiveButtonString);
            negativeButton.setVisibility(View.GONE);
            bottomMentionDescript.setText("");
            bottomMentionDescript.setVisibility(View.VISIBLE);

            break;
        }
        default: {
            APPLog.e(TAG, "Cannot show activity in type:" + mCurrentType);
            return false;
        }
        }

        return true;
    }

    /**
     * Also gives the positive button focus, so on each page the remote control lands on it first.
     */
    public void setPositiveButtonText(String buttonTitle) {

        if (positiveButton != null) {
            positiveButton.setText(buttonTitle);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.requestFocus();
        }
    }

    public void setNegativeButtonText(String buttonTitle) {
        if (negativeButton != null) {
            negativeButton.setText(buttonTitle);
            negativeButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called by the dialog behind DialogReturnInterface. Type 2162688 sets RESULT_CANCELED, type
     * 2097152 sets RESULT_OK, and any other type leaves the result unset. Every type then closes
     * the activity.
     */
    @Override
    public void onPositive(int type) {
        if (type == 2162688) {
            setResult(Activity.RESULT_CANCELED, null);
        } else if (type == 2097152) {
            setResult(Activity.RESULT_OK, null);
        }
        onCloseActivity();
    }

    @Override
    public void onNegative(int type) {
        onCloseActivity();
    }


    /**
     * Routes each processor result by its type code. Types 1 and 9 keep the progress dialog open,
     * because their handlers may go on to another step or dismiss it themselves.
     */
    @Override
    public void onProcessEnd(int processType, Map<String, String> result) {
        // only the keys are logged, the values may hold login tokens
        APPLog.d(TAG, "onProcessEnd: processType:"+processType+", processResult:"+(result != null ? result.keySet() : null));
        if (processType != 1 &&
                processType != 9) {
            progressDialog.dismiss();
        }

        switch (processType) {
        case 1:
            onLogQueryEnd(result);
            break;
        case 2:
            onLogEnd(result);
            break;
        case 3:
            onAuthQueryEnd(result);
            break;
        case 4:
            onApplyAuthEnd(result);
            break;
        case 5:
            onAuthConfirmEnd(result);
            break;
        case 6:
            onAuthQrcodeEnabled();
            break;
        case 7:
            onAuthQrcodeReceived(result);
            break;
        case 9:
            onPayEnd(result);
            break;
        case 10:
            onPayQueryEnd(result);
            break;
        case 11:
            onCloseOrderEnd(result);
            break;
        default:
            break;
        }
    }

    private void onLogQueryEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        APPLog.d(TAG, "onLogQueryEnd: queryCode="+queryCode);
        // A successful check stores the session in the shared user properties and goes straight to
        // the auth query, with the progress dialog still showing. Any other code dismisses the
        // dialog and shows the login page.
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            if (mUserProperties == null) {
            mUserProperties = new UserProperties(result.get("token"), result
                    .get("loginid"), result.get("kp"), "", (mPackageName != null) ? mPackageName : "");
            } else {
                mUserProperties.mUserToken = result.get("token");
                mUserProperties.mUserLoginID = result.get("loginid");
                mUserProperties.mUserKp = result.get("kp");
            }
            TBSWrapper.updateUserProperty(mUserProperties);
            queryAuth();
        } else {
            progressDialog.dismiss();
            mCurrentType = 1;
            designActivity();
        }

    }

    /**
     * Handles the return from the login screen. Only a successful login moves on to the auth
     * query; any other code leaves the current page as it is.
     */
    private void onLogEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        APPLog.d(TAG, "onLogQueryEnd: queryCode="+queryCode);
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            if (mUserProperties == null) {
                mUserProperties = new UserProperties(result.get("token"), result
                        .get("loginid"), result.get("kp"), "", (mPackageName != null) ? mPackageName : "");
            } else {
                mUserProperties.mUserToken = result.get("token");
                mUserProperties.mUserLoginID = result.get("loginid");
                mUserProperties.mUserKp = result.get("kp");
            }
            TBSWrapper.updateUserProperty(mUserProperties);
            queryAuth();
        }

    }

    /**
     * Chooses the path after login. A user who is not fully authorised goes to applyAuth. A fully
     * authorised user goes through the parent control checks and then to the double-check page
     * (21). An error shows the failure page.
     */
    private void onAuthQueryEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        APPLog.d(TAG, "onAuthQueryEnd: queryCode="+queryCode);

        // Stored before the code is checked, so pages 14 and 21 can show the account, and it may
        // be null when the entry is missing.
        mAliPayAccount = result.get("alipayAccount");
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            String authStatus = result.get("status");
            if (!"COMPLATE_AUTH".equalsIgnoreCase(authStatus)) {
                if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 2) {
                    SharedPreferences userPref = getSharedPreferences("user_preference", MODE_PRIVATE);
                    userPref.edit().putBoolean("parent_control_notify", true).commit();
                }

                mIsAuthPay = true;
            } else {
                mIsAuthPay = false;
            }
            if (!mIsAuthPay) {
                // State 2 with skip type 0 shows the parent control setup page (40). State 3
                // starts parent verification, whose result arrives in onParentControlProcessEnd.
                if (BaseServiceApplication.PARENT_CONTROL_SKIP_TYPE == 0 && mParentControlClient.checkParentControlState() == 2) {
                    mCurrentType = 40;
                    designActivity();
                } else if (mParentControlClient.checkParentControlState() == 3) {
                    try {
                        // Set before verifyParentControl opens its screen, so that onStop keeps
                        // the flow alive while that screen is in front.
                        mStopActivityOnly = true;
                        mParentControlClient.verifyParentControl();
                    } catch (android.content.ActivityNotFoundException e) {
                        // If no verification screen exists, the check is skipped and the
                        // double-check page is shown.
                        mCurrentType = 21;
                        designActivity();
                    }
                } else {
                    mCurrentType = 21;
                    designActivity();
                }
            } else {
                applyAuth();
            }
        } else {
            APPLog.e(TAG, "Error: queryAuth "+result.toString());
            onProcessError(result);
        }

    }

    private void onApplyAuthEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            String authMode = result.get("authMode");
            mQrCodeUrl = result.get("qrCodeUrl");
            mAliPayAccountPhone = result.get("mobile");
            // The authMode in the reply chooses the SMS page (15) or the wallet page (14). Any
            // other mode only logs, and leaves the progress dialog dismissed with the previous
            // page on screen.
            if ("SMS".equalsIgnoreCase(authMode)) {
                mCurrentType = 15;
                designActivity();
            }
            else if ("WALLET".equalsIgnoreCase(authMode)) {
                mCurrentType = 14;
                designActivity();
            } else {
                APPLog.e(TAG, "Error: applyAuth authMode is incorrect:"+authMode);
            }
            // Polling for the auth status starts whatever the mode is. The confirmation arrives as
            // process type 5.
            payProcessor.waitingForAuthStatus(mUserProperties);
        } else {
            APPLog.e(TAG, "Error: applyAuth "+result.toString());
            onProcessError(result);
        }

    }

    /**
     * Also called from onActivityResult with the QR code result. "COMPLATE_AUTH" moves on to pay.
     * Any other status only records an analytics failure name, chosen by mCurrentType, and the
     * page does not change.
     */
    private void onAuthConfirmEnd(Map<String, String> result) {
        String queryCode = result.get("status");
        if ("COMPLATE_AUTH".equalsIgnoreCase(queryCode)) {
            if (mCurrentType == 15) {
                TBSWrapper.enterPage("Tvpay_sms_auth_success");
            } else if (mCurrentType == 14) {
                TBSWrapper.enterPage("Tvpay_wallet_auth_success");
            } else {
                TBSWrapper.enterPage("Tvpay_qrcode_auth_success");
            }

            mAliPayAccountPhone = result.get("mobile");
            pay();
        } else {
            if (mCurrentType == 15) {
                TBSWrapper.enterPage("Tvpay_sms_auth_fail");
            } else if (mCurrentType == 14) {
                TBSWrapper.enterPage("Tvpay_wallet_auth_fail");
            } else {
                TBSWrapper.enterPage("Tvpay_qrcode_auth_fail");
            }
        }

    }

    /**
     * Marks the flow as failed and shows the failure page. The server message is used as both the
     * feedback reported in onStop and the text on screen.
     */
    private void onProcessError(Map<String, String> result) {
        mPayResult = "fail";
        mPayFeedback = result.get("message");
        mCurrentType = 25;
        mErrorMessage = result.get("message");
        designActivity();
    }

    private void onProcessError(Bundle result) {
        mPayResult = "fail";
        mPayFeedback = result.getString("message");
        mCurrentType = 25;
        mErrorMessage = result.getString("message");
        designActivity();
    }
    /**
     * The processor reports that QR code auth is available, and the page switches the positive
     * button to the QR code option.
     */
    private void onAuthQrcodeEnabled() {
        mCurrentType = 16;
        designActivity();
    }

    private void onAuthQrcodeReceived(Map<String, String> result) {
        String queryCode = result.get("code");
        mQrCodeUrl = result.get("qrCodeUrl");
        // A success code with no URL, or with an empty URL, is treated as an error.
        if ("SUCCESS".equalsIgnoreCase(queryCode) && mQrCodeUrl != null
                && mQrCodeUrl.length() > 0) {

            APPLog.d(TAG, "mQrCodeUrl: "+mQrCodeUrl);
            TBSWrapper.enterPage("Tvpay_qrcode_auth");

            // The QR code activity covers this one, so the flag keeps onStop from ending the flow.
            mStopActivityOnly = true;
            Intent homeIntent = new Intent();
            homeIntent.setClass(this, TVOSPayQRCodeActivity.class);

            homeIntent.putExtra("qrCodeUrl", mQrCodeUrl);
            homeIntent.putExtra("userproperties", this.mUserProperties);
            startActivityForResult(homeIntent, QRCODE_ACTIVITY_REQUEST_CODE);
        } else {
            APPLog.e(TAG, "Error: requestQRCode : "+result.toString());
            onProcessError(result);
        }
    }

    /**
     * A success code stores the order number in the user properties. An immediate
     * "PAYMENT_SUCCESS" shows the success page. Otherwise the code polls for the pay status and
     * shows the wallet page (23) or the SMS page (24) from payMode.
     */
    public void onPayEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            String payCode = result.get("payCode");
            String payMode = result.get("payMode");
            mOrderNo = result.get("orderNo");
            // The order number goes into the shared user properties and the analytics user data.
            // The exit confirmation later uses mOrderNo to decide whether to close the order.
            mUserProperties.mOrderNo = mOrderNo;
            TBSWrapper.updateUserProperty(mUserProperties);

            if ("PAYMENT_SUCCESS".equalsIgnoreCase(payCode)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                mPayResult = "true";
                mPayFeedback = result.get("message");

                mCurrentType = 22;
                mPaySuccessMessage = result.get("fundMoney");
                designActivity();
            } else {
                // Polling starts before the page is chosen. For a payMode other than WALLET or SMS
                // the progress dialog stays up and no page is drawn.
                payProcessor.waitingForPayStatus(mPayTask, mUserProperties, mOrderNo, mIsAuthPay?"auth_and_pay":"pay");
                if ("WALLET".equalsIgnoreCase(payMode)) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    mCurrentType = 23;
                    designActivity();
                } else if ("SMS".equalsIgnoreCase(payMode)) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    mAliPayAccountPhone = result.get("mobile");
                    mCurrentType = 24;
                    designActivity();
                }
            }
        } else {
            APPLog.e(TAG, "Error: processPayResult failed: "+result.toString());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            onProcessError(result);
        }
    }

    /**
     * Handles the polled pay status. "PAYMENT_SUCCESS" shows the success page, and any other
     * status shows the failure page. A socket timeout reports the failure at once and closes
     * through the network dialog.
     */
    public void onPayQueryEnd(Map<String, String> result) {
        String queryCode = result.get("code");
        if ("SUCCESS".equalsIgnoreCase(queryCode)) {
            String status = result.get("status");
            if ("PAYMENT_SUCCESS".equalsIgnoreCase(status)) {
                mPayResult = "true";
                mPayFeedback = result.get("message");

                mPaySuccessMessage = result.get("fundMoney");
                mCurrentType = 22;
                designActivity();
            } else {
                mPayResult = "fail";
                mPayFeedback = getString(R.string.bs_bs_dialog_pay_failed_title);
                mCurrentType = 25;
                designActivity();
            }
        } else {
            APPLog.e(TAG, "Error: payQuery "+result.toString());
            mPayResult = "fail";
            mPayFeedback = result.get("tvdetailmessage");
            // The result is sent here and mPayResult is set to null, so the onStop that follows
            // closing the dialog does not report it again.
            if ("NET_SOCKET_TIME_OUT".equalsIgnoreCase(queryCode)) {
                showNetworkErrorDialog(true);
                TVPaymentClientEx.notifyServiceResult(this, mPayResult,
                        mPayFeedback, mTaskIdentity);
                mPayResult = null;
            } else {
                mCurrentType = 25;
                designActivity();
            }
        }
    }

    /**
     * The order close request has finished. Whatever the reply, the activity closes, and onStop
     * then reports mPayResult.
     */
    public void onCloseOrderEnd(Map<String, String> result) {
        APPLog.d(TAG, "closeOrder result:" + result.toString());
        onCloseActivity();
    }

    /**
     * Parent control screens report back here. The stop-only flag is cleared first, because the
     * screen that set it has returned.
     */
    @Override
    public void onParentControlProcessEnd(int resultType) {

        mStopActivityOnly = false;
        switch (resultType) {
        case 100: { // verification passed

            mCurrentType = 21;
            designActivity();
            break;
        }
        case 101: { // verification failed
            mPayResult = "fail";
            mPayFeedback = getString(R.string.bs_bs_dialog_parent_control_verify_fail);
            onCloseActivity();
            break;
        }
        // Results 200 and 201 behave the same: from the setup page (40) the flow moves on to the
        // double-check page, and from any other page (for example, after success) the activity
        // closes.
        case 200: {
            if (mCurrentType == 40) {
                mCurrentType = 21;
                designActivity();
            } else {
                onCloseActivity();
            }

            break;
        }
        case 201: {
            if (mCurrentType == 40) {
                mCurrentType = 21;
                designActivity();
            } else {
                onCloseActivity();
            }

            break;
        }
        default:
            APPLog.d(TAG, "Get error result type:" + resultType);
            break;
        }

    }


    /**
     * Handles both alert dialogs, told apart by the "type" extra. Exit confirmation either closes
     * the order and quits, or goes back. Any other dialog closes the activity only when its
     * "closeActivity" flag is "true".
     */
    @Override
    public void onAlertDialogReturn(boolean positive, Bundle extraData) {
        if (extraData != null) {
            String type = extraData.getString("type", "");
            if (type.equalsIgnoreCase("exitconfirm")) {
                APPLog.d(TAG, "onAlertDialogReturn 1 mLastPageName:" + TBSWrapper.mLastPageName);
                TBSWrapper.buttonClicked(positive?"positive":"negative");
                if (positive) {
                    // A server-side order is closed only when it exists and is not the caller's
                    // own unique id. The activity then closes in onCloseOrderEnd instead of here.
                    if (mOrderNo != null && mOrderNo.length() > 0 && !mOrderNo.equalsIgnoreCase(mPayUniqueString)) {
                        payProcessor.closeOrder(mUserProperties, mOrderNo);
                    } else {
                        onCloseActivity();
                    }
                } else {
                    APPLog.d(TAG, "onAlertDialogReturn mLastPageName:" + TBSWrapper.mLastPageName);
                    TBSWrapper.enterLastPage();
                }
            } else {
                String close = extraData.getString("closeActivity");
                if (close != null && close.equalsIgnoreCase("true")) {
                    onCloseActivity();
                } else {
                    TBSWrapper.enterLastPage();
                }
            }
        }
    }
}
