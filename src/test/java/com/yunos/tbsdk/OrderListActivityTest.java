package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.tbsdk.activity.OrderListActivity;
import com.yunos.tbsdk.adapter.OrderGridViewAdapter;
import com.yunos.tbsdk.bo.OrderLogisticInfoMo;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.server.PayApis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in user's orders: logistics of a sent one, paying an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Both fields are set again before each test.
     */
    private OrderListActivity list;
    private FocusFlipGridView grid;

    @Before
    public void open() throws Exception {
        TbsdkTestSupport.signIn("tvbuyer");
        // The permission is granted before the activity is built, so every test runs with it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        grid = (FocusFlipGridView) list.findViewById(R.id.order_grid);
        // Orders arrive on another thread, so the wait runs the main looper until at least four
        // are in the adapter, enough to include both orders the tests click.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 4);
    }

    /** Clicks the order as OK on the grid does. */
    private void click(long orderId) {
        OrderGridViewAdapter adapter = (OrderGridViewAdapter) grid.getAdapter();
        // The order is found by its id, not by its place in the grid, so a change in list order
        // does not break the tests.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getOrderId() == orderId) {
                grid.setSelection(i);
                // The click uses the selected view and passes the position as both position and
                // id, as the grid's own item click would.
                grid.performItemClick(grid.getSelectedView(), i, i);
                return;
            }
        }
        // An order id that is not in the adapter fails the test with that id, instead of clicking
        // a wrong row.
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void sentOrderShowsItsLogisticsNewestFirst() throws Exception {
        click(5000002);
        // The dialog only shows after the logistics answer has come back, so the test waits for
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("圆通速递", ((TextView) dialog.findViewById(R.id.logistics_name)).getText().toString());
        ListView transit = (ListView) dialog.findViewById(R.id.detail);
        assertEquals(3, transit.getAdapter().getCount());
        assertEquals("运输中，发往杭州", ((OrderLogisticInfoMo) transit.getAdapter().getItem(0)).getMessage());
    }

    @Test
    public void unpaidOrderIsPaidThroughThePayPart() throws Exception {
        // PayApis.TRADES is emptied first, so nothing an earlier test left in it remains.
        PayApis.TRADES.clear();
        click(5000004);
        Intent pay = waitForStart(list);
        assertEquals(TVPayMainActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20140422000004", pay.getBundleExtra("tvospay_activity_param").getString("order_unique_id"));
        // The price goes out multiplied by 100: a ¥3599.00 order becomes "359900.0", as ¥219.00
        // becomes "21900.0" in the confirm-order test.
        assertEquals("359900.0", pay.getBundleExtra("tvospay_activity_param").getString("price"));
    }
}
