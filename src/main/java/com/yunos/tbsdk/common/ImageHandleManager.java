package com.yunos.tbsdk.common;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the picture work of the goods lists (decoding, scaling) one task at a time off the UI
 * thread.
 */
public class ImageHandleManager {

    private static ImageHandleManager sManager;

    private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private ImageHandleManager() {
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ImageHandleManager getImageHandleManager(Context context) {
        if (sManager == null) {
            sManager = new ImageHandleManager();
        }
        return sManager;
    }

    public void executeTask(Runnable task) {
        mExecutor.execute(task);
    }

    /** Drops the tasks that haven't started. */
    public void purge() {
        mExecutor.getQueue().clear();
    }
}
