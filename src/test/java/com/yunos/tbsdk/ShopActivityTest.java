/*
 * Checks the shop screen reached from an item's detail, on a 1280×720 landscape configuration.
 * openFromDetail follows a detail link through HomeActivity, sets up the DetailActivity it
 * started, waits for the detail to be set up and clicks its shop entry, then sets up the
 * ShopActivity that was started. The test waits for the classify buttons and goods to load. It
 * moves between classifies with DPAD keys and checks the goods grid and the empty view. Opening a
 * goods item must start its detail.
 */
package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.press;
import static com.yunos.tbsdk.TbsdkTestSupport.text;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.ShopActivity;
import com.yunos.tbsdk.view.ShopClassifyButtonGroup;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shop that the item detail opens: its classify buttons and their goods; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ShopActivityTest {

    private static ShopActivity openFromDetail(String itemId) throws Exception {
        // No user is signed in: the detail and shop screens open without one.
        TbsdkTestSupport.signIn(null);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://taobaosdk?module=detail&itemId=" + itemId));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        // wait is false because HomeActivity starts the detail while it is set up; next also gives
        // the new screen window focus so key events reach it.
        DetailActivity detail = next(home, DetailActivity.class, false);
        // waitFor runs the main looper until isInitView is false, so the detail's answers have
        // arrived before the shop entry is clicked.
        waitFor(() -> !detail.isInitView());
        detail.findViewById(R.id.detail_shop_index).performClick();
        return next(detail, ShopActivity.class, false);
    }

    @Test
    public void theDetailsShopShowsItsClassifiesAndTheChosenOnesGoods() throws Exception {
        ShopActivity shop = openFromDetail("10003");
        ShopClassifyButtonGroup classifies = (ShopClassifyButtonGroup) shop.findViewById(R.id.classify_container);
        FocusFlipGridView goods = (FocusFlipGridView) shop.findViewById(R.id.gridview);
        // Four classify buttons, and two goods for the first classify, which is chosen when the
        // shop opens.
        waitFor(() -> classifies.getAdapter().getCount() == 4 && goods.getAdapter().getCount() == 2);
        assertEquals("Wool workshop", text(shop, R.id.shop_name));
        assertEquals(R.drawable.ytsdk_ui2_shop_logo_taobao,
                shadowOf(((ImageView) shop.findViewById(R.id.shop_logo_imageview)).getDrawable()).getCreatedFromResId());
        // the third classify has one goods, the fourth none
        press(shop, KeyEvent.KEYCODE_DPAD_DOWN);
        press(shop, KeyEvent.KEYCODE_DPAD_DOWN);
        press(shop, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor(() -> shop.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // UP goes back to the third classify, which has one goods.
        press(shop, KeyEvent.KEYCODE_DPAD_UP);
        waitFor(() -> goods.getAdapter().getCount() == 1);
        // RIGHT moves focus from the classify buttons into the goods grid, and CENTER opens that
        // goods item, whose detail is started with itemId 10004.
        press(shop, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(shop, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("10004", waitForStart(shop).getStringExtra("itemId"));
    }
}
