/*
 * Tests of the password sign-in screen AccountLogin. The signIn helper fills both fields, clicks
 * confirm and returns the activity without waiting. A right pair finishes the screen with
 * RESULT_OK and TYIDManager state 200. An empty password is refused on the screen without
 * finishing it. Repeated wrong passwords walk through the server's failure counter until it locks
 * the account.
 */
package com.yunos.taobaotv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.yunos.taobaotv.TYIDManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.setUp();
    }

    private AccountLogin signIn(String name, String password) {
        AccountLogin activity = Robolectric.buildActivity(AccountLogin.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_input_account_edit)).setText(name);
        ((EditText) activity.findViewById(R.id.login_input_passwd_edit)).setText(password);
        activity.findViewById(R.id.login_confrim_btn).performClick();
        return activity;
    }

    @Test
    public void rightPairSignsInAndReturnsOk() throws Exception {
        final AccountLogin activity = signIn("tvbuyer", "tv123456");
        // The sign-in answer arrives off the main thread, so the test waits for the finish before
        // reading the result.
        AccountTestSupport.waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TYIDManager manager = TYIDManager.get(activity.getApplicationContext());
        assertEquals(200, manager.yunosGetLoginState());
        assertEquals("tvbuyer", manager.yunosGetLoginId());
    }

    @Test
    public void emptyPasswordShowsTheCodesOwnMessage() {
        // No wait is needed: the message is read right after the click and must already be set.
        AccountLogin activity = signIn("tvbuyer", "");
        TextView msg = (TextView) activity.findViewById(R.id.login_msg_text);
        assertEquals(activity.getString(R.string.bs_ac_name_or_passwd_empty), msg.getText().toString());
        assertFalse(activity.isFinishing());
    }

    /** The account server allows five tries: the tries left show once fewer than three remain, then it locks. */
    @Test
    public void wrongPasswordsCountDownThenLockTheAccount() throws Exception {
        String wrong = null;
        // Each attempt opens a fresh screen, but the failure count for this account is kept by the
        // server, so it grows across attempts. Attempts 2 and 4 are not checked. At attempt 3,
        // five allowed tries minus three used leaves 2, which the message must show.
        for (int attempt = 1; attempt <= 5; attempt++) {
            final AccountLogin activity = signIn("sofafan", "nope");
            final TextView msg = (TextView) activity.findViewById(R.id.login_msg_text);
            // The failure message arrives with the server's answer, so the test waits until the
            // text is non-empty.
            AccountTestSupport.waitFor(() -> msg.getText().length() > 0);
            wrong = activity.getString(R.string.bs_ac_msg_is_loginfail);
            if (attempt == 1) {
                assertEquals(wrong, msg.getText().toString());
            } else if (attempt == 3) {
                assertEquals(wrong + activity.getString(R.string.bs_ac_var_pass_times) + 2
                        + activity.getString(R.string.bs_ac_var_pass_times_1), msg.getText().toString());
            } else if (attempt == 5) {
                // The fifth wrong try must show the frozen-account message instead of a count.
                assertEquals(activity.getString(R.string.bs_ac_msg_is_freeze), msg.getText().toString());
            }
        }
    }
}
