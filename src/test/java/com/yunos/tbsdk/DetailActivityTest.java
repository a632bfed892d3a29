package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.press;
import static com.yunos.tbsdk.TbsdkTestSupport.started;
import static com.yunos.tbsdk.TbsdkTestSupport.text;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;

import com.yunos.tbsdk.activity.AddressEditActivity;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.OrderSubmitActivity;
import com.yunos.tbsdk.activity.SureJoinActivity;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.server.ServerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The item detail, reached by the link other parts send, and buying from it. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() {
        TbsdkTestSupport.signIn("tvbuyer");
    }

    private DetailActivity open(String itemId) throws Exception {
        // The module and itemId query parameters choose the detail screen and the item.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://taobaosdk?module=detail&itemId=" + itemId + "&from=test"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        final DetailActivity detail = next(home, DetailActivity.class, false);
        // The detail loads its data off the main thread, so nothing is read until loading ends.
        waitFor(() -> !detail.isInitView());
        return detail;
    }

    @Test
    public void linkShowsTheItemAndBuyGoesToTheSkuScreen() throws Exception {
        final DetailActivity detail = open("10001");
        assertEquals("Corner sofa", text(detail, R.id.detail_title));
        assertEquals("¥3599.00", text(detail, R.id.activity_price));
        assertEquals("3999.00", text(detail, R.id.detail_originalprice));
        // The two characters are a backslash escape, so the expected text holds one literal
        // backslash.
        assertEquals("7天无理由退换\\正品保证", text(detail, R.id.detail_service_promise));
        assertEquals(2, ((TableLayout) detail.findViewById(R.id.detail_props)).getChildCount());
        // a Tmall shop's item: one list of ratings, the first page of 10 (of 14)
        final ListView comments = (ListView) detail.findViewById(R.id.comment_list);
        // The adapter counts one row more than the ratings loaded: 10 ratings give 11 and all 14
        // give 15.
        waitFor(() -> comments.getAdapter().getCount() == 11);
        // moving down to the end of the list brings the next page
        comments.setSelection(10);
        waitFor(() -> comments.getAdapter().getCount() == 15);
        // the related items: the rest of the category, without this one
        waitFor(() -> detail.findViewById(R.id.id_niv_04).getVisibility() == View.VISIBLE);
        // Slot 04 visible and slot 05 invisible: the related row is filled only as far as the
        // category has other items.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.id_niv_05).getVisibility());

        // The center key is the buy action on this screen.
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        SureJoinActivity sku = next(detail, SureJoinActivity.class, true);
        // The sku screen gets the whole item through the "tbItem" extra.
        assertEquals("Corner sofa", ((TbItemDetail) sku.getIntent().getSerializableExtra("tbItem")).getItem().getTitle());
    }

    @Test
    public void couponAndFavouriteAnswersArrivingAfterTheDetailIsLeftAreDropped() throws Exception {
        // Opened directly with an itemId extra, without going through the link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("itemId", "10001");
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        final DetailActivity detail = controller.get();
        waitFor(() -> !detail.isInitView());
        // The screen is destroyed before the answers below are handed in.
        controller.pause().stop().destroy();
        // the answers of the coupon and favourite requests sent while the detail was shown
        assertTrue(detail.onHandleRequestGetItemCouponInfo("10", ServiceCode.SERVICE_OK.getCode(), null));
        assertTrue(detail.onHandleRequestCheckFav("true", ServiceCode.SERVICE_OK.getCode(), null));
    }

    @Test
    public void goodsThatOnlyAThemedPageListsShowsItsDetail() throws Exception {
        // the clearance page's denim jacket (zhuanti.json), at the special price it is listed with
        DetailActivity detail = open("20017");
        assertEquals("Denim jacket", text(detail, R.id.detail_title));
        assertEquals("¥209.30", text(detail, R.id.activity_price));
    }

    @Test
    public void buyerWithoutAddressSetsOneOnTheWayAndTheOrderUsesIt() throws Exception {
        TbsdkTestSupport.signIn("newbuyer");
        // Removes this buyer's entry from the server's data, so the account has no address at all.
        ServerData.object("tbsdk.json").getJSONObject("addresses").remove(User.getUserId());
        // the seller pays the vase's postage: buying goes on without an address, to the order's
        DetailActivity detail = open("20002");
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        final SureJoinActivity sku = next(detail, SureJoinActivity.class, true);
        sku.findViewById(R.id.SureJoin_btn_next).performClick();
        // Going on from the sku screen without an address asks for one first.
        waitFor(() -> sku.getString(R.string.ytsdk_no_address).equals(TbsdkTestSupport.dialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        final AddressEditActivity edit = next(sku, AddressEditActivity.class, false);
        waitFor(() -> text(edit, R.id.title).length() > 0);
        // The two arrays run in parallel: value i goes into field i.
        String[] form = {"Zhao Lei", "13900003333", "浙江省", "宁波市", "解放路 8 号"};
        int[] fields = {R.id.name, R.id.phone_num, R.id.address_province, R.id.address_city, R.id.address_detail};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) edit.findViewById(fields[i])).setText(form[i]);
        }
        edit.findViewById(R.id.submit).performClick();
        // The form finishes once the address is saved, and the sku screen is back in front.
        waitFor(() -> edit.isFinishing());

        sku.findViewById(R.id.SureJoin_btn_next).performClick();
        OrderSubmitActivity order = next(sku, OrderSubmitActivity.class, true);
        SureOrderResultV3 result = (SureOrderResultV3) order.getIntent().getSerializableExtra("sureOrderResult");
        // The order being submitted uses the address just created.
        assertEquals("解放路 8 号", result.getAddress().getAddressDetail());
    }

    @Test
    public void itemTheTvCantOrderAnswersWhy() throws Exception {
        DetailActivity detail = open("10005");
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        // The item cannot be ordered on the TV, so the buy press shows the transport error.
        assertEquals(detail.getString(R.string.ytsdk_tmall_transport_service_error), TbsdkTestSupport.dialogMessage());
        // Nothing is started from the detail, so the buy stops at the message.
        assertEquals(null, started(detail));
    }
}
