package com.yunos.tbsdk.common;

import com.yunos.tv.core.request.AsyncDataLoader;

/**
 * The item SDK's requests run on the core loader (AsyncDataLoader).
 */
public class TaoSdkAsyncDataLoader {

    /** Drops the requests that haven't started yet (a page that pauses no longer waits for them). */
    public static void purge() {
        AsyncDataLoader.purge();
    }
}
