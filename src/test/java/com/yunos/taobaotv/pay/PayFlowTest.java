package com.yunos.taobaotv.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.PayApis;
import com.yunos.tv.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Paying an order through AliTVPayClient and the pay screens, against the stand-in pay server.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    static final String ORDER = "orderNo=2088001&subject=TV Box&price=1250.0&orderType=trade";

    final List<AliTVPayResult> results = new ArrayList<AliTVPayResult>();
    String userId;

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        JSONObject session = StandInServer.signIn("tvbuyer");
        userId = session.getString("userId");
        User.updateUser(userId, session.getString("nick"), session.getString("sid"));
        PayApis.AUTH.clear();
        PayApis.TRADES.clear();
    }

    /** Pays ORDER from a caller's screen and returns the pay screen that the client opened. */
    ActivityController<TVPayMainActivity> pay(String order) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new AliTVPayClient().aliTVPay(caller, order, "sign", new Bundle(), new AliTVPayClient.IPayCallback() {
            @Override
            public void onPayProcessEnd(AliTVPayResult result) {
                results.add(result);
            }
        });
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TVPayMainActivity.class, intent).setup();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(condition.call());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void authorizedAccountPaysAndTheCallerHearsUnpaid() throws Exception {
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        // the double check page: the order's money and the account
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        assertTrue(text(activity, R.id.bs_bs_info_descript).contains("tvbuyer"));

        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        // the wallet page: the stand-in waits for a confirmation that never comes
        waitFor(() -> text(activity, R.id.bs_bs_info_title).equals(activity.getString(R.string.bs_bs_dialog_pay_push_title)));
        JSONObject trade = PayApis.TRADES.values().iterator().next();
        assertEquals("2088001", trade.getString("outOrderNo"));
        assertEquals("WAIT_BUYER_PAY", trade.getString("status"));

        controller.pause().stop();
        waitFor(() -> results.size() == 1);
        assertFalse(results.get(0).getPayResult());
    }
}
