/*
 * Shows a two-row account menu, one row to switch account and one to log out, and ignores every
 * key until the list's entry animation reports its end. onCreate wires the list, the focus manager
 * and the adapter. The animation-end listener then starts focus and sets dispatchKey, which
 * dispatchKeyEvent checks. Row 0 opens AccountLoginIndex for a result, and onActivityResult passes
 * that result code on and closes. Row 1 opens a confirmation dialog whose button runs logout,
 * which reports RESULT_OK and closes only when the logout call does not throw.
 */
package com.yunos.taobaotv.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aliyun.ams.tyid.TYIDException;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.lib.PublicLib;
import com.yunos.taobaotv.account.utils.ImageLoader;
import com.yunos.taobaotv.account.view.AnimListView;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.util.Utils;

public class AccountManage extends CoreActivity implements AdapterView.OnItemClickListener {
    private AnimListView mListView;

    private FocusPositionManager mPositionMgr;

    private String[] mTitleArray;

    /**
     * Gates key input: it stays false until onAnimationEnd runs, so every key pressed before then
     * is swallowed.
     */
    private boolean dispatchKey = false;

    private AnimListView.OnAnimEndListener mAnimListener = new AnimListView.OnAnimEndListener() {
        @Override
        public void onAnimationEnd() {
            // Focus drawing was stopped in onCreate. It is restarted and reset here, and only
            // after that are keys let through, so the first key press acts on a focus state that
            // is ready.
            mPositionMgr.focusStart();
            mPositionMgr.reset();
            dispatchKey = true;
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(Integer.MIN_VALUE, Integer.MIN_VALUE);
        setContentView(R.layout.bs_ac_v3_account_manage);
        View main = findViewById(android.R.id.content);
        main.setBackgroundResource(R.drawable.bs_ac_bg_image);
        mListView = (AnimListView) findViewById(R.id.manager_list);
        mPositionMgr = (FocusPositionManager) findViewById(R.id.account_manager_root);
        mPositionMgr.setSelector(new StaticFocusDrawable(getResources().getDrawable(R.drawable.bs_ac_focus_list)));
        // Focus stays stopped until the list animation ends; see mAnimListener.
        mPositionMgr.focusStop();
        mListView.setAnimEndListener(mAnimListener);
        ViewTreeObserver vto = mPositionMgr.getViewTreeObserver();
        // The list is registered as a global-layout listener on the root's view tree, so it
        // receives that tree's layout callbacks.
        vto.addOnGlobalLayoutListener(mListView);
        // Must be filled before setAdapter below, because the adapter's getCount reads
        // mTitleArray.length and would throw on null. The order of the entries fixes the row
        // positions that onItemClick tests: 0 is switch and 1 is logout.
        mTitleArray = new String[] {
                getString(R.string.bs_ac_account_manage_toggle),
                getString(R.string.bs_ac_account_manage_logout)
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        setCheckNetWork(false);
    }

    private BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mTitleArray.length;
        }

        @Override
        public Object getItem(int arg0) {
            return mTitleArray[arg0];
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int pos, View arg1, ViewGroup arg2) {
            // A fresh row is inflated with no parent on every call, and its text is taken from
            // mTitleArray[pos].
            View infater = LayoutInflater.from(AccountManage.this).inflate(
                    R.layout.bs_ac_simple_item_view,
                    null);
            TextView titleView = (TextView) infater.findViewById(R.id.anim_content);
            titleView.setText(mTitleArray[pos]);
            return infater;
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true marks the event as consumed, so before the animation ends no key, back
        // included, reaches the activity or its views.
        if (dispatchKey) {
            return super.dispatchKeyEvent(event);
        } else {
            return true;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int pos, long id) {
        if (pos == 0) {
            Intent intent = new Intent(AccountManage.this, AccountLoginIndex.class);
            // Both flags go to AccountLoginIndex. The request code 0 is not checked when the
            // result comes back.
            intent.putExtra("force_login", true);
            intent.putExtra("inner_call", true);
            TBS.Page.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "Switch", null));
            startActivityForResult(intent, 0);
        } else if (pos == 1) {
            try {
                TvAlertDialog.Builder builder = new TvAlertDialog.Builder(AccountManage.this);
                // Logout runs only from this confirm button; closing the dialog any other way
                // leaves the account as it is.
                builder.setNegativeButton(R.string.bs_ac_confirm_exit,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                logout();
                            }
                        }).setTitle(getString(R.string.bs_ac_confirm_exit_title));

                TvAlertDialog dialog = builder.create();
                dialog.show();
            } catch (Exception e) {
                PublicLib.log(" Exception " + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the login screen returned, RESULT_CANCELED included, is passed on to this
        // screen's caller, and then this screen closes.
        setResult(resultCode);
        finish();
    }

    /**
     * Cached images are cleared before logging out. A TYIDException is printed and the screen
     * stays open; no result, finish or broadcast follows.
     */
    private void logout() {
        ImageLoader.get().clear();
        try {
            TYIDManager.get(getApplicationContext()).yunosLogout();
        } catch (TYIDException e) {
            e.printStackTrace();
            return;
        }
        // Reached only after yunosLogout returned without throwing. The caller gets RESULT_OK
        // before the logout broadcast and the "Quit" click statistic are sent.
        setResult(Activity.RESULT_OK);
        finish();
        PublicLib.sendLogoutBroadcast(this);
        TBS.Page.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "Quit", null));
    }

    protected String getAppTag() {
        return "Ac";
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
