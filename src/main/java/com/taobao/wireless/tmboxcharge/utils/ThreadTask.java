/*
 * Base class for tasks given to ThreadPool; each one records its creation time, and compareTo
 * ranks all tasks as equal.
 */
package com.taobao.wireless.tmboxcharge.utils;

public abstract class ThreadTask implements Runnable,Comparable<ThreadTask> {


    public Long currentTime;

    @Override
    public abstract void run();


    @Override
    public int compareTo(ThreadTask task) {
        return 0;
    }

    public ThreadTask(){
        currentTime = System.currentTimeMillis();
    }

}
