/* Stands in for the TV platform's status-bar network icon (com.yunos.tv.view.top.HomeshellNetWork): it is the child-lock part's HomeshellNetWork, which can also hide itself while the network is up. */
package com.yunos.tv.view.top;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.base.net.NetworkManager;

public class HomeshellNetWork extends com.yunos.taobaotv.childlock.top.HomeshellNetWork {
    private boolean mAutoHide;

    public HomeshellNetWork(Context context) {
        super(context);
    }

    public HomeshellNetWork(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With autoHide, the icon shows only while the network is down. */
    public void setAutotHideIfNetWorkAvailable(boolean autoHide) {
        mAutoHide = autoHide;
        updateNetStatus();
    }

    @Override
    protected void updateNetStatus() {
        super.updateNetStatus();
        if (mAutoHide) {
            setVisibility(NetworkManager.isNetworkAvailable(getContext()) ? GONE : VISIBLE);
        }
    }
}
