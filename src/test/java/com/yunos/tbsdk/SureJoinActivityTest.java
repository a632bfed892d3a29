package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.dialogMessage;
import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.text;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.tbsdk.activity.OrderSubmitActivity;
import com.yunos.tbsdk.activity.SureJoinActivity;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.ServerData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the sku and the quantity, then on to the order. */
@RunWith(RobolectricTestRunner.class)
public class SureJoinActivityTest {

    private SureJoinActivity open(String itemId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureJoinActivity.class).putExtra("itemId", itemId);
        final SureJoinActivity sku = Robolectric.buildActivity(SureJoinActivity.class, intent).setup().get();
        waitFor(() -> sku.findViewById(R.id.right_content).getVisibility() == View.VISIBLE);
        return sku;
    }

    /** The value buttons of the sku screen, by their text. */
    private static Button value(SureJoinActivity sku, String text) {
        List<View> found = new ArrayList<View>();
        sku.findViewById(R.id.SureJoin_layout_body).findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    @Test
    public void skuRulesAndQuantityBoundsThenTheOrder() throws Exception {
        TbsdkTestSupport.signInAccount("tvbuyer", "tv123456");
        SureJoinActivity sku = open("10001");
        assertEquals(2, ((ViewGroup) sku.findViewById(R.id.SureJoin_layout_body)).getChildCount());
        // every value has stock with some other value: nothing is out at first
        assertTrue(value(sku, "4-seat").isEnabled());

        // the harmless mistake: going on without a seat count gets the screen's own answer
        value(sku, "Blue").performClick();
        sku.findViewById(R.id.SureJoin_btn_next).performClick();
        assertEquals("请选择\"座位\"", dialogMessage());

        // blue comes in 3 seats only (the 4-seat blue is sold out)
        assertFalse(value(sku, "4-seat").isEnabled());
        value(sku, "3-seat").performClick();
        assertEquals("¥ 3599.00", text(sku, R.id.SureJoin_text_itemPrice));
        assertEquals("2", text(sku, R.id.SureJoin_text_limitNum));

        // the quantity stops at the stock of the sku
        View add = sku.findViewById(R.id.SureJoin_img_skuNumAdd);
        add.performClick();
        assertEquals("2", text(sku, R.id.SureJoin_text_skuNum));
        assertFalse(add.isEnabled());
        assertTrue(sku.findViewById(R.id.SureJoin_img_skuNumMinase).isEnabled());

        sku.findViewById(R.id.SureJoin_btn_next).performClick();
        OrderSubmitActivity order = next(sku, OrderSubmitActivity.class, true);
        SureOrderResultV3 result = (SureOrderResultV3) order.getIntent().getSerializableExtra("sureOrderResult");
        assertEquals(2, result.getItemInfo().getQuantity());
        assertEquals(100013, result.getItemInfo().getSkuId());

        // the order made is the sku and quantity chosen, and waits for the pay part
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        order.findViewById(R.id.submit).performClick();
        assertEquals(TVPayMainActivity.class.getName(), waitForStart(order).getComponent().getClassName());
        JSONArray orders = ServerData.object("tbsdk.json").getJSONObject("orders").getJSONArray(User.getUserId());
        JSONObject bought = orders.getJSONObject(orders.length() - 1).getJSONArray("boughtItem").getJSONObject(0);
        assertEquals("颜色:Blue;座位:3-seat", bought.getString("skuText"));
        assertEquals("2", bought.getString("quantity"));
    }
}
