/*
 * Drives a round progress bar in three modes. A rotating mode and a radar mode both tick from a
 * java.util.Timer, and a progress sweep is run by a SecKillRoundAnimation toward a target total.
 * Each start method first closes any running timer and then sets the superclass drawing flags
 * (rotate, process, radar) for its mode, so a mode never starts alongside an old timer. The timer
 * task advances progress through setProgress on each tick, while the animation path reports
 * completion through the isAnimEnd flag that callers can poll.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.yunos.tv.core.common.AppDebug;

import java.util.Timer;
import java.util.TimerTask;

public class SecKillRoundProgressBar extends RoundProgressBar {
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    private int mProgress = 0;
    private int total = 0;

    private int mRadarCount = 0;
    
    private boolean isAnimEnd = false;

    /**
     * Created once per view and reused by every animated start, so each new sweep cancels and
     * reconfigures this same object.
     */
    private SecKillRoundAnimation mRoundAnimation = new SecKillRoundAnimation(this);

    public SecKillRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public boolean isAnimEnd() {
        return isAnimEnd;
    }
    
    public void setAnimationOffset(int offsetCount) {
        mRoundAnimation.setOffset(offsetCount);
    }
    
    public void setAnimEnd(boolean isAnimEnd) {
        this.isAnimEnd = isAnimEnd;
    }


    public void startAnimation() {
        // Rotate mode works against a fixed total of 100, ticking every 5 ms after the timer's
        // initial 100 ms delay.
        total = 100;
        onCloseTimer();
        setDrawRotate(true);
        setDrawProcess(false);
        setDrawRadar(false);
        onStartTimer(5);
    }

    public void startRadar() {
        onCloseTimer();
        setDrawRotate(false);
        setDrawProcess(true);
        setDrawRadar(true);
        setRadarStop(false);
        // Starting at 1 keeps the first tick from stopping the radar, since the task only calls
        // setRadarStop(true) when mProgress is 0.
        mProgress = 1;
        onStartTimer(5);
    }

    public void startAnimation(int traget,int duration,boolean Forward) {
        onCloseTimer();
        setDrawRadar(false);
        total = traget;
        // Cancels any previous run and clears it from the view before the shared animation object
        // is reconfigured and restarted.
        if (mRoundAnimation != null) {
            mRoundAnimation.cancel();
            clearAnimation();
        }
        // Reset before starting so isAnimEnd stays false until the listener below fires at the end
        // of this run.
        setAnimEnd(false);
        setDrawRotate(false);
        setDrawProcess(true);
        
        mRoundAnimation.setForward(Forward);
        mRoundAnimation.setDuration(duration);
        mRoundAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                setAnimEnd(true);
            }
        });

        mRoundAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        startAnimation(mRoundAnimation);
    }
    
    public int getTotal() {
        return total;
    }
    
    public void setTotal(int total) {
        this.total = total;
    }

    public void onCloseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void onDestroy() {
        onCloseTimer();
        super.onDestroy();
    }

    public void onStartTimer(int dur) {
        // A new timer is built only when one is missing; a second call without onCloseTimer leaves
        // the running timer untouched, which is why both start methods close it first.
        if (mTimer == null || mTimerTask == null) {
            AppDebug.i("mylog","===============>onStartTimer");
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                public void run() {
                    if (!mRadarCanvas) {
                        // The post-increment passes the current value, so from mProgress 0 the
                        // ticks call setProgress(0), setProgress(1), setProgress(2), and so on.
                        setProgress(mProgress++);
                    } else {
                        // The count wraps once it passes getRadarUpdateCount(); with a count of 3
                        // the stored values run 1, 2, 3, then 0 on the fourth tick.
                        mRadarCount++;
                        if (mRadarCount > getRadarUpdateCount()) {
                            mRadarCount = 0;
                        }
                        if (mProgress == 0) {
                            setRadarStop(true);
                        }
                        setProgress(1);
                    }
                }

            };
            // Runs first after 100 ms, then every dur ms on the timer's own thread.
            mTimer.schedule(mTimerTask, 100, dur);
        }

    }
}
