/*
 * Tests of the My account screen AccountManage, with the test account signed in before each test.
 * open() builds the screen and idles for 3 s so that its list has arrived; keys are ignored before
 * that. press sends a DOWN and UP pair and then drains the main looper. OK on the first row must
 * open a forced sign-in. Down then OK must ask for confirmation and, once confirmed, sign out,
 * finish with RESULT_OK and broadcast the account deletion.
 */
package com.yunos.taobaotv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.yunos.taobaotv.TYIDManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountManageTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.setUp();
        AccountTestSupport.signIn("tvbuyer", "tv123456");
    }

    /** The screen once its list has come in (keys are ignored until then). */
    private static AccountManage open() {
        AccountManage activity = Robolectric.buildActivity(AccountManage.class).setup().get();
        // Without this idle, the key presses would reach a screen whose list is not in yet, and
        // they would be ignored.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    private static void press(Activity activity, int key) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        // Drains the looper so that whatever the key started, such as a dialog or a started
        // activity, can be read right away.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchAccountOpensAForcedSignIn() {
        AccountManage activity = open();
        // The first row has the focus once the list is in, so OK here opens the switch-account
        // entry.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLoginIndex.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("force_login", false));
    }

    @Test
    public void signOutAfterConfirmingLeavesNoAccount() throws Exception {
        AccountManage activity = open();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm-exit text is on the negative button, so that is the button clicked to sign
        // out.
        assertEquals(activity.getString(R.string.bs_ac_confirm_exit), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After signing out, the login state must be 203, where a signed-in account reports 200.
        assertEquals(203, TYIDManager.get(activity).yunosGetLoginState());
        // This is the first broadcast the application recorded, and it must be the
        // account-deletion action.
        Intent logout = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT", logout.getAction());
    }
}
