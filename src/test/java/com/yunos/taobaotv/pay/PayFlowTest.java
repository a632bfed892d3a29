/*
 * Drives the TV pay flow end to end under Robolectric, from AliTVPayClient.aliTVPay on a plain
 * caller screen into TVPayMainActivity built from the intent the client started, then page by page
 * through clicks and key events. The tests play the buyer's phone by writing PayApis.AUTH and
 * PayApis.TRADES directly, and they read outcomes from those maps, from the results list that the
 * pay callback fills, and from the last pay-end broadcast. signIn runs before each test: it resets
 * the TYIDManager singleton, starts StandInServer, signs the buyer in and empties both maps.
 * waitFor is how every test lets background requests and main-looper work finish before asserting.
 */
package com.yunos.taobaotv.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.AccountTestSupport;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.childlock.ChildlockTestSupport;
import com.yunos.taobaotv.childlock.activity.ValidateLockActivity;
import com.yunos.taobaotv.childlock.entity.LockItem;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.taobaotv.pay.communicate.MytmArray;
import com.yunos.taobaotv.pay.communicate.YunPayHttp;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.PayApis;
import com.yunos.tv.server.StandInServer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an order through AliTVPayClient and the pay screens, against the stand-in pay server
 * (which answers unpaid; the tests stand for the buyer's phone through PayApis.AUTH and TRADES).
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    /**
     * The price is in cents: the screens are expected to show 1250.0 / 100 = "12.50", and orderNo
     * 2088001 comes back as the server trade's outOrderNo.
     */
    static final String ORDER = "orderNo=2088001&subject=TV Box&price=1250.0&orderType=trade";

    /**
     * JUnit makes a new instance per test, so this list starts empty each time; the pay callback
     * appends one entry per finished payment, and the tests wait for it only after stopping the
     * pay screen.
     */
    final List<AliTVPayResult> results = new ArrayList<AliTVPayResult>();
    /**
     * The server's id for the signed-in buyer, used as the key into PayApis.AUTH.
     */
    String userId;

    @Before
    public void signIn() throws Exception {
        // what installing the app grants it (the manifest's uses-permission)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder",
                "com.yunos.taobaotv.account.permission.TaobaoTvAccountService");
        // TYIDManager starts afresh on this test's application (an earlier test's may be bound to its account service)
        Field manager = TYIDManager.class.getDeclaredField("mTYIDManager");
        // setAccessible lets reflection write the field even if it is not public; the null target
        // is right for a static field, and nulling it makes the next TYIDManager.get build a new
        // manager.
        manager.setAccessible(true);
        manager.set(null, null);
        StandInServer.start();
        JSONObject session = StandInServer.signIn("tvbuyer");
        userId = session.getString("userId");
        // Makes the server's session the current user, so the pay screens send this sid.
        User.updateUser(userId, session.getString("nick"), session.getString("sid"));
        // Clearing both maps keeps one test's authorization and trades from leaking into the next;
        // with AUTH empty the account counts as not authorized until a test puts COMPLATE_AUTH.
        PayApis.AUTH.clear();
        PayApis.TRADES.clear();
    }

    /** Pays the order from a caller's screen and returns the pay screen that the client opened. */
    ActivityController<TVPayMainActivity> pay(String order) throws Exception {
        // setup runs create, start and resume, so the caller is a live screen the client can start
        // activities from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new AliTVPayClient().aliTVPay(caller, order, "sign", new Bundle(), new AliTVPayClient.IPayCallback() {
            @Override
            public void onPayProcessEnd(AliTVPayResult result) {
                results.add(result);
            }
        });
        // Robolectric records a started activity instead of launching it; this pops that intent so
        // the pay screen can be built from exactly what the client sent.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TVPayMainActivity.class, intent).setup();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 300 times. Each round sleeps 10 ms of real time for background threads and
        // advances the main looper by 500 ms of virtual time so posted timers fire: at most about
        // 3 s real and 150 s virtual.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The condition is checked once more after the loop, so a timeout ends as a plain
        // assertion failure; any exception the condition throws propagates as is.
        assertTrue(condition.call());
    }

    static String text(Activity activity, int id) {
        // Throws if the id is not in the current layout or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean page(Activity activity, int titleId) {
        // The pages share one title view, so a page is recognized by that view's text and its
        // being visible.
        return activity.getString(titleId).equals(text(activity, R.id.bs_bs_info_title))
                && activity.findViewById(R.id.bs_bs_info_title).getVisibility() == View.VISIBLE;
    }

    /** No child lock is set (the child-lock part answers): the screen first offers one; declining goes on to pay. */
    static void declineParentControl(Activity activity) throws Exception {
        // With no lock set the pay screen first offers to set one; the negative button declines
        // and lets the payment go on.
        waitFor(() -> page(activity, R.string.bs_bs_dialog_parent_unsetting_info));
        activity.findViewById(R.id.bs_bs_negative_button).performClick();
    }

    /** The account signs in on the account service (bound as the app binds it) and sets its child lock. */
    static void setChildLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Action and package match what the app binds, so the binding registered below is the one
        // the app's own bindService call finds.
        Intent intent = new Intent("com.yunos.taobaotv.accountservice.service.ITvAccountService").setPackage(app.getPackageName());
        TvAccountService service = Robolectric.buildService(TvAccountService.class, intent).create().get();
        // Registers the service's real binder for this intent, so binding connects to the
        // in-process TvAccountService instead of nothing.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TvAccountService.class), service.onBind(intent));
        // The first get starts the bind; idling the main looper delivers the connection before the
        // login call uses it.
        TYIDManager.get(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Signs in with password "tv123456", the same one the phone later has to give on the QR
        // code's page.
        TYIDManager.get(app).yunosLogin22("tvbuyer", "taobao", "tv123456", null, null, null, null).getResult();
        LockItem lock = new LockItem();
        lock.account = "tvbuyer";
        lock.islock = true;
        lock.pawd = "1111";
        // Stores a lock for this account with code "1111"; the lock screen later refuses "2222"
        // and accepts "1111".
        SqlChildLockDao.updateLock(app, lock);
    }

    /** The last pay-end broadcast's feedback. */
    static String feedback() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Throws if nothing was broadcast yet, since size() - 1 is then -1.
        return sent.get(sent.size() - 1).getBundleExtra("result").getString("payFeedback");
    }

    @Test
    public void authorizedAccountPaysAndLeavingUnpaidClosesTheTrade() throws Exception {
        // An authorized account skips the wallet auth and QR code pages and goes straight to
        // paying.
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        declineParentControl(activity);
        // the double check page: the order's money (cents to yuan) and the account
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        assertTrue(text(activity, R.id.bs_bs_info_descript).contains("tvbuyer"));

        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        // the wallet page: the stand-in waits for a confirmation that never comes
        waitFor(() -> page(activity, R.string.bs_bs_dialog_pay_push_title));
        // TRADES was emptied in signIn, so the first entry is this order's trade.
        final JSONObject trade = PayApis.TRADES.values().iterator().next();
        assertEquals("2088001", trade.getString("outOrderNo"));
        assertEquals("WAIT_BUYER_PAY", trade.getString("status"));

        // back asks first; confirming closes the server's trade and the page
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key opens the exit confirmation, which becomes the latest dialog.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.bs_bs_dialog_pay_exit_title),
                ((TextView) exit.findViewById(R.id.bs_bs_alert_title)).getText().toString());
        exit.findViewById(R.id.bs_bs_alert_positive_button).performClick();
        // This reads the same JSONObject taken out of TRADES, so the check sees the server
        // changing the trade in place.
        waitFor(() -> "BIZ_CLOSED".equals(trade.getString("status")) && activity.isFinishing());

        // The callback is expected only once the pay screen stops, and it reports not paid.
        controller.pause().stop();
        waitFor(() -> results.size() == 1);
        assertFalse(results.get(0).getPayResult());
    }

    @Test
    public void settingAChildLockFromThePayScreenGoesOnToTheDoubleCheck() throws Exception {
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        // no child lock is set: the buyer takes the offer, the lock's setting screen covers the pay screen
        waitFor(() -> page(activity, R.string.bs_bs_dialog_parent_unsetting_info));
        // Taking the offer starts the child lock screen through its action rather than a class
        // name.
        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        assertEquals("com.yunos.taobaotv.childlock.activity.ValidateLockActivity.action",
                shadowOf(activity).getNextStartedActivity().getAction());
        // Pausing and stopping stands in for the lock screen covering the pay screen.
        controller.pause().stop();
        // the lock is set and its screen closes: the payment goes on
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION").putExtra("resultType", 200));
        // Coming back to the front, the screen goes on to the double check page and not to the
        // end: no result yet.
        controller.restart().resume();
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void aReplyWithABrokenStatusLineFailsThePostAsANetworkError() throws Exception {
        // Port 0 takes a free port and backlog 1 is enough for the single connection; binding to
        // loopback keeps it on this machine.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket s = server.accept()) {
                s.setSoTimeout(5000);
                // The status line has no status code. The thread then reads until the client
                // closes or the 5 s timeout hits, so the reply stays open while the client parses
                // it, and any exception just ends the thread.
                s.getOutputStream().write("HTTP/1.1 OK\r\n\r\n".getBytes("US-ASCII"));
                while (s.getInputStream().read() >= 0) {
                }
            } catch (Exception e) {
            }
        }).start();
        // the post goes to this server instead of the stand-in
        String standIn = System.setProperty(StandInServer.SERVER_PROPERTY, "http://127.0.0.1:" + server.getLocalPort());
        // The property is set before this constructor and restored right after, so the test
        // depends on YunPayHttp reading the server address when it is built.
        YunPayHttp http = new YunPayHttp();
        // Restores the previous value so later tests talk to StandInServer again.
        System.setProperty(StandInServer.SERVER_PROPERTY, standIn);
        http.SetParameters(RuntimeEnvironment.getApplication(), "queryAuth", new JSONObject());
        // The failed parse is reported inside Submit's returned text as NET_EXECUTE_ERROR rather
        // than thrown.
        assertTrue(http.Submit().contains("NET_EXECUTE_ERROR"));
        server.close();
    }

    /** A server's own certificate, signed by no authority that the device trusts. */
    static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBfzCCASWgAwIBAgIUM7B+2VkZkYAYGENaJXMjAwmmpfYwCgYIKoZIzj0EAwIw\n"
            + "FDESMBAGA1UEAwwJMTI3LjAuMC4xMCAXDTI2MTIxNzE1NDcxMVoYDzIxMjYxMTIz\n"
            + "MTU0NzExWjAUMRIwEAYDVQQDDAkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjO\n"
            + "PQMBBwNCAARBUU0T0OsZyEaqgXEuhPbK6TJx/xHum2MUaUtkQ6xS5A2M6VYmh31g\n"
            + "fXZ5m4k6+DZXJ7x8FpG6mlPU5Qi4U9Sdo1MwUTAdBgNVHQ4EFgQUva2Z/8BRJNrn\n"
            + "2Zaol8sh4Aq2BegwHwYDVR0jBBgwFoAUva2Z/8BRJNrn2Zaol8sh4Aq2BegwDwYD\n"
            + "VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiBcO/+1SKuzX81vFvtYl2bh\n"
            + "bHznpdTFjiFKtzkUTJY8VAIhAL/Sl7pxScHE4eNr+qEOE+tgviCPAFnCqsY9RWTg\n"
            + "aibD\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void aServerCertificateThatNoTrustedAuthoritySignedIsRefused() throws Exception {
        // Parses the PEM text above into a certificate object.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes("US-ASCII")));
        try {
            // A one-certificate chain; the check passes only if checkServerTrusted throws
            // CertificateException, and returning normally fails the test.
            new MytmArray().checkServerTrusted(new X509Certificate[] {cert}, "ECDHE_ECDSA");
            fail("accepted");
        } catch (CertificateException expected) {
        }
    }

    @Test
    public void theChildLockResultIsTakenFromThisAppOnly() throws Exception {
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        int found = 0;
        // Counts every receiver the application has registered for the child lock result and
        // checks its flags as it goes.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION")) {
                // Masks one bit so other flags on the registration do not matter.
                assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags & Context.RECEIVER_NOT_EXPORTED);
                found++;
            }
        }
        // Exactly one registration: two would mean the result is handled twice.
        assertEquals(1, found);
        controller.pause().stop().destroy();
    }

    /**
     * The first purchase authorizes the account on the phone (the QR code's page) and pays at once; the next one,
     * with the child lock set, asks for the lock's code first. Payment stays unpaid.
     */
    @Test
    public void authorizedOnThePhoneTheNextPurchaseAsksTheChildLockAndStaysUnpaid() throws Exception {
        // The account is signed in and locked, but AUTH holds nothing for it, so the pay screen
        // starts on the wallet auth page.
        setChildLock();
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        // the wallet auth page, with the QR code way offered
        waitFor(() -> activity.getString(R.string.bs_bs_dialog_button_other_auth_text).equals(text(activity, R.id.bs_bs_positive_button)));
        assertTrue(page(activity, R.string.bs_bs_dialog_authpay_push_title));
        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent qrIntent = shadowOf(activity).getNextStartedActivity();
        // Built from the recorded intent, the QR page gets the same extras the pay screen sent it.
        final TVOSPayQRCodeActivity qrPage = Robolectric.buildActivity(TVOSPayQRCodeActivity.class, qrIntent).setup().get();
        final ImageView qrImage = (ImageView) qrPage.findViewById(R.id.bs_bs_qrcode_image);
        // The image is filled once the auth number arrives, so it is polled before the code is
        // read.
        waitFor(() -> qrImage.getDrawable() != null);
        String url = AccountTestSupport.readQrCode(qrImage);
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/tvpay/auth?authNo="));

        // the phone scans (the page says so), a wrong password is refused, the account's owner confirms
        assertTrue(AccountTestSupport.phoneOpens(url).contains("\"success\":true"));
        waitFor(() -> qrPage.getString(R.string.bs_bs_qrcode_scanner_success_title).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(AccountTestSupport.phoneOpens(url + "&loginId=tvbuyer&password=wrong").contains("\"success\":false"));
        // The password given in setChildLock succeeds, which completes the auth and closes the
        // page with its complete result.
        assertTrue(AccountTestSupport.phoneOpens(url + "&loginId=tvbuyer&password=tv123456").contains("\"success\":true"));
        waitFor(() -> qrPage.isFinishing());
        assertEquals(TVOSPayQRCodeActivity.QRCODE_ACTIVITY_RESULT_COMPLETE, shadowOf(qrPage).getResultCode());
        assertEquals("COMPLATE_AUTH", PayApis.AUTH.get(userId));
        // back on the pay page, the authorized account pays at once: the wallet page, the trade unpaid
        shadowOf(activity).receiveResult(qrIntent, shadowOf(qrPage).getResultCode(), shadowOf(qrPage).getResultIntent());
        waitFor(() -> page(activity, R.string.bs_bs_dialog_pay_push_title));
        assertEquals("WAIT_BUYER_PAY", PayApis.TRADES.values().iterator().next().getString("status"));
        controller.pause().stop().destroy();

        // the next purchase: the lock screen that the pay screen opens asks for the code
        ActivityController<TVPayMainActivity> next = pay("orderNo=2088002&subject=TV Box&price=1250.0&orderType=trade");
        final TVPayMainActivity second = next.get();
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent lockIntent = shadowOf(second).getNextStartedActivity();
        // Resolves the lock action through the package manager and sets the found component on the
        // intent, the way the system would before launching it.
        lockIntent.setComponent(new ComponentName(second, second.getPackageManager().resolveActivity(lockIntent, 0).activityInfo.name));
        final Activity lock = Robolectric.buildActivity(ValidateLockActivity.class, lockIntent).setup().get();
        // "2222" is refused: the pay screen still waits
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_RIGHT);
        ChildlockTestSupport.typeFour(lock);
        waitFor(() -> lock.getString(com.yunos.taobaotv.childlock.R.string.bs_cl_childlock_validate_passwd_error)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(lock.isFinishing());
        // While the code is wrong the pay screen has not moved on to the double check page.
        assertFalse(text(second, R.id.bs_bs_title_money_message).contains("12.50"));
        // "1111" goes on: the double check page, then the wallet page; the trade stays unpaid
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_LEFT);
        ChildlockTestSupport.typeFour(lock);
        waitFor(() -> lock.isFinishing() && text(second, R.id.bs_bs_title_money_message).contains("12.50"));
        second.findViewById(R.id.bs_bs_positive_button).performClick();
        waitFor(() -> page(second, R.string.bs_bs_dialog_pay_push_title));
        for (JSONObject trade : PayApis.TRADES.values()) {
            assertEquals("WAIT_BUYER_PAY", trade.getString("status"));
        }
        // Two trades, one per purchase, and the loop above found both unpaid.
        assertEquals(2, PayApis.TRADES.size());
        next.pause().stop();
        waitFor(() -> !results.isEmpty());
        // The callback list is shared by both purchases, so the last entry is the second one's:
        // not paid.
        assertFalse(results.get(results.size() - 1).getPayResult());
    }

    @Test
    public void paidTradeShowsSuccessClosesByItselfAndTellsOnlyItsCaller() throws Exception {
        setChildLock();
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        // the child lock is asked for first; the lock screen's answer: verified
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.yunos.taobaotv.childlock.activity.ValidateLockActivity.action",
                shadowOf(activity).getNextStartedActivity().getAction());
        // resultType 100 answers the lock screen with "verified", so no code has to be typed.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION").putExtra("resultType", 100));
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        waitFor(() -> !PayApis.TRADES.isEmpty());

        // the buyer confirms on the phone
        PayApis.TRADES.values().iterator().next().put("status", "PAYMENT_SUCCESS");
        waitFor(() -> text(activity, R.id.bs_bs_pay_success_title_money_message).contains("12.50"));
        assertTrue(text(activity, R.id.bs_bs_info_descript).contains("12.50"));
        // The success page finishes the screen by itself, with no key or click.
        waitFor(() -> activity.isFinishing());

        // another payment's end is not this caller's
        Bundle other = new Bundle();
        other.putString("payResult", "true");
        other.putString("identity", "another task");
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.yunos.taobaotv.baseservice.action.payend").putExtra("result", other));
        controller.pause().stop();
        // Exactly one result, and true: the foreign broadcast added nothing.
        waitFor(() -> results.size() == 1);
        assertTrue(results.get(0).getPayResult());
    }

    @Test
    public void anErrorCodeWhileWaitingFailsWithItsTranslatedText() throws Exception {
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        declineParentControl(activity);
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        waitFor(() -> !PayApis.TRADES.isEmpty());

        // the server no longer knows the trade: ORDER_INVALID_ERROR
        PayApis.TRADES.clear();
        waitFor(() -> page(activity, R.string.bs_bs_dialog_pay_failed_title));
        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop();
        waitFor(() -> results.size() == 1);
        assertFalse(results.get(0).getPayResult());
        // The feedback sent to the caller is the error code's translated text, not the code
        // itself.
        assertEquals(activity.getString(R.string.bs_bs_error_order_invalid_error), feedback());
    }

    @Test
    public void withoutASignedInUserTheLoginPageLeadsToSignInAndOn() throws Exception {
        // userId still holds the earlier id, so the AUTH entry below matches the account signed in
        // again later.
        User.clearUser();
        PayApis.AUTH.put(userId, "COMPLATE_AUTH");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity activity = controller.get();
        waitFor(() -> page(activity, R.string.bs_bs_dialog_login_title));

        activity.findViewById(R.id.bs_bs_positive_button).performClick();
        // The login page's button starts the account sign-in screen through its action.
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", shadowOf(activity).getNextStartedActivity().getAction());
        // the account part signs the user in and says so
        JSONObject session = StandInServer.signIn("tvbuyer");
        User.updateUser(userId, session.getString("nick"), session.getString("sid"));
        // The login broadcast lets the waiting pay screen go on, first to the child lock offer.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST")
                .putExtra("aliyun_account_login_success", true));
        declineParentControl(activity);
        waitFor(() -> text(activity, R.id.bs_bs_title_money_message).contains("12.50"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aStaleSessionOrAMissingOrderEndsOnTheFailurePage() throws Exception {
        // A sid the server never issued, so the first request fails with a login-expired message.
        User.updateUser(userId, "tvbuyer", "a session the server never gave");
        ActivityController<TVPayMainActivity> controller = pay(ORDER);
        final TVPayMainActivity stale = controller.get();
        waitFor(() -> page(stale, R.string.bs_bs_dialog_pay_failed_title));
        // The server's message is shown as it is, and the same text is sent back as feedback.
        assertEquals("登录已失效", text(stale, R.id.bs_bs_info_descript));
        controller.pause().stop();
        waitFor(() -> results.size() == 1);
        assertEquals("登录已失效", feedback());

        // a pay screen started without the order: the code's own message, and OK closes it
        TVPayMainActivity noOrder = Robolectric.buildActivity(TVPayMainActivity.class).setup().get();
        assertTrue(page(noOrder, R.string.bs_bs_dialog_pay_failed_title));
        assertEquals(noOrder.getString(R.string.bs_bs_pay_result_error_no_ordertype), text(noOrder, R.id.bs_bs_info_descript));
        noOrder.findViewById(R.id.bs_bs_positive_button).performClick();
        assertTrue(noOrder.isFinishing());
    }
}
