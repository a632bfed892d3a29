/*
 * Checks the order list screen against the server data that ChargeTestSupport sets up before each
 * test: orders are made or removed first, then open() builds the activity, which loads the list
 * asynchronously, so each test polls with waitFor. Rows are read by asking the adapter for fresh
 * views. Clicking a waiting order starts TVPayMainActivity with a parameter Bundle. The test then
 * records the trade as paid in PayApis.TRADES and sends the pay-end broadcast, after which the
 * row's status changes. Sign-in has to happen before open() for the screen to see a user; without
 * it the screen asks for a login.
 */
package com.taobao.wireless.tmboxcharge;

import static com.taobao.wireless.tmboxcharge.ChargeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.main.OrderListActivity;
import com.taobao.wireless.tmboxcharge.request.GeneralRequestDataService;
import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.PayApis;
import com.yunos.tv.server.ServerData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The signed-in user's top-up orders: a waiting one paid through the pay part, the list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Kept so that a test can drive the lifecycle after setup, as the sign-in test does with pause
     * and resume.
     */
    ActivityController<OrderListActivity> controller;
    OrderListActivity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        ChargeTestSupport.setUp();
    }

    /**
     * setup() runs create, start and resume, so any sign-in or server data change that the first
     * load should see must happen before this call.
     */
    void open() {
        controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        activity = controller.get();
        list = (ListView) activity.findViewById(R.id.id_listview_order_list);
    }

    /**
     * Builds the row's view with a null convertView, so it works even when the ListView has not
     * laid that row out; the id must name a TextView.
     */
    String field(int row, int id) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aWaitingOrderIsPaidAndTheListShowsItDone() throws Exception {
        ChargeTestSupport.signIn("tvbuyer", "tv123456");
        // The order is made before open() so the first load includes it; orderList[0] holds both
        // the orderId that the row shows and the payOrderId that the pay screen gets.
        JSONObject made = GeneralRequestDataService.createMobileOrder("13900001111", "50", "6135652650").getData();
        String tid = made.getJSONArray("orderList").getJSONObject(0).getString("orderId");
        open();
        // At least three rows: the new order first, plus the two earlier orders that the next
        // lines read from the end of the list.
        waitFor(() -> list.getAdapter() != null && list.getCount() >= 3);
        // newest first, with the user's earlier orders after it
        assertEquals("订单号：" + tid, field(0, R.id.id_order_item_order_no));
        assertEquals("充值号码：13900001111", field(0, R.id.id_order_item_number));
        // A face value of 50 shows 49.80 actually paid.
        assertEquals("实付：49.80元", field(0, R.id.id_order_item_real_price));
        assertEquals("去付款", field(0, R.id.id_order_item_status));
        assertEquals("交易关闭", field(list.getCount() - 2, R.id.id_order_item_status));
        assertEquals("充值成功", field(list.getCount() - 1, R.id.id_order_item_status));

        list.performItemClick(null, 0, 0);
        // getNextStartedActivity takes the intent off the queue, so a later call would not see it
        // again.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(TVPayMainActivity.class.getName(), pay.getComponent().getClassName());
        Bundle order = pay.getBundleExtra("tvospay_activity_param");
        // The pay screen gets payOrderId, not the orderId shown in the row.
        assertEquals(made.getJSONArray("orderList").getJSONObject(0).getString("payOrderId"), order.getString("order_unique_id"));
        // The price is passed in fen as a float string: 49.80 × 100 gives "4980.0".
        assertEquals("4980.0", order.getString("price"));
        // the pay part's server has the trade paid, and its screen reports the end to its client
        JSONObject trade = new JSONObject().put("orderNo", "TVPAY1").put("outOrderNo", order.getString("order_unique_id"))
                .put("userId", User.getUserId()).put("status", "PAYMENT_SUCCESS");
        // Keyed by the pay side's order number, with outOrderNo linking it back to the order the
        // pay screen was given.
        PayApis.TRADES.put("TVPAY1", trade);
        Bundle result = new Bundle();
        result.putString("payResult", "true");
        // Returns the task_identity that the pay screen received, so the result matches this
        // payment.
        result.putString("identity", order.getString("task_identity"));
        // setPackage limits delivery to this app's own receivers.
        activity.sendBroadcast(new Intent("com.yunos.taobaotv.baseservice.action.payend").putExtra("result", result)
                .setPackage(activity.getPackageName()));
        // Polled, because the list reloads asynchronously after the broadcast.
        waitFor(() -> "充值成功".equals(field(0, R.id.id_order_item_status)));
    }

    @Test
    public void aPriceWithCentsIsPaidInWholeFen() throws Exception {
        ChargeTestSupport.signIn("tvbuyer", "tv123456");
        GeneralRequestDataService.createMobileOrder("18912345678", "20", "6135654620");
        open();
        waitFor(() -> list.getAdapter() != null && list.getCount() >= 3);
        // A face value of 20 shows 19.90 paid.
        assertEquals("实付：19.90元", field(0, R.id.id_order_item_real_price));
        list.performItemClick(null, 0, 0);
        Bundle order = shadowOf(activity).getNextStartedActivity().getBundleExtra("tvospay_activity_param");
        // 19.90 yuan becomes 1990.0 fen, so the cents survive the conversion.
        assertEquals("1990.0", order.getString("price"));
    }

    @Test
    public void withoutSignInTheListAsksForItAndClosesWhenNobodySignsIn() throws Exception {
        open();
        // The login screen starts asynchronously. peek leaves the intent in the queue for the next
        // line to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", login.getAction());
        assertTrue(login.getBooleanExtra("force_login", false));
        // the sign-in screen covers the list and is left without signing in
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWithoutOrdersSeesTheNoOrderNote() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        JSONArray orders = ServerData.object("charge.json").getJSONArray("orders");
        // Edits the shared charge.json data under that object's lock. The loop runs backwards so
        // that each removal does not shift indices still to be visited.
        synchronized (ServerData.object("charge.json")) {
            for (int i = orders.length() - 1; i >= 0; i--) {
                // Removes every order whose userId is 100002.
                if ("100002".equals(orders.getJSONObject(i).getString("userId"))) {
                    orders.remove(i);
                }
            }
        }
        open();
        View noOrder = activity.findViewById(R.id.id_no_order_layout);
        // The no-order note appears only after the load, and the history list is then GONE.
        waitFor(() -> noOrder.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.id_history_list_layout).getVisibility());
    }
}
