/*
 * Base activity that calls ChargeApplication.init on create and manages at most one spinner
 * progress dialog. showProgressDialog replaces any open dialog, a back-key cancel reaches the
 * onProgressDialogCanceled hook, and onDestroy dismisses whatever is still shown. Toasts and the
 * thread-hopping dismiss are posted to the UI thread, so worker threads can call them.
 */
package com.taobao.wireless.tmboxcharge.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.taobao.wireless.tmboxcharge.ChargeApplication;
import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.yunos.tv.core.activity.CoreFragmentActivity;

public class BaseActivity extends CoreFragmentActivity {

    public final String TAG = "Mytest.BaseActivity";
    /**
     * The dialog currently shown, or null; set by showProgressDialog and cleared by either dismiss
     * method.
     */
    private ProgressDialog mPdialog;

    public BaseActivity() {
        super();

    }
    
    /**
     * 
     * 清除当前页面所有数据信息
     * 
     */
    protected void chearData() {
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ChargeApplication.init();
    }

    public void showProgressDialog() {
        // Dismissing first keeps only one dialog alive; otherwise the old one would stay on screen
        // with no reference left to close it.
        dismissProgressDialog();
        mPdialog = new ProgressDialog(this);
        mPdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPdialog.setMessage(getResources().getString(R.string.progress_mobile_waiting));
        mPdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onProgressDialogCanceled();
            }
        });
        mPdialog.show();
    }
    
    /**
     * Must run on the UI thread; from other threads use dismissProgressDialogInMainThread.
     */
    public void dismissProgressDialog() {
        if (mPdialog != null) {
            mPdialog.dismiss();
            mPdialog = null;
        }
    }
    
    public void dismissProgressDialogInMainThread() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPdialog != null) {
                    mPdialog.dismiss();
                    mPdialog = null;
                }
            }
        });
    }

    /**
     * ProgressDialog存在时，点击返回键后会调用
     */
    protected void onProgressDialogCanceled() {
    }

    public void showToast(final String desc) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The application context is used so the posted toast does not hold this activity.
                ChargeUtils.showToast(BaseActivity.this.getApplicationContext(), desc);
            }
        });
    }
    
    public void showToast(final int recId) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChargeUtils.showToast(BaseActivity.this.getApplicationContext(), recId);
            }
        });
    }

    @Override
    protected String getAppTag() {
        return "Cz";
    }

}
