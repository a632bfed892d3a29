package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.yunos.juhuasuan.activity.OrderSubmitActivity;
import com.yunos.juhuasuan.request.GeneralRequestDataService;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.taobaotv.pay.common.TVPaymentClientEx;
import com.yunos.tbsdk.TbsdkTestSupport;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order page: the joined item at its price, the addresses, then create, the pay choice and the (unpaid) payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {

    /** The order page as the sure-join screen opens it: the signed-in user's deal joined and its order confirmed by the server. */
    private static OrderSubmitActivity open() throws Exception {
        String sid = User.getSessionId();
        String key = GeneralRequestDataService.joinGroup(sid, 10001L).getData().getKey();
        SureOrderRequest request = new SureOrderRequest(sid, 9001L, 10001L, 100011L, 1, key, null);
        SureOrderResultV3 confirmed = (SureOrderResultV3) GeneralRequestDataService.sureOrder(request).getData();
        confirmed.setRequest(request);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSubmitActivity.class)
                .putExtra("juItem", GeneralRequestDataService.getItemById(2001L).getData())
                .putExtra("tbItem", GeneralRequestDataService.getTbItemDetail(10001L).getData())
                .putExtra("sureOrderResult", confirmed).putExtra("timeDiff", 600000L).putExtra("key", key)
                .putExtra("skuStr", "颜色: Grey 座位: 3-seat ")
                .putExtra("addresses", new ArrayList<Address>(GeneralRequestDataService.getAddressList(User.getSessionId()).getData()));
        return Robolectric.buildActivity(OrderSubmitActivity.class, intent).setup().get();
    }

    @Test
    public void submitCreatesTheOrderAndPaysThroughThePayPart() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        OrderSubmitActivity order = open();
        SureOrderResultV3 confirmed = (SureOrderResultV3) order.getIntent().getSerializableExtra("sureOrderResult");
        assertEquals("北欧转角布艺沙发 可拆洗 聚划算电视团专享", text(order, R.id.item_name));
        assertEquals(2, ((ViewGroup) order.findViewById(R.id.address_view)).getChildCount());
        // the group price, not the item's
        assertEquals("2999.00", text(order, R.id.real_pay));

        // submit: the order is made, the pay choice shows, and paying opens the pay part with the order's text
        order.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.secure_pay) != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.secure_pay).performClick();
        waitFor(() -> JuTestSupport.started(order, TVPayMainActivity.class.getName()));
        Intent pay = shadowOf(order).getNextStartedActivity();
        String price = String.valueOf(confirmed.getTradeGroup().getGroupPrice() * 100);
        String text = pay.getBundleExtra("tvospay_paytask_param").getString("order");
        assertTrue(text, text.matches("orderNo=\"\\d+\"&subject=\"Corner sofa\"&price=\"" + price + "\"&orderType=\"trade\""));

        // the pay screens end unpaid (the stand-in pay server answers unpaid): the order page ends with that result
        TVPaymentClientEx.notifyServiceResult(order, "fail", "取消",
                pay.getBundleExtra("tvospay_activity_param").getString("task_identity"));
        waitFor(() -> order.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        assertFalse(shadowOf(order).getResultIntent().getBooleanExtra("pay_result", true));
    }

    @Test
    public void aCheckCodeAskedForAtSubmitCanBeTypedAndIsSent() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        // the order was confirmed without a code; the server asks for one when it is made
        OrderSubmitActivity order = open();
        HttpServer server = TbsdkTestSupport.askingForCheckCode();
        try {
            order.findViewById(R.id.submit).performClick();
            waitFor(() -> "请输入验证码".equals(JuTestSupport.dialogMessage()));
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
            EditText code = (EditText) order.findViewById(R.id.check_code);
            waitFor(() -> code.isEnabled() && order.findViewById(R.id.check_code_view).getVisibility() == View.VISIBLE);
            code.setText("8888");
            order.findViewById(R.id.submit).performClick();
            // the order with the code is made: the pay choice shows
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.secure_pay) != null);
        } finally {
            server.stop(0);
            StandInServer.start();
        }
    }
}
