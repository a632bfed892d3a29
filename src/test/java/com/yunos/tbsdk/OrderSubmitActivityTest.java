package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.text;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.sun.net.httpserver.HttpServer;
import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.tbsdk.activity.OrderSubmitActivity;
import com.yunos.tbsdk.request.item.sureorder.SureOrderRequest;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.SelectData;
import com.yunos.tbsdk.request.item.sureorder.v3.Post;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.server.ServerData;
import com.yunos.tv.server.StandInServer;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Confirming the order: the sure-order data shown, an address chosen, the order made and handed to the pay part. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitActivityTest {

    /** The confirm-order screen as the sku screen opens it (the same two calls, then the extras). */
    private OrderSubmitActivity open(long itemId, Long skuId, int quantity) throws Exception {
        SureOrderRequest request = new SureOrderRequest(User.getSessionId(), itemId, skuId, quantity, null, null, null);
        // HttpExecuteTemplate.execute runs the request on the test thread, so the result is there
        // before the screen is built.
        ServiceResponse<SureOrderResultV3> order = HttpExecuteTemplate.execute(request);
        // The request is stored inside the result, as the sku screen does, so the screen receives
        // both together.
        order.getData().setRequest(request);
        Bundle extras = new Bundle();
        // The item is opened without a sku, so an empty sku list is passed.
        extras.putSerializable("sku", new ArrayList<String>());
        extras.putSerializable("addresses", (Serializable) TbsdkTestSupport.addresses());
        extras.putSerializable("sureOrderResult", order.getData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSubmitActivity.class).putExtras(extras);
        return Robolectric.buildActivity(OrderSubmitActivity.class, intent).setup().get();
    }

    @Test
    public void theDefaultPostageIsChosenWhenAnEmptyCellComesBeforeIt() throws Exception {
        // The first cell is JSONObject.NULL. Parsing has to step over it and still pick the cell
        // marked checked.
        JSONArray cells = new JSONArray().put(JSONObject.NULL)
                .put(new JSONObject().put("type", "selectCell").put("name", "快递").put("value", "express")
                        .put("feature", new JSONObject().put("price", "10.00").put("checked", "checked")))
                .put(new JSONObject().put("type", "selectCell").put("name", "EMS").put("value", "ems")
                        .put("feature", new JSONObject().put("price", "20.00")));
        JSONObject select = new JSONObject().put("type", "select").put("key", "deliveryMethod").put("name", "配送方式")
                .put("feature", new JSONObject().put("type", "post")).put("cell", cells);
        // SelectData.from parses the JSON, and Post.fromPostSelectData builds the postage choice
        // from it.
        Post post = Post.fromPostSelectData(SelectData.from(select));
        assertEquals("express", post.getSelectedItem().getValue());
        // The price "10.00" has to parse to exactly 10.0, since the delta is 0.
        assertEquals(10.0, post.getSelectedItem().getPrice(), 0);
    }

    @Test
    public void orderIsShownMadeAndHandedToThePayPartWhichAnswersUnpaid() throws Exception {
        TbsdkTestSupport.signIn("tvbuyer");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        // Item 10002, no sku, quantity 1.
        final OrderSubmitActivity order = open(10002, null, 1);
        assertEquals("Reading lamp", text(order, R.id.goods_title));
        assertEquals(2, ((ViewGroup) order.findViewById(R.id.address_view)).getChildCount());
        assertEquals("¥209.00", text(order, R.id.real_pay));

        // the other address: the order is worked out again for it
        order.findViewById(2).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // the lamp's postage: express by default, EMS costs more
        ((RadioGroup) order.findViewById(R.id.post_radiogroup)).check(2);
        assertEquals("¥219.00", text(order, R.id.real_pay));

        order.findViewById(R.id.submit).performClick();
        Intent payIntent = waitForStart(order);
        assertEquals(TVPayMainActivity.class.getName(), payIntent.getComponent().getClassName());
        Bundle pay = payIntent.getBundleExtra("tvospay_activity_param");
        assertEquals("Reading lamp", pay.getString("subject_name"));
        // ¥219.00 times 100 gives "21900.0".
        assertEquals("21900.0", pay.getString("price"));

        JSONArray orders = ServerData.object("tbsdk.json").getJSONObject("orders").getJSONArray(User.getUserId());
        JSONObject made = orders.getJSONObject(orders.length() - 1);
        // D1002 shows that the address picked after opening was the one sent, not the first.
        assertEquals("D1002", made.getJSONObject("address").getString("deliverId"));
        assertEquals("219.00", made.getString("payPrice"));

        // the pay screen closes unpaid: the order screen tells its caller so
        ActivityController<TVPayMainActivity> payScreen = Robolectric.buildActivity(TVPayMainActivity.class, payIntent).setup();
        // The pay screen is finished without paying, then paused and stopped. The order screen
        // then has to end with RESULT_OK and pay_result false.
        payScreen.get().finish();
        payScreen.pause().stop();
        waitFor(() -> order.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        // The default is true, so if the extra were missing the assertion would fail.
        assertFalse(shadowOf(order).getResultIntent().getBooleanExtra("pay_result", true));
    }

    @Test
    public void aCheckCodeAskedForAtSubmitCanBeTypedAndIsSent() throws Exception {
        TbsdkTestSupport.signIn("tvbuyer");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        // the order was confirmed without a code; the server asks for one when it is made
        final OrderSubmitActivity order = open(10002, null, 1);
        HttpServer server = TbsdkTestSupport.askingForCheckCode();
        try {
            order.findViewById(R.id.submit).performClick();
            // The dialog shows the text that the proxy sends after NEED_CHECK_CODE::.
            waitFor(() -> "请输入验证码".equals(TbsdkTestSupport.dialogMessage()));
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            EditText code = (EditText) order.findViewById(R.id.checkcode_edit);
            // The code field is typed into only after it has become focusable and its row is
            // visible.
            waitFor(() -> code.isFocusable() && order.findViewById(R.id.checkcode_view).getVisibility() == View.VISIBLE);
            // The proxy only checks that a checkCode key is sent, not its value, so any code goes
            // through.
            code.setText("8888");
            order.findViewById(R.id.submit).performClick();
            // the order with the code is made and handed to the pay part
            assertEquals(TVPayMainActivity.class.getName(), waitForStart(order).getComponent().getClassName());
        } finally {
            server.stop(0);
            StandInServer.start();
        }
    }
}
