/*
 * Counts down to an end time measured on the server clock, reporting each second as an HH:MM:SS
 * string and calling onTimeOut once the remaining time reaches zero. start takes the remaining
 * time from ServerTimeSynchronizer and posts run to a TimeHandle, which re-posts itself every
 * second while end is false. stop only sets end, so the next pending tick does nothing and stops
 * rescheduling.
 */
package com.yunos.juhuasuan.time;

import com.yunos.seckill.common.AppHandler;

import java.util.Date;

/**
 * 服务器时间倒计时
 *
 */
public class TimeCounter {

  public interface TimeCountCallBack {
    void onTimeOut();

    void onTimeCount(final String timeFormat);

  }

  protected boolean end = true;

  /**
   * When true, ticks still count down and can time out, but onTimeCount is not called.
   */
  protected boolean hold;

  protected Long startTime;

  protected Long endTime;

  protected long diff;

  protected TimeCountCallBack callback;

  protected TimeHandle handler;

  protected Runnable run = new Runnable() {

    @Override
    public void run() {
      if(!end) {
        changeTime();
        handler.postDelayed(run, 1000);
      }
    }
  };

  public TimeCounter() {
  }

  public TimeCounter(Long date, TimeCountCallBack callback) {
    if (null == date || null == callback) {
      throw new RuntimeException("Arguments was null");
    }
    endTime = date;
    this.callback = callback;
  }

  public TimeCounter(Date date, TimeCountCallBack callback) {
    this(date.getTime(), callback);
  }

  /**
   * 传入long类型的时间
   * 
   * @param endTime
   */
  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  /**
   * 开始倒计时
   */
  public void start() {
    if (end) {
      end = false;
      startTime = ServerTimeSynchronizer.getCurrentTime();
      // The remaining time is fixed here, and later ticks subtract 1000 ms each instead of
      // rereading the clock; endTime must already be set, by a constructor or setEndTime.
      diff = endTime - startTime;
      if (handler != null) {
        handler.removeCallbacks(run);
      }
      handler = new TimeHandle(this);
      handler.post(run);
    }
  }
  
  /**
   * 获取差值
   */
  public long getDiff() {
    return diff;
  }

  /**
   * 结束倒计时
   */
  public void stop() {
    this.end = true;
  }

  protected void changeTime() {
    // Subtracting before formatting means the first tick, posted immediately, already shows one
    // second less: diff 3,725,000 becomes 3,724,000 and is shown as 01:02:04.
    diff -= 1000;
    if (diff <= 0) {
      end = true;
      callback.onTimeOut();
    } else {
      if (!hold) {
        StringBuilder sBuilder = new StringBuilder();
        long time = diff / 1000;
        long h = time / (60 * 60);// hour
        // Hours are not wrapped at 24, and above 99 hours the field grows past two digits.
        if (h < 10) {
          sBuilder.append(0);
        }
        sBuilder.append(h).append(":");
        time = time - h * 60 * 60;
        long m = time / 60;// minute
        if (m < 10) {
          sBuilder.append(0);
        }
        sBuilder.append(m).append(":");
        long s = time - m * 60;// second
        if (s < 10) {
          sBuilder.append(0);
        }
        sBuilder.append(s);
        callback.onTimeCount(sBuilder.toString());
      }
    }
  }

  public void setHold(boolean hold) {
    this.hold = hold;
  }

  public TimeCountCallBack getCallback() {
    return callback;
  }

  public void setCallback(TimeCountCallBack callback) {
    this.callback = callback;
  }

  public boolean isEnd() {
    return end;
  }

  private static final class TimeHandle extends AppHandler<TimeCounter> {
    public TimeHandle(TimeCounter t) {
      super(t);
    }
  }

}
