package com.yunos.juhuasuan.activity;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.tv.core.activity.CoreActivity;

/**
 * The group-buy screens' base: their statistics tag, where they were opened from (else the part's
 * own "from"), the no-network dialog instead of a screen that can't open, and their dialogs closed
 * when they end.
 */
public class BaseActivity extends CoreActivity {

    @Override
    protected String getAppTag() {
        return "Ju";
    }

    @Override
    public String getmFrom() {
        return AppHolder.getmFrom(super.getmFrom());
    }

    @Override
    protected void onStartActivityNetWorkError() {
        NetWorkCheck.netWorkError(this);
    }

    @Override
    protected void onDestroy() {
        AppHolder.clearDialogs(this);
        super.onDestroy();
    }
}
