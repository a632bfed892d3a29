/*
 * Activity base that wraps a subclass's content in a common layout with a title bar (title, one
 * left button, two right buttons) and an error page container. onCreate inflates that layout as
 * rootView, finds the title views, wires the left button to back navigation and hides the error
 * container. The final setContentView overloads then add subclass layouts into rootView instead of
 * replacing it, so subclasses must call super.onCreate first: before it, rootView is null and
 * those calls do nothing. Error pages are shown by placing a fragment in the container.
 */
package com.taobao.wireless.tmboxcharge.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;

public class DefTitleActivity extends BaseActivity {
    public final String TAG = "com.quad.base.QuadActivity";

    protected Handler mHandler = new Handler();

    // title bar's fields
    protected TextView mCommonTitleView;
    protected TextView mCommonTitleRightBtn1;
    protected TextView mCommonTitleRightBtn2;
    protected TextView mCommonTitleLeftBtn;
    protected ViewGroup rootView;
    private RelativeLayout mErrorPageContainer;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.rc_common_view, null);
        // super is used because this class's own setContentView overloads append to rootView
        // rather than set the window content.
        super.setContentView(rootView);

        mCommonTitleView = (TextView) findViewById(R.id.id_textview_main_title);
        mCommonTitleRightBtn2 = (TextView) findViewById(R.id.id_textview_right_entry_2);
        mCommonTitleRightBtn1 = (TextView) findViewById(R.id.id_textview_right_entry_1);
        mCommonTitleLeftBtn = (TextView) findViewById(R.id.id_textview_left_entry_1);

        mErrorPageContainer = (RelativeLayout) findViewById(R.id.id_error_page_container);

        initTitleBar();

        // Starts with the error container gone, so only showErrorPage makes it visible.
        hideErrorPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTitleBar() {
        // 默认左侧只有返回功能
        setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeUtils.hideSoftKeyboard(mCommonTitleLeftBtn);
                DefTitleActivity.this.onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        mCommonTitleView.setText(title);
    }

    /**
     * Overrides Activity.setTitle so resource titles go to the custom title view rather than the
     * window title.
     */
    @Override
    public void setTitle(int title) {
        mCommonTitleView.setText(title);
    }

    public void setLeftBtnListener(View.OnClickListener btnListener) {
        mCommonTitleLeftBtn.setOnClickListener(btnListener);
    }

    public void setRightBtn1Text(int resId) {
        mCommonTitleRightBtn1.setText(resId);
    }

    public void setRightBtn1Text(String text) {
        mCommonTitleRightBtn1.setText(text);
    }

    public void setRightBtn2Text(int resId) {
        mCommonTitleRightBtn2.setText(resId);
    }

    public void setRightBtn2Text(String text) {
        mCommonTitleRightBtn2.setText(text);
    }

    public void setRightBtn1Listener(View.OnClickListener btnListener) {
        mCommonTitleRightBtn1.setOnClickListener(btnListener);
    }

    public void setRightBtn2Listener(View.OnClickListener btnListener) {
        mCommonTitleRightBtn2.setOnClickListener(btnListener);
    }

    /**
     * Appends the inflated layout after rootView's existing children; inflating with rootView as
     * parent but without attaching gives it rootView's layout params.
     */
    @Override
    public final void setContentView(int layoutResID) {
        if (rootView != null) {
            rootView.addView(LayoutInflater.from(this).inflate(layoutResID, rootView, false));
        }
    }
    
    public final void setContentView(int layoutResID, boolean isRemoveAll) {
        if (rootView != null) {
            // With isRemoveAll true every current child of rootView is removed first, including
            // the children the common layout placed there, so the new layout replaces rather than
            // appends.
            if(isRemoveAll){
                rootView.removeAllViews();
            }
            rootView.addView(LayoutInflater.from(this).inflate(layoutResID, rootView, false));
        }
    }

    @Override
    public final void setContentView(View view) {
        if (rootView != null) {
            rootView.addView(view);
        }
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        if (rootView != null) {
            rootView.addView(view, params);
        }
    }

    /**
     * display the error page fragment.
     * 
     * @param errorFragment
     */
    protected void showErrorPage(Fragment errorFragment) {
        if (errorFragment != null) {
            mErrorPageContainer.setVisibility(View.VISIBLE);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.id_error_page_container, errorFragment);
            // commitAllowingStateLoss lets this run even after the activity state is saved, where
            // commit would throw; the swap may then be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    protected void hideErrorPage() {
        // Only hides the container; the last error fragment stays attached.
        mErrorPageContainer.setVisibility(View.GONE);
    }
}
