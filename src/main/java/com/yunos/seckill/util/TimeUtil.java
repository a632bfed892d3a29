package com.yunos.seckill.util;

import com.yunos.tv.core.time.ServerTimeSynchronizer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具：the flash sale's dates ("yyyy-MM-dd"), times of day ("HH:mm:ss") and moments
 * ("yyyy-MM-dd HH:mm:ss"), in the device's time zone, against the server's clock
 * (ServerTimeSynchronizer), so that every screen agrees with the server about "now".
 */
public class TimeUtil {

    /** Today's moment at that time of day ("HH:mm:ss"), in ms; 0 for a text that isn't one. */
    public static long startTimeClock(String time) {
        try {
            Calendar clock = Calendar.getInstance();
            clock.setTime(new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time.trim()));
            Calendar day = today();
            day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
            day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
            day.set(Calendar.SECOND, clock.get(Calendar.SECOND));
            return day.getTimeInMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Whether the server's now is past today's end time ("HH:mm:ss"). */
    public static boolean isTimeAfterEndTime(String endTime) {
        long end = startTimeClock(endTime);
        return end > 0 && ServerTimeSynchronizer.getCurrentTime() > end;
    }

    /** Whether the date (the text's leading "yyyy-MM-dd") is the server's today. */
    public static boolean isToday(String date) {
        return dayOf(date) == today().getTimeInMillis();
    }

    /** Whether the date (the text's leading "yyyy-MM-dd") is the server's tomorrow. */
    public static boolean isTomorrow(String date) {
        Calendar tomorrow = today();
        tomorrow.add(Calendar.DATE, 1);
        return dayOf(date) == tomorrow.getTimeInMillis();
    }

    /** Whether the server's now lies between the two moments ("yyyy-MM-dd HH:mm:ss"). */
    public static boolean isBteenStartAndEnd(String startTime, String endTime) {
        long now = ServerTimeSynchronizer.getCurrentTime();
        long start = string2Timestamp(startTime);
        long end = string2Timestamp(endTime);
        return start > 0 && end > 0 && now >= start && now <= end;
    }

    /** The moment "yyyy-MM-dd HH:mm:ss" in ms; 0 for a text that isn't one. */
    public static long string2Timestamp(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time.trim()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The time from the server's now to the start of the day the moment falls on: positive only for
     * a moment of a later day (a sale of tomorrow), 0 otherwise.
     */
    public static long getTodyToTime(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        clearTime(day);
        long left = day.getTimeInMillis() - ServerTimeSynchronizer.getCurrentTime();
        return left > 0 ? left : 0;
    }

    private static long dayOf(String date) {
        if (date == null || date.trim().length() < 10) {
            return -1;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim().substring(0, 10)).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private static Calendar today() {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(ServerTimeSynchronizer.getCurrentTime());
        clearTime(day);
        return day;
    }

    private static void clearTime(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
    }
}
