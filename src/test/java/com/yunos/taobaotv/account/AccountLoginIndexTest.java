/*
 * Robolectric tests of the account entry screen AccountLoginIndex, reached three ways. The first
 * is a QR code that a phone confirms. The second is the account link when someone is already
 * signed in. The third is LoginHelper sending a signed-out caller there, then on to AccountLogin.
 * AccountTestSupport resets the account state before each test and supplies the sign-in, waiting,
 * QR reading and phone helpers. Outcomes are read from TYIDManager's login state, where 200 means
 * signed in, and from User and Sessions.
 */
package com.yunos.taobaotv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.childlock.entity.LockItem;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.server.Sessions;
import com.yunos.tv.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginIndexTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so that no sign-in or account state carries over from an earlier
        // test.
        AccountTestSupport.setUp();
    }

    @Test
    public void qrCodeIsShownPolledAndSignsInOncePhoneConfirms() throws Exception {
        ActivityController<AccountLoginIndex> screen = Robolectric.buildActivity(AccountLoginIndex.class).setup();
        final AccountLoginIndex activity = screen.get();
        final ImageView qr = (ImageView) activity.findViewById(R.id.account_login_qrcode_image);
        // The QR image is filled only after the screen gets a token from the server, so the test
        // polls for a drawable.
        AccountTestSupport.waitFor(() -> qr.getDrawable() != null);
        String url = AccountTestSupport.readQrCode(qr);
        // The decoded code must point at the server's confirm endpoint with an at= parameter; the
        // phone opens this URL next.
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/qrcodelogin/confirm.do?at="));

        // Appending the login id and password plays the phone confirming with that account. The
        // server's JSON reply must report success.
        assertTrue(AccountTestSupport.phoneOpens(url + "&loginId=tvbuyer&password=tv123456").contains("\"success\":true"));
        final TYIDManager manager = TYIDManager.get(activity.getApplicationContext());
        // The screen learns of the confirmation by polling, so the state is awaited until
        // TYIDManager reports 200.
        AccountTestSupport.waitFor(() -> manager.yunosGetLoginState() == 200);
        assertEquals("tvbuyer", manager.yunosGetLoginId());
        // without a "from" the entry opens afresh, now with the signed-in account's entries
        AccountTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLoginIndex.class.getName(), next.getComponent().getClassName());
        // it is singleTop: shown again, its list takes the focus once the entrance animation ends, and OK opens My account
        screen.newIntent(next);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // DOWN followed by UP, as a remote sends them; the screen acts on the pair.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // My account is started for a result, so it is read with getNextStartedActivityForResult
        // and not getNextStartedActivity.
        assertEquals(AccountManage.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Home's Account entry (tvtaobao://account) reaches this screen: the signed-in account and its child lock's state. */
    @Test
    public void signedInEntryShowsTheAccountAndOpensItsManagement() throws Exception {
        // The child lock row is stored per account, so the account must be signed in before the
        // lock is saved under its name.
        AccountTestSupport.signIn("tvbuyer", "tv123456");
        LockItem lock = new LockItem();
        lock.account = "tvbuyer";
        // islock true is what makes the second row show the "open" text asserted below.
        lock.islock = true;
        lock.pawd = "1111";
        SqlChildLockDao.updateLock(RuntimeEnvironment.getApplication(), lock);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://account"));
        // The link is resolved through the manifest's intent filters, proving that the link itself
        // leads to this screen.
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(AccountLoginIndex.class.getName(), screen.activityInfo.name);
        final AccountLoginIndex activity = Robolectric.buildActivity(AccountLoginIndex.class, link).setup().get();
        // Three seconds of idling let the status rows fill before their views are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Row 0 shows the account name and row 1 the child lock state.
        final View row = ((ViewGroup) activity.findViewById(R.id.status_listview)).getChildAt(0);
        assertEquals("tvbuyer", ((TextView) row.findViewById(R.id.settings_entry_right_text)).getText().toString());
        View lockRow = ((ViewGroup) activity.findViewById(R.id.status_listview)).getChildAt(1);
        assertEquals(activity.getString(R.string.bs_ac_child_lock_open),
                ((TextView) lockRow.findViewById(R.id.settings_entry_right_text)).getText().toString());
        // the avatar comes from the server
        AccountTestSupport.waitFor(() -> ((ImageView) row.findViewById(R.id.settings_entry_right_icon)).getDrawable() != null);

        // OK on the first row opens AccountManage for a result. The request code is checked so
        // that onActivityResult can tell the answer apart.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountManage.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(AccountLoginIndex.ACCOUNT_MANAGE, next.requestCode);
    }

    /** The core layer sends a user who is not signed in here; once signed in, the caller gets OK and User is set. */
    @Test
    public void loginHelperSendsHereAndTheSignInReachesUser() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A signed-out caller asks LoginHelper for the account screen. The intent it starts must
        // resolve to AccountLoginIndex.
        LoginHelper.getJuLoginHelper(caller).startYunosAccountActivity(caller, false);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ResolveInfo screen = caller.getPackageManager().resolveActivity(intent, 0);
        assertEquals(AccountLoginIndex.class.getName(), screen.activityInfo.name);

        AccountLoginIndex index = Robolectric.buildActivity(AccountLoginIndex.class, intent).setup().get();
        // The sign-in button starts AccountLogin for a result. It is built here from that same
        // intent.
        index.findViewById(R.id.account_login_btn).performClick();
        ShadowActivity.IntentForResult forLogin = shadowOf(index).getNextStartedActivityForResult();
        final AccountLogin login = Robolectric.buildActivity(AccountLogin.class, forLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.login_input_account_edit)).setText("tvbuyer");
        ((EditText) login.findViewById(R.id.login_input_passwd_edit)).setText("tv123456");
        login.findViewById(R.id.login_confrim_btn).performClick();
        // AccountLogin finishes only after a successful sign-in answer, which comes off the main
        // thread.
        AccountTestSupport.waitFor(() -> login.isFinishing());
        // Separately built Robolectric activities do not pass results to each other. Without this
        // hand-over, the index would never see the login's result code.
        shadowOf(index).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);

        // On a successful login the index finishes with RESULT_OK, passing the outcome back to the
        // original caller.
        assertTrue(index.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(index).getResultCode());
        // User is set asynchronously after the account sign-in, so it is awaited.
        AccountTestSupport.waitFor(() -> User.isLogined());
        assertEquals("tvbuyer", User.getNick());
        // Sessions maps the session id that User now holds to the server's user record, which must
        // be the record for this account.
        assertEquals("100001", Sessions.userOf(User.getSessionId()).optString("userId"));
    }
}
