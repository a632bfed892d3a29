/*
 * Covers the screen that shows a forgotten lock password again. Each test signs the account in and
 * opens the screen in setUp. It then types into the password field and fires its "go" action, as
 * the keyboard would. The answers come back asynchronously, so the tests poll the error text, the
 * latest dialog or the latest toast. The lock itself is stored per test, after the screen is
 * already open.
 */
package com.yunos.taobaotv.childlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yunos.taobaotv.childlock.activity.RetrieveActivity;
import com.yunos.tv.app.widget.Dialog.TvAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Job 3: a forgotten lock password, shown again once the signed-in account's password is given. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Opened afresh before each test by setUp.
     */
    private Activity retrieve;

    @Before
    public void setUp() throws Exception {
        ChildlockTestSupport.setUp(true);
        // A direct intent to RetrieveActivity is enough here, since open() resolves it to the same
        // class.
        retrieve = ChildlockTestSupport.open(new Intent(app, RetrieveActivity.class));
    }

    /** Types the account's password and confirms it from the keyboard's "go". */
    private void confirm(String password) {
        EditText input = (EditText) retrieve.findViewById(R.id.childlock_input);
        input.setText(password);
        // Firing the editor action runs the field's action listener, just as the keyboard's "go"
        // key would.
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** The dialog with the lock's password, null while it doesn't show. */
    private static TvAlertDialog passwordDialog() {
        // getLatestDialog returns the last dialog created, which may be another kind or already
        // dismissed.
        Object dialog = ShadowDialog.getLatestDialog();
        // instanceof is false for null, so no dialog yet also yields null.
        return dialog instanceof TvAlertDialog && ((TvAlertDialog) dialog).isShowing() ? (TvAlertDialog) dialog : null;
    }

    @Test
    public void theAccountPasswordShowsTheLockPassword() throws Exception {
        // The lock is stored after the screen opened, so the screen must read it when the password
        // is confirmed; the account label is already set.
        ChildlockTestSupport.setLock("1234");
        assertEquals(app.getString(R.string.bs_cl_account_prefix) + ChildlockTestSupport.ACCOUNT,
                ((TextView) retrieve.findViewById(R.id.account_text)).getText().toString());
        // a wrong account password: the account server's answer, in the code's own words
        final TextView error = (TextView) retrieve.findViewById(R.id.error_text);
        confirm("wrong-password");
        // The account server answers off the main thread, so the error view is polled until it
        // becomes visible.
        ChildlockTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.bs_cl_eyunos_login_passwd_error), error.getText().toString());

        confirm(ChildlockTestSupport.ACCOUNT_PASSWORD);
        ChildlockTestSupport.waitFor(() -> passwordDialog() != null);
        TvAlertDialog dialog = passwordDialog();
        // The title is the prefix string followed directly by the stored lock password, e.g.
        // prefix + "1234".
        assertEquals(app.getString(R.string.bs_cl_childlock_pswd) + "1234", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing the main looper by 100 ms also runs work posted with a delay within that time,
        // including what finishes the screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(retrieve.isFinishing());
    }

    @Test
    public void anEmptyPasswordOrNoLockIsTold() throws Exception {
        confirm("");
        // The toast is checked without waiting, so an empty password is refused before any server
        // call.
        assertEquals(app.getString(R.string.bs_cl_input_account_pwsd), ShadowToast.getTextOfLatestToast());
        confirm(ChildlockTestSupport.ACCOUNT_PASSWORD);
        // No lock was stored in this test, so the correct account password leads to the "not set"
        // toast instead of a dialog.
        ChildlockTestSupport.waitFor(() -> app.getString(R.string.bs_cl_childlock_hasnot_set)
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
