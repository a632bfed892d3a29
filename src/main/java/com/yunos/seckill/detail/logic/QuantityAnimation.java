/*
 * Animates a remaining-stock label downward one unit at a time. startAnim reads the starting
 * number from the label on first use. It then either sets zero at once or starts a java.util.Timer
 * whose ticks lower a shared counter toward the target and post each value to a Handler for
 * display. Counter and timer state are guarded by the object's monitor, which the timer thread
 * takes too.
 */
package com.yunos.seckill.detail.logic;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuantityAnimation {
    
    /**
     * -1 marks that the starting value has not yet been read from the label.
     */
    private int mOldQuantity = -1;
    private int mQuantity;
    private TextView mQuantityTextView;
    
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private String message = "剩余%1$s件";
    
    
    public QuantityAnimation(TextView textView) {
        mQuantityTextView = textView;
    }
    
    /**
     * Returns the first run of digits, for example "剩余12件" gives 12; text with no digits gives 0.
     */
    private int getStringDigit(String text) {
        Pattern p = Pattern.compile("(\\d+)");
        Matcher m = p.matcher(text);
        if (m.find()) {
            return Integer.parseInt(m.group(1));
        }
        return 0;
    }
    
    public synchronized void startAnim(int quantity) {
        onCloseTimer();
        
        if (mQuantityTextView != null && mOldQuantity == -1) {
            mOldQuantity = getStringDigit(mQuantityTextView.getText().toString());
        }
        
        if (quantity == 0) {
            mQuantityTextView.setText(String.format(message, String.valueOf(quantity)));
            mOldQuantity = 0;
            return;
        }
        
        // Only a drop animates; an equal or higher quantity leaves the label and the old value
        // unchanged.
        if (mOldQuantity > quantity) {
            mQuantity = quantity;
            int time = 5;
            onStartTimer(time);
        }
    }
    
    public synchronized void onCloseTimer() {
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
    
    public void onDestroy() {
        onCloseTimer();
    }
    
    /**
     * Created with the constructing thread's Looper, so label updates run on that thread.
     */
    private Handler handler = new Handler();
    
    public synchronized void onStartTimer(int duration) {
        
        if (mTimer == null || mTimerTask == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (QuantityAnimation.this) {
                        // A task that was already running when it got replaced must not touch
                        // state that now belongs to its successor.
                        if (mTimerTask != this) {
                            return;
                        }
                        // Steps down by one but never past the target: with 12 shown and a target
                        // of 9, ticks show 11, 10 and 9, and then the timer closes.
                        mOldQuantity = Math.max(mQuantity, --mOldQuantity);
                        final int shown = mOldQuantity;
                        handler.post(new Runnable() {
                            
                            @Override
                            public void run() {
                                mQuantityTextView.setText(String.format(message, String.valueOf(shown)));
                            }
                        });
                        
                        if (mOldQuantity == mQuantity) {
                            onCloseTimer();
                        }
                    }
                }
            };
            // The first tick comes after 5 ms, then every duration ms; startAnim passes 5.
            mTimer.schedule(mTimerTask, 1 * 5, duration);
        }
    }
}
