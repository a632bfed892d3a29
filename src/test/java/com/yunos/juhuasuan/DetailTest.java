/*
 * Opens HomeActivity with a tvtaobao link carrying id 2001 and module=detail, and picks up the
 * DetailActivity it starts using next(). The test checks the top section's texts once the title
 * has loaded. It then presses D-pad down three times, and after each press waits for the next
 * section (properties, shop, comments) to fill before going on, since each section loads
 * asynchronously.
 */
package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.next;
import static com.yunos.juhuasuan.JuTestSupport.press;
import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item detail opened by a link: prices, state, time left, then its properties, shop and comments. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void linkOpensTheDetailSectionBySection() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan?id=2001&module=detail"))).setup().get();
        final DetailActivity detail = next(home, DetailActivity.class);
        waitFor(() -> "转角布艺沙发 团购价".equals(text(detail, R.id.detail_title)));
        // The price is split over two views, the whole part 2999 and the decimals .00.
        assertEquals("2999", text(detail, R.id.detail_acitvityprice_1));
        assertEquals(".00", text(detail, R.id.detail_acitvityprice_2));
        assertEquals("7.5折", text(detail, R.id.detial_discount));
        // The sold count varies between runs, so only its format is checked.
        assertTrue(text(detail, R.id.detail_sold).matches("已售 \\d+"));
        assertEquals("马上抢", text(detail, R.id.detail_buy));
        // on sale for 4 hours from the server's start: the time left counts down from under 4:00:00
        assertTrue(text(detail, R.id.detail_lefttime), text(detail, R.id.detail_lefttime).matches("3:5\\d:\\d\\d"));

        // down reveals the properties (two a row), then the shop, then the comments
        final ViewGroup props = (ViewGroup) detail.findViewById(R.id.detail_props);
        // Waits for viewMap's entry 3 to turn true before the first press.
        waitFor(() -> detail.viewMap.get(3));
        press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two children: the properties, two to a row.
        waitFor(() -> props.getChildCount() == 2);
        press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor(() -> "Home flagship store".equals(text(detail, R.id.detail_shop_name)));
        assertEquals("天猫商家", text(detail, R.id.detail_goodRatePercent));
        // The shop section shows three evaluation entries.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.detail_evaluateInfos)).getChildCount());
        press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        final ViewGroup comments = (ViewGroup) detail.findViewById(R.id.detail_comments);
        // Done once the comments have arrived and their loading indicator is GONE.
        waitFor(() -> comments.getChildCount() > 0 && detail.findViewById(R.id.detail_comment_loading).getVisibility() == View.GONE);
    }
}
