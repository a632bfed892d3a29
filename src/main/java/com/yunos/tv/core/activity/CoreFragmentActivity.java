package com.yunos.tv.core.activity;

import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.statistic.TBS;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.IntentDataUtil;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.util.Utils;

import java.util.Properties;

/**
 * The base of the app's screens that hold fragments: the same page reporting and network check
 * as {@link CoreActivity}.
 */
public class CoreFragmentActivity extends FragmentActivity {

    /** The log tag; a part's base screen may set its own. */
    protected String TAG = getClass().getSimpleName();

    private boolean mCheckNetWork = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDebug.i(TAG, TAG + ".onCreate page=" + getFullPageName());
        TBS.Page.create(getFullPageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TBS.Page.enter(getFullPageName());
        TBS.Page.updatePageProperties(getFullPageName(), getPageProperties());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TBS.Page.leave(getFullPageName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TBS.Page.destroy(getFullPageName());
    }

    /** The part's short tag (e.g. "Tb", "Sk"); none here. */
    protected String getAppTag() {
        return "";
    }

    /** The page's name in the statistics; the class's name unless the screen gives one. */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /** The part's tag and the page's name, e.g. "Tb_Detail". */
    public String getFullPageName() {
        String appTag = getAppTag();
        return TextUtils.isEmpty(appTag) ? getPageName() : appTag + "_" + getPageName();
    }

    /** The properties reported with the page: the common ones and where the screen was opened from. */
    public Properties getPageProperties() {
        Properties p = Utils.getProperties();
        String from = getmFrom();
        if (!TextUtils.isEmpty(from)) {
            p.setProperty("from_channel", from);
        }
        return p;
    }

    /** Where the screen was opened from (its "from" parameter), "" when it does not say. */
    public String getmFrom() {
        String from = IntentDataUtil.getString(getIntent(), "from", null);
        return from == null ? "" : from;
    }

    /** Whether starting another screen needs a network (on by default). */
    protected void setCheckNetWork(boolean checkNetWork) {
        mCheckNetWork = checkNetWork;
    }

    /** Called instead of starting a screen when the check is on and there is no network. */
    protected void onStartActivityNetWorkError() {
        AppDebug.w(TAG, TAG + ".onStartActivityNetWorkError no network");
    }

    @Override
    public void startActivity(Intent intent) {
        if (checkNetWorkBeforeStart()) {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (checkNetWorkBeforeStart()) {
            super.startActivityForResult(intent, requestCode);
        }
    }

    private boolean checkNetWorkBeforeStart() {
        if (mCheckNetWork && !NetWorkUtil.isNetWorkAvailable()) {
            onStartActivityNetWorkError();
            return false;
        }
        return true;
    }
}
