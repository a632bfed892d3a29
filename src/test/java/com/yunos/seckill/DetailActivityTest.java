package com.yunos.seckill;

import static com.yunos.seckill.SeckillTestSupport.dialogMessage;
import static com.yunos.seckill.SeckillTestSupport.next;
import static com.yunos.seckill.SeckillTestSupport.openLink;
import static com.yunos.seckill.SeckillTestSupport.press;
import static com.yunos.seckill.SeckillTestSupport.text;
import static com.yunos.seckill.SeckillTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableLayout;

import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.HomeActivity;
import com.yunos.seckill.detail.logic.CutDownType;
import com.yunos.seckill.view.CutDownFrameLayout;
import com.yunos.taobaotv.pay.TVPayMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A flash-sale item, opened by the link, bought and handed to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        SeckillTestSupport.signIn("tvbuyer", "tv123456");
    }

    private DetailActivity open(String itemId) throws Exception {
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=detail&itemId=" + itemId + "&from=test");
        final DetailActivity detail = next(home, DetailActivity.class);
        waitFor(() -> !detail.isInitView());
        return detail;
    }

    @Test
    public void itemOnSaleIsBoughtAndHandedToPay() throws Exception {
        final DetailActivity detail = open("30001");
        assertEquals("Electric kettle 1.7L", text(detail, R.id.detail_title));
        assertEquals("￥9.90", text(detail, R.id.activity_price));
        assertEquals("199.00", text(detail, R.id.detail_originalprice));
        assertEquals(2, ((TableLayout) detail.findViewById(R.id.detail_props)).getChildCount());
        final CutDownFrameLayout cutDown = (CutDownFrameLayout) detail.findViewById(R.id.detail_cutdown);
        waitFor(() -> cutDown.getCurrentCutDownType() == CutDownType.TypeSelling);
        waitFor(() -> text(detail, R.id.detial_my_address).equals("文三路 100 号"));
        assertEquals("剩余5件", text(detail, R.id.detail_sold_num));

        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        try { waitFor(() -> detail.getString(R.string.ytsk_create_success).equals(dialogMessage())); } finally { System.out.println("DIALOG: " + dialogMessage()); }
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TVPayMainActivity.class.getName(), payIntent.getComponent().getClassName());
        ActivityController<TVPayMainActivity> pay = Robolectric.buildActivity(TVPayMainActivity.class, payIntent).setup();
        pay.get().finish();
        pay.pause().stop().destroy();
        waitFor(() -> detail.getString(R.string.ytsk_pay_fail).equals(dialogMessage()));
    }
}
