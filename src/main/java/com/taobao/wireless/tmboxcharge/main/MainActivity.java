/*
 * Hosts the charge screen: a title bar with a login/name label and an orders button, a tab bar,
 * and a fragment container holding the mobile charge tab. Tabs are kept in a map keyed by tag, and
 * each tab-bar view carries that tag. Clicks go through OnTagSelectListener to selectTabFragment,
 * which unselects and hides the old tab, then adds or shows the new one. Tapping orders while
 * logged out starts AccountClient login and sets mIsOrderClickLogin, and the LoginHelper listener
 * registered in onCreate opens the order list when a login succeeds while that flag is set.
 * onCreate also registers an account broadcast receiver, which onDestroy unregisters before
 * releasing the shared account and history singletons.
 */
package com.taobao.wireless.tmboxcharge.main;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.base.DefTitleActivity;
import com.taobao.wireless.tmboxcharge.base.TabFragment;
import com.taobao.wireless.tmboxcharge.models.RecentNumberManager;
import com.taobao.wireless.tmboxcharge.tabs.mobile.TabMobileChargeFragment;
import com.taobao.wireless.tmboxcharge.tmboxhelper.TmboxTyidHelper;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.yunos.taobaotv.accountsdk.AccountClient;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.util.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivity extends DefTitleActivity {
    public static final String TAG_MOBILE = "MOBILE_CHARGE";
    /**
     * LinkedHashMap keeps insertion order. It is created lazily by the first addTabFragment call.
     */
    private Map<String, TabFragment> mFragments;
    private ViewGroup tabBarLayout;
    /**
     * Null until the first selection. mFragments.get(null) then returns null, so treateOldTabState
     * does nothing on the first selectTabFragment.
     */
    private String currentTag;
    private ViewGroup tabBarViewGroup;
    private OnTagSelectListener mOnTagSelectListener;
    private TabMobileChargeFragment mMobileFragment;
    private TmboxLoginBroadcastReceiver mTmboxBr;
    private IntentFilter mIntentFilter;

    /**
     * True only between starting login from the orders button and the next onResume.
     */
    private boolean mIsOrderClickLogin;
    private LoginHelper.SyncLoginListener mSyncLoginListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rc_activity_main);

        initTitleBar();

        initTagFragment(LayoutInflater.from(this));

        RecentNumberManager.createHistoryDir();

        mTmboxBr = new TmboxLoginBroadcastReceiver();
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST");
        mIntentFilter.addAction("com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT");
        // Paired with unregisterReceiver in releaseModules during onDestroy.
        registerReceiver(mTmboxBr, mIntentFilter);
        UserAccount.getInstance().initAccountInfo();
        
        registerLoginListener();
    }

    private void initTitleBar() {
        if (UserAccount.getInstance().isLogin()) {
            this.setRightBtn1Text(ChargeUtils.cutUserNameByDefaultLength(UserAccount.getInstance()
                    .getUserName()));
        } else {
            this.setRightBtn1Text(R.string.login_entry_not_title);
        }
        this.setRightBtn2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String controlName = Utils.getControlName(MainActivity.this.getFullPageName(), "Order", null);
                TBS.Adv.ctrlClicked(CT.Button, controlName, Utils.getKvs(Utils.getProperties()));
                // Only warns. Execution continues, so the order list or login is still opened
                // while offline.
                if (!ChargeUtils.isNetworkAvailable()) {
                    MainActivity.this.showToast(R.string.networkerr);
                }
                
                if (UserAccount.getInstance().isLogin()) {
                    OrderListActivity.launchActivity(MainActivity.this);
                }
                else {
                    // Set before login starts, so the SyncLoginListener knows this login came from
                    // the orders button.
                    mIsOrderClickLogin = true;
                    AccountClient.login(MainActivity.this, getApplicationInfo().packageName, true);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // does nothing
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // Every resume clears the flag, so an onLogin that arrives after this activity is back in
        // front does not open the order list.
        mIsOrderClickLogin = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The login listener is removed before super.onDestroy, while the activity is still a
        // valid Context for LoginHelper.
        unRegisterLoginListener();
        
        super.onDestroy();
        releaseModules();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void releaseModules() {
        unregisterReceiver(mTmboxBr);
        // Registering null drops any state-change listener held by the UserAccount singleton,
        // which outlives this activity.
        UserAccount.getInstance().registerLoginStateChangedListener(null);
        RecentNumberManager.getInstance().clearHistroyInRAM();
        TmboxTyidHelper.getInstance().release();
        UserAccount.getInstance().release();
    }
    

    private void initTagFragment(LayoutInflater inflater) {
        tabBarViewGroup = (ViewGroup) findViewById(R.id.rc_tab_bar);
        // Both fields point to the same view. tabBarLayout is used for the show/hide animations.
        tabBarLayout = tabBarViewGroup;
        mMobileFragment = new TabMobileChargeFragment();
        mMobileFragment.setFragmentTag(TAG_MOBILE);
        addTabFragment(mMobileFragment, this, TAG_MOBILE, inflater);
        selectTabFragment(TAG_MOBILE);
    }

    protected void addTabFragment(TabFragment fragment, Context context, String tag,
            LayoutInflater inflater) {
        if (mFragments == null)
            mFragments = new LinkedHashMap<String, TabFragment>();
        mFragments.put(tag, fragment);
        // The fragment is registered even when the bar is hidden, but then it gets no bar view and
        // cannot be picked by a click.
        if (tabBarViewGroup.getVisibility() == View.VISIBLE) {
            View tabBarView = fragment.getTableView(context, inflater, tabBarViewGroup);
            if (tabBarView == null) {
                // Fallback when the fragment supplies no bar view: a plain TextView showing the
                // tag text, e.g. "MOBILE_CHARGE".
                tabBarView = createDefBarView(context, inflater, tabBarViewGroup, tag);
            }
            // The tag lets findViewWithTag and OnTagSelectListener map a bar view back to its
            // fragment key.
            tabBarView.setTag(tag);
            tabBarViewGroup.addView(tabBarView);
            if (mOnTagSelectListener == null) {
                mOnTagSelectListener = new OnTagSelectListener();
            }
            tabBarView.setOnClickListener(mOnTagSelectListener);
        }
    }

    public String getCurrentTag() {
        return this.currentTag;
    }

    public TabFragment getCurrentTab() {
        return this.mFragments.get(currentTag);
    }

    private View createDefBarView(Context context, LayoutInflater inflater, View rootView, String tag) {
        TextView t = new TextView(context);
        t.setText(tag);
        return t;
    }

    public void selectTabFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            // An empty tag is rejected before the lookup.
            throw new NullPointerException();
        }
        View barView = tabBarViewGroup.findViewWithTag(tag);
        selectTabFragment(tag, barView);
    }

    private void selectTabFragment(String tag, View barView) {
        TabFragment fragment = mFragments.get(tag);
        // An unknown tag fails before any transaction begins, so the current tab stays selected.
        if (fragment == null)
            throw new IllegalAccessError("has no tag in tab group!");

        // The old tab gets onUnSelect while currentTag still names it. ChargeTabFragment closes
        // its progress dialog there.
        treateOldTabState();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!TextUtils.isEmpty(currentTag)) {
            transaction.hide(mFragments.get(currentTag));
        }

        // On the first selection, replace puts the fragment into the container. Once it has been
        // added, later selections just show it again.
        if (!fragment.isAdded()) {
            transaction.replace(R.id.rc_tab_fragment, fragment);
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss keeps the commit from throwing if it happens after the activity's
        // state was saved.
        transaction.commitAllowingStateLoss();

        this.currentTag = tag;
        // onSelect runs after currentTag is updated, so the fragment sees itself as the current
        // tab.
        fragment.onSelect(barView);

    }

    private void treateOldTabState() {
        TabFragment oldFragment = mFragments.get(currentTag);

        if (oldFragment != null) {
            View barView = tabBarViewGroup.findViewWithTag(currentTag);
            oldFragment.onUnSelect(barView);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        clearOtherFragmentData();
    }

    private void clearOtherFragmentData() {

    }

    void hiddenTabBar() {
        // Slides down by the bar's own height over 300 ms. Visibility is set to GONE at once, not
        // at the animation's end.
        Animation hiddenAnimation = new TranslateAnimation(0, 0, 0, tabBarLayout.getHeight());
        hiddenAnimation.setDuration(300);
        tabBarLayout.setAnimation(hiddenAnimation);
        hiddenAnimation.start();
        tabBarLayout.setVisibility(View.GONE);
    }

    void showTabBar() {
        // The reverse slide. The bar only becomes VISIBLE in onAnimationEnd, via a listener
        // attached right after start.
        Animation hiddenAnimation = new TranslateAnimation(0, 0, tabBarLayout.getHeight(), 0);
        hiddenAnimation.setDuration(300);
        tabBarLayout.setAnimation(hiddenAnimation);
        hiddenAnimation.start();
        hiddenAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tabBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static interface MainOperationListener {
        public void hideTabBar();

        public void showTabBar();
    }

    private class OnTagSelectListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String tag = (String) v.getTag();
            if (!TextUtils.isEmpty(tag)) {
                // Clicking the tab that is already selected does nothing.
                if (!tag.equals(currentTag)) {
                    selectTabFragment(tag);
                }
            }

        }
    }
    

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches no view consumed. It hides the soft keyboard of the focused window and
        // returns whether it was hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return false;
    }
    
    
    protected void registerLoginListener() {
        AppDebug.i("com.quad.base.QuadActivity", "registerLoginListener");

        // The null check keeps a repeated call from adding a second listener.
        // unRegisterLoginListener nulls the field so a new one can be added.
        if (mSyncLoginListener == null) {
            mSyncLoginListener = new LoginHelper.SyncLoginListener() {
                public void onLogin(boolean isSuccess) {
                    AppDebug.i("com.quad.base.QuadActivity", "onLogin isSuccess=" + isSuccess + " mIsOrderClickLogin=" + mIsOrderClickLogin);
                    // A successful login opens the order list only when the orders button started
                    // it.
                    if (isSuccess && mIsOrderClickLogin)
                    {
                        OrderListActivity.launchActivity(MainActivity.this);
                    }
                }
            };
            LoginHelper.getJuLoginHelper(this).addReceiveLoginListener(mSyncLoginListener);
        }
    }

    protected void unRegisterLoginListener() {
        AppDebug.i("com.quad.base.QuadActivity", "unRegisterLoginListener");

        if (mSyncLoginListener != null) {
            // Removes the same instance that was added, then clears the field.
            LoginHelper.getJuLoginHelper(this).removeReceiveLoginListener(mSyncLoginListener);
            mSyncLoginListener = null;
        }
    }

}
