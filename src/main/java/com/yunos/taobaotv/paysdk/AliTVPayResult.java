package com.yunos.taobaotv.paysdk;

import android.os.Bundle;

/**
 * The end of one payment as the pay screens report it: the Bundle of their "payend" broadcast
 * ("payResult" is "true" for a paid order).
 */
public class AliTVPayResult {
    private final Bundle mResult;

    public AliTVPayResult(Bundle result) {
        mResult = result;
    }

    public boolean getPayResult() {
        return mResult != null && "true".equalsIgnoreCase(mResult.getString("payResult"));
    }
}
