/*
 * Background thread that runs a file eviction strategy repeatedly. open starts the thread, binds a
 * handler to its looper and queues the first eviction; each run queues the next one interval
 * milliseconds later, so trimming repeats every five seconds against the 25,000,000 limit.
 */
package com.taobao.wireless.tmboxcharge.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class CacheEvictor extends HandlerThread {

    private AbstractFileEvictStrategy mEvictStrategy;
    private static final int EVICT_MESSAGE = 1;
    private MHandler mThisHandler;
    private long cacheSizeLimit = 25000000L;
    private static long interval = 5 * 1000;
    /**
     * Static, so after the first open in the process, open on any instance does nothing.
     */
    private static boolean mIsOpen = false;

    public CacheEvictor(String name, int priority, AbstractFileEvictStrategy evictStrategy) {
        super(name, priority);
        this.mEvictStrategy = evictStrategy;
    }

    public void open() {
        if (!mIsOpen) {

            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

            this.start();
            // getLooper waits until the started thread has prepared its looper, so the handler
            // runs on the evictor thread, not the caller's.
            mThisHandler = new MHandler(this.getLooper());
            mThisHandler.sendEmptyMessage(EVICT_MESSAGE);
            mIsOpen = true;
        }
    }

    public void close() {
        if (mIsOpen) {
        }
    }

    /**
     * Requires open to have run, since mThisHandler is null before that; messages with any what
     * other than EVICT_MESSAGE are ignored.
     */
    public void sendMsgToThread(int whatmsg, Object obj1) {
        Message msg = mThisHandler.obtainMessage(whatmsg, 0, 0, obj1);
        msg.sendToTarget();
    }

    class MHandler extends Handler {
        public MHandler() {
            super();
        }

        public MHandler(Looper l) {
            super(l);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EVICT_MESSAGE:
                    mEvictStrategy.evict(cacheSizeLimit);
                    mThisHandler.sendEmptyMessageDelayed(EVICT_MESSAGE, interval);
                    break;
            }
        }
    }
}
