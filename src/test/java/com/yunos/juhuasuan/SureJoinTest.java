package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.dialogMessage;
import static com.yunos.juhuasuan.JuTestSupport.next;
import static com.yunos.juhuasuan.JuTestSupport.press;
import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.activity.OrderSubmitActivity;
import com.yunos.juhuasuan.activity.join.surejoin.SureJoinActivity;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Joining from the detail (signed in when asked): the SKU and the count within the deal's limit, then the order confirmed by the server. */
@RunWith(RobolectricTestRunner.class)
public class SureJoinTest {

    private static Button value(SureJoinActivity sure, String text) {
        ArrayList<View> found = new ArrayList<View>();
        sure.findViewById(R.id.SureJoin_layout_body).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    @Test
    public void skuAndCountThenTheConfirmedOrder() throws Exception {
        JuTestSupport.signIn(null);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 2001L);
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, link).setup().get();
        waitFor(() -> "马上抢".equals(text(detail, R.id.detail_buy)));
        detail.onWindowFocusChanged(true);
        // nobody signed in: the sign-in screen, and the buy's wait dialog isn't left over the detail
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", shadowOf(detail).getNextStartedActivity().getAction());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof WaitProgressDialog);
        assertFalse(wait.isShowing());
        JuTestSupport.signIn("tvbuyer");
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        SureJoinActivity sure = next(detail, SureJoinActivity.class);
        // nor under the join screen (back on the detail, it would take the keys)
        assertFalse(wait.isShowing());
        assertEquals("¥2999.00", text(sure, R.id.SureJoin_text_itemPrice));
        assertEquals("限购2件", text(sure, R.id.SureJoin_text_limitNum));

        // the harmless mistake: going on without a colour gets the screen's own answer
        sure.findViewById(R.id.SureJoin_btn_next).performClick();
        assertEquals("请选择\"颜色\"", dialogMessage());

        // 4 seats come in grey only (the 4-seat blue has no stock)
        value(sure, "4-seat").performClick();
        assertFalse(value(sure, "Blue").isEnabled());
        value(sure, "Grey").performClick();
        // the count stops at the deal's limit
        View add = sure.findViewById(R.id.SureJoin_img_skuNumAdd);
        add.performClick();
        add.performClick();
        assertEquals("2", text(sure, R.id.SureJoin_text_skuNum));
        assertFalse(add.isEnabled());

        sure.findViewById(R.id.SureJoin_btn_next).performClick();
        OrderSubmitActivity order = next(sure, OrderSubmitActivity.class);
        SureOrderResultV3 result = (SureOrderResultV3) order.getIntent().getSerializableExtra("sureOrderResult");
        assertEquals(2, result.getItemInfo().getQuantity());
        assertEquals(100012, result.getItemInfo().getSkuId());
        assertEquals(5998.0, result.getTradeGroup().getGroupPrice(), 0.001);
        assertTrue(order.getIntent().getStringExtra("skuStr").contains("Grey"));
    }
}
