package com.yunos.seckill;

import static com.yunos.seckill.SeckillTestSupport.dialogMessage;
import static com.yunos.seckill.SeckillTestSupport.next;
import static com.yunos.seckill.SeckillTestSupport.openLink;
import static com.yunos.seckill.SeckillTestSupport.press;
import static com.yunos.seckill.SeckillTestSupport.start;
import static com.yunos.seckill.SeckillTestSupport.text;
import static com.yunos.seckill.SeckillTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.HomeActivity;
import com.yunos.seckill.detail.logic.CutDownType;
import com.yunos.seckill.view.CutDownFrameLayout;
import com.yunos.taobaotv.account.AccountLogin;
import com.yunos.taobaotv.pay.TVPayMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A flash-sale item, opened by the link, bought and handed to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // The pay permission is granted before every test because some tests start
        // TVPayMainActivity from the detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        // This default user applies to every test; tests that need another user or nobody call
        // signIn again, replacing it.
        SeckillTestSupport.signIn("tvbuyer", "tv123456");
    }

    @After
    public void tearDown() {
        SeckillTestSupport.closeAll();
    }

    /**
     * Puts the item id in the link query with module=detail. It then waits until the detail
     * screen's first load has finished, so callers see filled-in views.
     */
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
        // The countdown, the address and the image all arrive asynchronously, so each is waited
        // for, and buying happens only in the TypeSelling state.
        waitFor(() -> cutDown.getCurrentCutDownType() == CutDownType.TypeSelling);
        waitFor(() -> text(detail, R.id.detial_my_address).equals("文三路 100 号"));
        waitFor(() -> ((ImageView) detail.findViewById(R.id.detail_image)).getDrawable() != null);
        assertEquals("剩余5件", text(detail, R.id.detail_sold_num));

        // The centre key on the focused detail screen is the buy action.
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> detail.getString(R.string.ytsk_create_success).equals(dialogMessage()));
        // Confirming the create-success dialog is what starts the pay screen read just below.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TVPayMainActivity.class.getName(), payIntent.getComponent().getClassName());
        // The pay screen is built from the detail's own intent, then finished and torn down
        // without paying, as a user backing out would do. The detail then reports a failed
        // payment.
        ActivityController<TVPayMainActivity> pay = Robolectric.buildActivity(TVPayMainActivity.class, payIntent).setup();
        pay.get().finish();
        pay.pause().stop().destroy();
        waitFor(() -> detail.getString(R.string.ytsk_pay_fail).equals(dialogMessage()));
        // the order took one: the stock shown follows the server's
        waitFor(() -> text(detail, R.id.detail_sold_num).equals("剩余4件"));
        // The pay-fail dialog is dismissed before the second buy press.
        ShadowDialog.getLatestDialog().dismiss();
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        // A second buy of the same item gives the already-bought toast, not another order.
        assertEquals(detail.getString(R.string.ytsk_detail_isbuyered_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSalePriceIsHandedToPayInWholeCents() throws Exception {
        // 4.90 as a double times 100 is 490.00000000000006
        final DetailActivity detail = open("30004");
        final CutDownFrameLayout cutDown = (CutDownFrameLayout) detail.findViewById(R.id.detail_cutdown);
        waitFor(() -> cutDown.getCurrentCutDownType() == CutDownType.TypeSelling);
        waitFor(() -> text(detail, R.id.detial_my_address).equals("文三路 100 号"));
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> detail.getString(R.string.ytsk_create_success).equals(dialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        // Multiplying 4.90 by 100 directly would give "490.00000000000006", so the expected
        // "490.0" shows that the price is rounded to whole cents before it becomes a string.
        assertEquals("490.0", payIntent.getBundleExtra("tvospay_activity_param").getString("price"));
    }

    @Test
    public void soldOutItemIsNotOffered() throws Exception {
        final DetailActivity detail = open("30002");
        final CutDownFrameLayout cutDown = (CutDownFrameLayout) detail.findViewById(R.id.detail_cutdown);
        // With no stock the countdown enters TypeSellout, and pressing buy gives only a toast,
        // with no dialog.
        waitFor(() -> cutDown.getCurrentCutDownType() == CutDownType.TypeSellout);
        assertEquals("剩余0件", text(detail, R.id.detail_sold_num));
        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(detail.getString(R.string.ytsk_detail_sellout_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutAddressIsSentToAddOne() throws Exception {
        // Replaces the setUp user with one who has no delivery address, so the detail screen asks
        // for one right away.
        SeckillTestSupport.signIn("sofafan", "tv654321");
        final DetailActivity detail = open("30004");
        waitFor(() -> detail.getString(R.string.ytsk_no_address).equals(dialogMessage()));
        assertEquals(detail.getString(R.string.ytsk_no_address), text(detail, R.id.detial_my_address));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent address = shadowOf(detail).getNextStartedActivity();
        // The address link carries the detail's package name as "from", so the address screen
        // knows where the request came from.
        assertEquals("tvtaobao://taobaosdk?module=address&from=" + detail.getPackageName(), address.getDataString());
    }

    @Test
    public void withoutSignInTheSaleAsksToSignInAndGoesOnSignedIn() throws Exception {
        // Signs everyone out, so the detail screen asks for sign-in as soon as it loads.
        SeckillTestSupport.signIn(null, null);
        final DetailActivity detail = open("30003");
        waitFor(() -> detail.getString(R.string.ytsk_login_confirm_message).equals(dialogMessage()));
        // The item's content stays visible behind the sign-in prompt.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_scroller).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent toSignIn = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", toSignIn.getAction());
        // the sign-in screens as the account part runs them: name and password of the catalogue user
        Activity index = start(toSignIn.setComponent(toSignIn.resolveActivity(detail.getPackageManager())));
        index.findViewById(R.id.account_login_btn).performClick();
        final AccountLogin form = next(index, AccountLogin.class);
        ((EditText) form.findViewById(R.id.login_input_account_edit)).setText("tvbuyer");
        ((EditText) form.findViewById(R.id.login_input_passwd_edit)).setText("tv123456");
        form.findViewById(R.id.login_confrim_btn).performClick();
        // Waits for either outcome of the sign-in form, so a failure shows up as its error text in
        // the assertion message instead of a timeout.
        waitFor(() -> form.isFinishing() || form.findViewById(R.id.login_msg_text).getVisibility() == View.VISIBLE);
        assertTrue(text(form, R.id.login_msg_text), form.isFinishing());
        // The address appearing shows that the detail screen went on loading for the user who just
        // signed in.
        waitFor(() -> text(detail, R.id.detial_my_address).equals("文三路 100 号"));
    }

    @Test
    public void linkToAnItemTheSaleDoesNotHaveEndsWithTheScreensOwnError() throws Exception {
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=detail&itemId=99999");
        final DetailActivity detail = next(home, DetailActivity.class);
        // An item id the sale lacks ends in the screen's own resolve-error dialog; confirming it
        // finishes the detail screen.
        waitFor(() -> detail.getString(R.string.ytsk_detail_resolve_err).equals(dialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(detail.isFinishing());
    }
}
