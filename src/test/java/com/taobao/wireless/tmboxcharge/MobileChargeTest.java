/*
 * Drives the top-up screen under Robolectric. The helpers open the screen, tap digits on its
 * on-screen pad and read text views. Each test uses waitFor to wait for StandInServer's answers
 * before it checks the carrier, offer and price shown. Placing an order writes it into the
 * server's charge.json and starts TVPayMainActivity with an order string. Further tests cover
 * recent numbers, missing sign-in, numbers with no carrier and face values with no card.
 */
package com.taobao.wireless.tmboxcharge;

import static com.taobao.wireless.tmboxcharge.ChargeTestSupport.item;
import static com.taobao.wireless.tmboxcharge.ChargeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.main.MainActivity;
import com.taobao.wireless.tmboxcharge.models.NameNumberPrice;
import com.taobao.wireless.tmboxcharge.models.RecentNumberManager;
import com.yunos.taobaotv.pay.TVPayMainActivity;
import com.yunos.tv.server.ServerData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The top-up screen: a number typed on the on-screen pad, its carrier and price, the order handed to the pay part. */
@RunWith(RobolectricTestRunner.class)
public class MobileChargeTest {

    MainActivity activity;
    EditText number;

    @Before
    public void setUp() throws Exception {
        ChargeTestSupport.setUp();
    }

    /**
     * Called after setUp, and after signIn or saved numbers when a test needs them, because the
     * screen shows the last saved number as soon as it opens.
     */
    void open() {
        activity = ChargeTestSupport.openTopUp().get();
        number = (EditText) activity.findViewById(R.id.rc_id_edittext_mobile_number_edit);
    }

    /** Opens the pad from the number field and presses the digits on it. */
    void type(String digits) {
        number.performClick();
        // Clicking the field opens the pad; idling for a second lets the pad appear before its
        // keys are looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView pad = (GridView) activity.findViewById(R.id.rc_id_gridview_keyboard);
        for (char c : digits.toCharArray()) {
            item(pad, String.valueOf(c)).performClick();
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedNumberShowsItsCarrierAndPriceAndTheOrderGoesToPay() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        open();
        type("18912345678");
        // The field shows the eleven digits grouped 3-4-4.
        assertEquals("189 1234 5678", number.getText().toString());
        // the default face value (100) of the number's carrier, with its offer
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("99.20"));
        assertEquals("上海电信", text(R.id.rc_id_textview_isp_name));
        assertEquals("充100元及以上送100M省内流量", text(R.id.id_activity_field));

        GridView prices = (GridView) activity.findViewById(R.id.rc_id_gridview_charge_price_options);
        item(prices, "50元").performClick();
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("49.70"));

        activity.findViewById(R.id.rc_id_button_main_next).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(TVPayMainActivity.class.getName(), pay.getComponent().getClassName());
        // The server appends each order to charge.json, so the last entry is the order just
        // placed.
        JSONArray orders = ServerData.object("charge.json").getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        assertEquals("18912345678", order.getString("receiverAddress"));
        assertEquals("WAIT_BUYER_PAY", order.getString("status"));
        String payOrder = pay.getBundleExtra("tvospay_paytask_param").getString("order");
        // The pay string carries the order's pay number and the price in fen: 49.70 becomes
        // 4970.0.
        assertTrue(payOrder, payOrder.contains("orderNo=\"" + order.getString("alipayNo") + "\"") && payOrder.contains("price=\"4970.0\""));
        // the number is kept with its face value
        assertEquals("50", RecentNumberManager.getInstance().getLastSavedPhoneNumber().Price);

        // the pay screen closes unpaid
        ActivityController<TVPayMainActivity> payScreen = Robolectric.buildActivity(TVPayMainActivity.class, pay).setup();
        // Closing the pay screen without paying has to end in the top-up screen's pay-failure
        // toast.
        payScreen.get().finish();
        payScreen.pause().stop().destroy();
        waitFor(() -> activity.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPriceWithCentsGoesToPayInWholeFen() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        open();
        type("18912345678");
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("99.20"));
        item((GridView) activity.findViewById(R.id.rc_id_gridview_charge_price_options), "20元").performClick();
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("19.90"));
        activity.findViewById(R.id.rc_id_button_main_next).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String payOrder = shadowOf(activity).getNextStartedActivity().getBundleExtra("tvospay_paytask_param").getString("order");
        // The cents must survive the conversion: 19.90 becomes 1990.0.
        assertTrue(payOrder, payOrder.contains("price=\"1990.0\""));
    }

    @Test
    public void recentNumbersFillTheFieldAndAreOfferedAgain() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        // Two numbers are saved with face values 20 and 30; the later one is the last saved, so
        // the screen opens with it.
        RecentNumberManager.getInstance().saveHistoryInfo(1, new NameNumberPrice(null, "13612340000", "20"));
        RecentNumberManager.getInstance().saveHistoryInfo(1, new NameNumberPrice(null, "18612345678", "30"));
        open();
        // the last number and its face value
        assertEquals("186 1234 5678", number.getText().toString());
        // 29.91 is the price of the saved face value 30, not of the default 100.
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("29.91"));
        assertEquals("上海联通", text(R.id.rc_id_textview_isp_name));

        activity.findViewById(R.id.id_edittext_history_icon_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.id_dialog_history_list);
        assertEquals(2, list.getCount());
        // The list is newest first, so position 1 holds the older number.
        View older = list.getAdapter().getView(1, null, list);
        assertEquals("13612340000", ((TextView) older.findViewById(R.id.history_item_title)).getText().toString());
        older.performClick();
        assertEquals("136 1234 0000", number.getText().toString());
        // Choosing an entry fills the field, closes the dialog and looks up the carrier again.
        assertTrue(!dialog.isShowing());
        waitFor(() -> "上海移动".equals(text(R.id.rc_id_textview_isp_name)));
    }

    @Test
    public void withoutSignInNextAsksForIt() throws Exception {
        open();
        type("13900001111");
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("99.50"));
        activity.findViewById(R.id.rc_id_button_main_next).performClick();
        // Without a sign-in, Next starts the account login action instead of ordering, and names
        // this package as the caller.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", login.getAction());
        assertEquals(activity.getPackageName(), login.getStringExtra("from"));
    }

    @Test
    public void aNumberOfNoCarrierIsRefusedWithTheScreensOwnToast() throws Exception {
        open();
        type("12345678901");
        String wrongNumber = activity.getString(R.string.neccessory_info_lack_toast_mobile_number);
        waitFor(() -> wrongNumber.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting first proves that the toast checked after Next was shown by Next itself.
        ShadowToast.reset();
        activity.findViewById(R.id.rc_id_button_main_next).performClick();
        assertEquals(wrongNumber, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFaceValueTheCarrierHasNoCardForCannotBeOrdered() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        open();
        type("13012345678");
        waitFor(() -> text(R.id.rc_id_textview_curr_price).contains("99.40"));
        item((GridView) activity.findViewById(R.id.rc_id_gridview_charge_price_options), "200元").performClick();
        // With no card for 200 the price field shows the sorry text, and Next refuses with a toast
        // instead of ordering.
        waitFor(() -> activity.getString(R.string.tab_ecard_sorry_no_item).equals(text(R.id.rc_id_textview_curr_price)));
        activity.findViewById(R.id.rc_id_button_main_next).performClick();
        assertEquals(activity.getString(R.string.tab_ecard_no_item), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recentNumbersKeepTheLastFiveNewestFirstOnceEach() throws Exception {
        ChargeTestSupport.signIn("sofafan", "tv654321");
        RecentNumberManager recent = RecentNumberManager.getInstance();
        // Six numbers ending 0 to 5 are saved, then the one ending 3 again with face value 30. The
        // list is then 3, 5, 4, 2, 1, 0, and only five are kept, so the one ending 0 drops out.
        for (int i = 0; i < 6; i++) {
            recent.saveHistoryInfo(1, new NameNumberPrice(null, "1390000000" + i, "10"));
        }
        recent.saveHistoryInfo(1, new NameNumberPrice(null, "13900000003", "30"));
        // read back from the file
        recent.clearHistroyInRAM();
        List<NameNumberPrice> kept = recent.getRecentPhones();
        assertEquals(5, kept.size());
        assertEquals("13900000003", kept.get(0).Number);
        assertEquals("30", kept.get(0).Price);
        assertEquals("13900000005", kept.get(1).Number);
        assertEquals("13900000001", kept.get(4).Number);
    }
}
