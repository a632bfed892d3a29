package com.yunos.tbsdk.common;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Keeps the detail and shop pages that are open, so that going from one item or shop to another
 * doesn't pile up pages without end.
 */
public class ActivityQueueManager {

    private static final LinkedList<Activity> sQueue = new LinkedList<Activity>();

    /**
     * Adds the page; while more than maxCount are open, the oldest ones are finished and dropped.
     */
    public static synchronized void pushActivity(Activity activity, int maxCount) {
        sQueue.remove(activity);
        sQueue.addLast(activity);
        while (sQueue.size() > maxCount) {
            Activity oldest = sQueue.removeFirst();
            if (!oldest.isFinishing()) {
                oldest.finish();
            }
        }
    }

    /** Drops the page (it is going away). */
    public static synchronized void popCurrentActivity(Activity activity) {
        sQueue.remove(activity);
    }
}
