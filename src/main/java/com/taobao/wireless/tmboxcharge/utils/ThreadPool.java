/*
 * Runs ThreadTask jobs on a ThreadPoolExecutor whose workers are minimum-priority threads and
 * whose waiting tasks sit in a priority queue ordered by ThreadTask.compareTo. Callers build it
 * with core and maximum thread counts and a keep-alive in seconds, submit work with execute and
 * end it with shutdown.
 */
package com.taobao.wireless.tmboxcharge.utils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    private ThreadPoolExecutor mDownloadThreadPool = null;

    public ThreadPool(int core, int max, int keepaliveTime) {
        // PriorityBlockingQueue treats 100 as its initial capacity, not a limit, so waiting tasks
        // queue up rather than being rejected while the pool runs; the discard-oldest policy
        // applies only to rejected submissions.
        mDownloadThreadPool = new ThreadPoolExecutor(core, max, keepaliveTime, TimeUnit.SECONDS,
                new PriorityBlockingQueue(100),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        mDownloadThreadPool.setThreadFactory(new ThreadFactory() {

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            }
        });
    }

    /**
     * Accepting only ThreadTask keeps every queued element Comparable, which the priority queue
     * requires.
     */
    public void execute(ThreadTask task) {
        mDownloadThreadPool.execute(task);
    }

    public void shutdown() {
        mDownloadThreadPool.shutdown();
    }
}
