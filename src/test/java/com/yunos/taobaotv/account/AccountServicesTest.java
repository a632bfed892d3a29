/*
 * Tests of the account side's background pieces and entry points. They cover AccountService
 * refreshing the super token on a connectivity change and stopping once destroyed. They also cover
 * QRCodeService's token request when the server cannot be reached, and the content provider
 * serving the stored TyidData file. The last test checks that AccountClient.login starts the
 * sign-in screen. Each test starts from AccountTestSupport.setUp and keeps the application for
 * broadcasts, queries and files.
 */
package com.yunos.taobaotv.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.lib.LoginCode;
import com.yunos.taobaotv.account.service.AccountService;
import com.yunos.taobaotv.account.service.QRCodeService;
import com.yunos.taobaotv.accountsdk.AccountClient;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void accountServiceRefreshesTheTokenWhenTheNetworkChanges() throws Exception {
        AccountTestSupport.signIn("tvbuyer", "tv123456");
        // The token is taken before the service exists, so any change after this point comes from
        // the service.
        final String before = TvAccountService.yunosSuperToken();
        Robolectric.buildService(AccountService.class).create();
        // Only a connectivity broadcast is sent, and the test then waits for the token to differ
        // from before.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AccountTestSupport.waitFor(() -> !before.equals(TvAccountService.yunosSuperToken()));
        assertNotEquals(before, TvAccountService.yunosSuperToken());
    }

    @Test
    public void accountServiceStopsRefreshingOnceDestroyed() throws Exception {
        AccountTestSupport.signIn("tvbuyer", "tv123456");
        String before = TvAccountService.yunosSuperToken();
        // Snapshotting the live threads before create lets the set difference below isolate the
        // threads that create started.
        Set<Thread> threads = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        ServiceController<AccountService> service = Robolectric.buildService(AccountService.class).create();
        // the thread that its refresh timer started ends once it is destroyed
        Set<Thread> timers = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        timers.removeAll(threads);
        // java.util.Timer names its threads "Timer-" followed by a number, so only timer threads
        // are kept.
        timers.removeIf(thread -> !thread.getName().startsWith("Timer"));
        // Without at least one timer found, the join checks below would pass without testing
        // anything.
        assertFalse(timers.isEmpty());
        service.destroy();
        for (Thread timer : timers) {
            // Waits up to 5 s for each timer thread, then requires it to be dead.
            timer.join(5000);
            assertFalse(timer.getName(), timer.isAlive());
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // the account service answers in turn, so a refresh that the change started is done by then
        TYIDManager.get(app).yunosValidateToken(null, null).getResult();
        assertEquals(before, TvAccountService.yunosSuperToken());
    }

    @Test
    public void qrTokenPollAnswersWithTheNetworkIssueCodeWhenTheServerIsUnreachable() throws Exception {
        QRCodeService qr = Robolectric.buildService(QRCodeService.class).create().get();
        final Bundle[] answer = new Bundle[1];
        // Port 1 on the loopback address has nothing listening, so every request to it fails to
        // connect.
        System.setProperty(Config.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            // The callback stores the Bundle in a one-element array because a lambda cannot assign
            // a local variable.
            qr.getQRToken(result -> answer[0] = result, 42, "x");
            AccountTestSupport.waitFor(() -> answer[0] != null);
        } finally {
            // This sits in finally, so the server is started again even when waitFor times out.
            StandInServer.start();
        }
        // The code is carried as a string in the Bundle and must equal the network-issue code.
        assertEquals(LoginCode.LOGIN_NETWORK_ISSUE.getCode(), answer[0].getString("code"));
    }

    @Test
    public void providerReturnsTheStoredAccountFileAndNothingWithoutOne() throws Exception {
        Uri uri = Uri.parse("content://com.yunos.account.provider.account");
        // With no TyidData file in the data directory, the provider's query must return null.
        assertNull(app.getContentResolver().query(uri, null, null, null, null));
        byte[] stored = "0a1b2c".getBytes();
        // The file is written straight into the app's data directory under the name the provider
        // reads.
        FileOutputStream out = new FileOutputStream(new File(app.getApplicationInfo().dataDir, "TyidData"));
        out.write(stored);
        out.close();
        Cursor cursor = app.getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        // The "file" column must hold the stored bytes unchanged.
        assertArrayEquals(stored, cursor.getBlob(cursor.getColumnIndex("file")));
        cursor.close();
    }

    @Test
    public void accountSdkClientOpensTheSignInScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // login must return true and start an intent that resolves to AccountLoginIndex. The
        // intent carries the caller's package string as "from" and a true "force_login" extra.
        assertTrue(AccountClient.login(caller, "com.example.caller", true));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ResolveInfo screen = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(AccountLoginIndex.class.getName(), screen.activityInfo.name);
        assertEquals("com.example.caller", intent.getStringExtra("from"));
        assertTrue(intent.getBooleanExtra("force_login", false));
    }
}
