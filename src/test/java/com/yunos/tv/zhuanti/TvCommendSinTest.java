package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.yunos.tv.zhuanti.activity.tvcommendsin.TvCommendFocusHListView;
import com.yunos.tv.zhuanti.activity.tvcommendsin.TvCommendSinActivity;
import com.yunos.tv.zhuanti.activity.tvcommendsin.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The single-item recommend page (TvCommendSinActivity): the goods in a row under the page's video. */
@RunWith(RobolectricTestRunner.class)
public class TvCommendSinTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void showsTheGoodsUnderThePlayingVideoAndOpensTheFocusedOnesDetail() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tms("/video/tvc_home.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity link = openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin.json"));
        Activity page = next(link, TvCommendSinActivity.class);
        final ViewGroup list = (ViewGroup) page.findViewById(R.id.tvcommendsingle_focusgaller);
        waitFor(() -> texts(list).startsWith("Corner sofa|"));
        assertEquals(8, ((TvCommendFocusHListView) list).getAdapter().getCount());
        VideoView video = (VideoView) ((ViewGroup) page.findViewById(R.id.tvcommendsingle_normal_size)).getChildAt(0);
        assertTrue(video.isPlaying());

        press(page, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(500);
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("tvtaobao://taobaosdk?module=detail&itemId=10002&from=com.yunos.tvtaobao", nextIntent(page).getDataString());
        assertFalse("the video waits while the detail shows", video.isPlaying());
    }

    @Test
    public void aPageWithFewerThanTwoGoodsOnSaleSaysThereIsNoDataAndCloses() throws Exception {
        Activity link = openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin_few.json"));
        Activity page = next(link, TvCommendSinActivity.class);
        waitFor(() -> dialog() != null);
        assertEquals(page.getString(R.string.cytz_no_data) + "|" + page.getString(R.string.cytz_confirm) + "|", dialogText());
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(page.isFinishing());
    }
}
