/*
 * Drives TvShoppingActivity under Robolectric, starting from a zhuanti link whose url is a TMS
 * page served by StandInServer. Each test moves the main looper's clock with pass and sends remote
 * keys with press. It then checks the visible texts, the video path and the intent the screen
 * starts next. Panel changes depend on both wall-clock sleeps and looper time, so the order of
 * sleeps and passes matters. After each test, every started screen is closed and the user is
 * cleared.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.VideoView;

import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;
import com.yunos.tv.zhuanti.activity.tvshopping.TvShoppingActivity;
import com.yunos.tv.zhuanti.bo.Item;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TV shopping (TvShoppingActivity): an item's video under the gallery, the detail panel and the buy button. */
@RunWith(RobolectricTestRunner.class)
public class TvShoppingTest {

    /**
     * closeAll also restores a connected network, so a test that goes offline cannot affect the
     * next one.
     */
    @After
    public void tearDown() {
        closeAll();
        User.clearUser();
    }

    /**
     * The link screen starts the shopping screen itself, and next fails unless its next intent
     * names TvShoppingActivity. The page data arrives on other threads, so the helper returns only
     * once the VideoView has a path.
     */
    private static Activity openShopping() throws Exception {
        Activity link = openLink("tvtaobao://zhuanti?module=tvshopping&url=" + tms("/tms/tvshopping.json"));
        Activity shop = next(link, TvShoppingActivity.class);
        waitFor(() -> video(shop) != null);
        return shop;
    }

    /**
     * The path comes from Robolectric's shadow and stays null until the screen sets one, which is
     * the null that openShopping waits past.
     */
    private static String video(Activity shop) {
        return shadowOf((VideoView) shop.findViewById(R.id.video)).getVideoPath();
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private static boolean shows(Activity shop, int id) {
        return shop.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void playsTheFirstVideoUnderTheGalleryThenDetailThenBuy() throws Exception {
        // With a signed-in user, OK on the buy button leads to the sureJoin link rather than to
        // the sign-in action expected in the last test.
        JSONObject s = StandInServer.signIn("tvbuyer");
        User.updateUser(s.optString("userId"), s.optString("nick"), s.optString("sid"));
        Activity shop = openShopping();
        assertEquals(tms("/video/ts_sofa.mp4"), video(shop));
        Adapter gallery = ((TvFocusGallery) shop.findViewById(R.id.items)).getAdapter();
        StringBuilder titles = new StringBuilder();
        // Only the first four adapter entries are read, in gallery order.
        for (int i = 0; i < 4; i++) {
            titles.append(((Item) gallery.getItem(i)).getTitle()).append('|');
        }
        assertEquals("the blanket has no video", "Corner sofa|Reading lamp|Linen cushion|Wool rug|", titles.toString());
        assertTrue(shows(shop, R.id.items_parent));

        // A wall-clock sleep is needed because pass only moves the looper's clock. 460 ms clears
        // the 450 ms limit with 10 ms to spare.
        Thread.sleep(460); // the panels change at most every 450 ms (wall clock)
        // After 5000 ms of looper time the detail panel replaces the gallery, and a further 10000
        // ms later the buy button shows.
        pass(5000);
        assertTrue(shows(shop, R.id.detail));
        // texts joins the visible TextViews in tree order: title, sale price, discount, list
        // price. For example, 3599.00 / 3999.00 = 0.9, shown as 9.0/10.
        assertEquals("Corner sofa|¥3599.00|9.0/10 of the price|¥3999.00|", texts(shop.findViewById(R.id.detail)));
        Thread.sleep(460);
        pass(10000);
        assertTrue(shows(shop, R.id.buy_button));
        assertEquals("¥3999.00|¥3599.00|", texts(shop.findViewById(R.id.buy_button)));

        // The link carries item 10001, the first item's id, and names tvtaobao as its source.
        press(shop, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("tvtaobao://taobaosdk?module=sureJoin&itemId=10001&from=com.yunos.tvtaobao", nextIntent(shop).getDataString());
    }

    @Test
    public void okInTheGalleryPlaysThatItemAndAFinishedVideoGoesOnToTheNext() throws Exception {
        Activity shop = openShopping();
        // Lets the gallery settle before the key, so that RIGHT moves from the first item to the
        // second, the reading lamp.
        pass(600);
        press(shop, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(500);
        press(shop, KeyEvent.KEYCODE_DPAD_CENTER);
        pass(2000); // the playing video stops first, the next one starts 2 s later
        assertEquals(tms("/video/ts_lamp.mp4"), video(shop));
        assertNull("OK in the gallery plays, it doesn't buy", nextIntent(shop));

        // Calling the completion listener directly ends the lamp's video; the next item in gallery
        // order, the cushion, plays after the 2 s gap.
        shadowOf((VideoView) shop.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        pass(2000);
        assertEquals(tms("/video/ts_cushion.mp4"), video(shop));
    }

    @Test
    public void downSwitchesThePanelsAndBuyingAsksForASignInFirst() throws Exception {
        // Makes sure nobody is signed in before the screen opens, so buying must go through
        // sign-in.
        User.clearUser();
        Activity shop = openShopping();
        // Waits past the 450 ms panel limit; without it the DOWN key could come too soon to switch
        // the panels.
        Thread.sleep(460);
        press(shop, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(shows(shop, R.id.detail));
        assertFalse(shows(shop, R.id.items_parent));
        // The detail panel now has the keys, and with no user OK starts the account sign-in action
        // instead of a purchase link.
        press(shop, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", nextIntent(shop).getAction());
    }
}
