/*
 * Makes a real unpaid group order with the same request sequence the order page uses, then checks
 * that it tops the order list. The sequence is: join the group for a key, confirm with sureOrder,
 * then create with createOrder. HomeActivity is then opened by link, and its order-list entry
 * opens OrderActivity. The first row must show the new order's id, title and pay warning, and a
 * countdown that is running. The order is created before any screen opens, so the list's first
 * load already includes it.
 */
package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.next;
import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yunos.juhuasuan.activity.HomeActivity;
import com.yunos.juhuasuan.activity.OrderActivity;
import com.yunos.juhuasuan.request.GeneralRequestDataService;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tv.core.common.User;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My group-buy orders: an order made with the group's key, unpaid, with its time left to pay. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Test
    public void theGroupOrderShowsUnpaidWithItsTimeToPay() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        // an order made as the order page makes it: join, confirm, create
        String sid = User.getSessionId();
        // The key returned by joinGroup goes into SureOrderRequest, so the confirm step is valid
        // only for this freshly joined group.
        String key = GeneralRequestDataService.joinGroup(sid, 10001L).getData().getKey();
        SureOrderResultV3 confirmed = (SureOrderResultV3) GeneralRequestDataService
                .sureOrder(new SureOrderRequest(sid, 9001L, 10001L, 100011L, 1, key, null)).getData();
        // The create parameters start as a copy of the confirmed trade's hidden fields. The
        // delivery address id and the selected post option are then added, under the post group's
        // own key.
        Map<String, String> params = new HashMap<String, String>(confirmed.getTradeHidden());
        params.put("addressId", confirmed.getAddress().getDeliverId());
        params.put(confirmed.getTradeGroup().getPost().getKey(), confirmed.getTradeGroup().getPost().getSelectedItem().getValue());
        CreateOrderRequest create = new CreateOrderRequest();
        create.setDynamicParams(params);
        final String orderId = GeneralRequestDataService.createOrder(create).getData().getBizOrderId();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan"))).setup().get();
        home.findViewById(R.id.user_order_list).performClick();
        // next() waits until HomeActivity has started OrderActivity, then builds it from that
        // intent, sets it up and gives it window focus.
        final OrderActivity orders = next(home, OrderActivity.class);
        assertTrue(text(orders, R.id.username).startsWith("tvbuyer"));
        final ListView list = (ListView) orders.findViewById(R.id.order_list);
        // newest first (other tests' orders of this user may follow)
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is used because the list is newest first, so the order just created is the first
        // row.
        assertEquals(orderId, ((TextView) row.findViewById(R.id.item_order_id)).getText().toString());
        assertEquals("北欧转角布艺沙发 可拆洗 聚划算电视团专享", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("请在30分钟内付款", ((TextView) row.findViewById(R.id.item_warn)).getText().toString());
        // 30 minutes to pay from the order's making
        final TextView left = (TextView) row.findViewById(R.id.item_status_des);
        // The countdown runs from the order's creation, so soon after it the text reads 0:29:ss;
        // any seconds value is accepted while waitFor polls.
        waitFor(() -> left.getText().toString().matches("0:29:\\d\\d"));
    }
}
