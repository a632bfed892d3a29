/*
 * Covers TvCommendSinActivity: a row of goods under a small video that plays a 60-second clip
 * registered with ShadowMediaPlayer. OK on a focused goods opens its detail link and pauses the
 * video. OK on the focused small frame moves that same VideoView into the full-screen parent, and
 * BACK moves it back without closing the page. A rule with fewer than two goods on sale gets the
 * no-data dialog.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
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
        // The page's clip is registered first, so its video can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tms("/video/tvc_home.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity link = openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin.json"));
        Activity page = next(link, TvCommendSinActivity.class);
        final ViewGroup list = (ViewGroup) page.findViewById(R.id.tvcommendsingle_focusgaller);
        waitFor(() -> texts(list).startsWith("Corner sofa|"));
        // The row holds 8 goods, starting with Corner sofa.
        assertEquals(8, ((TvCommendFocusHListView) list).getAdapter().getCount());
        VideoView video = (VideoView) ((ViewGroup) page.findViewById(R.id.tvcommendsingle_normal_size)).getChildAt(0);
        assertTrue(video.isPlaying());

        // RIGHT moves focus from the first goods to the second, item 10002, and 500 ms pass before
        // OK.
        press(page, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(500);
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("tvtaobao://taobaosdk?module=detail&itemId=10002&from=com.yunos.tvtaobao", nextIntent(page).getDataString());
        assertFalse("the video waits while the detail shows", video.isPlaying());
    }

    @Test
    public void okOnTheSmallVideoPlaysItFullScreenAndBackReturnsToTheSmallFrame() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tms("/video/tvc_home.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity page = next(openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin.json")), TvCommendSinActivity.class);
        waitFor(() -> texts(page.findViewById(R.id.tvcommendsingle_focusgaller)).startsWith("Corner sofa|"));
        ViewGroup small = (ViewGroup) page.findViewById(R.id.tvcommendsingle_normal_size);
        VideoView video = (VideoView) small.getChildAt(0);
        // UP moves focus from the row to the small frame's parent.
        press(page, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(page.findViewById(R.id.tvcommendsingle_normal_size_parent).isFocused());

        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        // The same VideoView instance is moved to the full-screen parent and keeps playing, while
        // the small frame's parent is hidden.
        assertSame(page.findViewById(R.id.tvcommendsingle_fullscreen_size_parent), video.getParent());
        assertEquals(View.GONE, page.findViewById(R.id.tvcommendsingle_normal_size_parent).getVisibility());
        assertTrue(video.isPlaying());
        assertNull("the OK went to the video only", nextIntent(page));

        // BACK is used by the full-screen video first: the view goes back to the small frame and
        // its focus, and the page stays open.
        press(page, KeyEvent.KEYCODE_BACK);
        assertSame(small, video.getParent());
        assertTrue(page.findViewById(R.id.tvcommendsingle_normal_size_parent).isFocused());
        assertTrue(video.isPlaying());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aPageWithFewerThanTwoGoodsOnSaleSaysThereIsNoDataAndCloses() throws Exception {
        // This rule has fewer than two goods on sale, so the page shows the no-data dialog, which
        // OK answers by finishing.
        Activity link = openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin_few.json"));
        Activity page = next(link, TvCommendSinActivity.class);
        waitFor(() -> dialog() != null);
        assertEquals(page.getString(R.string.cytz_no_data) + "|" + page.getString(R.string.cytz_confirm) + "|", dialogText());
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(page.isFinishing());
    }
}
