package com.yunos.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yunos.seckill.bo.seckill.SeckillListConfig;
import com.yunos.seckill.common.PriceFormator;
import com.yunos.seckill.util.TimeUtil;
import com.yunos.tv.core.time.ServerTimeSynchronizer;
import com.yunos.tv.server.StandInServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sale's days, times and prices as the list and the detail read them (against the server's clock). */
@RunWith(RobolectricTestRunner.class)
public class SaleTimeTest {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    @Test
    public void daysAndMomentsAreTheServersAndBadTextIsNoTime() {
        StandInServer.start();
        long now = ServerTimeSynchronizer.getCurrentTime();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(TimeUtil.startTimeClock("00:00:00"));
        tomorrow.add(Calendar.DATE, 1);
        assertTrue(TimeUtil.isToday(format("yyyy-MM-dd", now)));
        assertTrue(TimeUtil.isTomorrow(format("yyyy-MM-dd", tomorrow.getTimeInMillis()) + " 22:00:00"));
        assertFalse(TimeUtil.isTomorrow(format("yyyy-MM-dd", now)));
        assertFalse(TimeUtil.isToday("today"));
        assertTrue(TimeUtil.isBteenStartAndEnd(format("yyyy-MM-dd HH:mm:ss", now - 60000), format("yyyy-MM-dd HH:mm:ss", now + 60000)));
        assertFalse(TimeUtil.isBteenStartAndEnd(format("yyyy-MM-dd HH:mm:ss", now + 60000), "later"));
        // a sale of a later day counts down to that day; one of today doesn't
        assertEquals(tomorrow.getTimeInMillis() - now, TimeUtil.getTodyToTime(tomorrow.getTimeInMillis() + 3600000), 1000);
        assertEquals(0, TimeUtil.getTodyToTime(TimeUtil.startTimeClock("00:00:00")));
        // the list's session times must be times of day, else the screen keeps its own
        SeckillListConfig config = new SeckillListConfig();
        config.setStartTime("25:00:00");
        config.setEndTime("23:00:00");
        assertEquals(null, config.getStartTime());
        assertEquals("23:00:00", config.getEndTime());
        assertEquals("199.00", PriceFormator.formatNoSymbolLong(19900L));
        assertEquals("0.05", PriceFormator.formatNoSymbolLong(5L));
    }
}
