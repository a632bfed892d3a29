package com.yunos.taobaotv.childlock;

import com.taobao.statistic.TBS;

/**
 * What the child-lock screens share.
 */
public class Global {

    /** Sends the statistics reported so far at once (a lock action is reported as soon as it happens). */
    public static void uploadStatisticData() {
        TBS.Adv.forceUpload();
    }
}
