/*
 * Callback that receives the outcome of one operation packed in an Android Bundle.
 */
package com.yunos.taobaotv.account.tyid;

import android.os.Bundle;

public interface YunosCallback {
    public void run(Bundle result);
}
