/*
 * Tests the lock screen's password check on the key grid. Before each test, setUp signs in ACCOUNT
 * and stores the lock "1111". The tests then type with DPAD keys, where RIGHT shifts the typed
 * digit from "1" to "2". A wrong attempt is detected when the password boxes are emptied again.
 * Results reach a receiver registered through listen(), and follow-up screens are seen as intents
 * started from the lock screen.
 */
package com.yunos.taobaotv.childlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.taobaotv.childlock.activity.ChildLockManageActivity;
import com.yunos.taobaotv.childlock.activity.RetrieveActivity;
import com.yunos.taobaotv.childlock.view.PasswdEditText;
import com.yunos.taobaotv.childlock.view.TvValidateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the password asked for on the key grid, checked, and the answer given to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ValidateLockTest {
    /**
     * Used to resolve the expected string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ChildlockTestSupport.setUp(true);
        // Every test starts with "1111" as the signed-in account's lock.
        ChildlockTestSupport.setLock("1111");
    }

    /**
     * Returns the characters typed so far; the field is emptied after a wrong password, which the
     * tests poll for.
     */
    private static String typed(Activity activity) {
        return ((PasswdEditText) activity.findViewById(R.id.et_key)).getContentChars();
    }

    @Test
    public void theRightPasswordAnswersTheCallerAndAWrongOneIsShown() throws Exception {
        ChildlockTestSupport.Results results = ChildlockTestSupport.listen();
        // Scene 1 only checks the password and answers the caller by broadcast.
        Activity lock = ChildlockTestSupport.openLock(1);
        assertEquals(app.getString(R.string.bs_cl_validate_title),
                ((TextView) lock.findViewById(R.id.title_tv)).getText().toString());
        // "2222": wrong, the code's own message, the boxes emptied, no answer yet
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_RIGHT);
        ChildlockTestSupport.typeFour(lock);
        // Clearing the boxes is the sign that the wrong password has been handled.
        ChildlockTestSupport.waitFor(() -> typed(lock).isEmpty());
        assertEquals(app.getString(R.string.bs_cl_childlock_validate_passwd_error), ShadowToast.getTextOfLatestToast());
        // A wrong password broadcasts nothing; the caller hears only the final success.
        assertTrue(results.isEmpty());
        // "1111" (the digits are hidden while typed): right, the caller hears 100
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER);
        // After one key the first box shows a mask character, not the digit.
        assertEquals("*", ((TextView) lock.findViewById(R.id.firstET)).getText().toString());
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_CENTER);
        ChildlockTestSupport.waitFor(() -> !results.isEmpty());
        // 100 is the success code for scene 1, and it is the only result broadcast.
        assertEquals("[100]", results.toString());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void threeWrongPasswordsOfferToRetrieveIt() throws Exception {
        Activity lock = ChildlockTestSupport.openLock(1);
        // Starting on the second key makes every attempt "2222", which is always wrong.
        ChildlockTestSupport.press(lock, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 1; i <= 3; i++) {
            ChildlockTestSupport.typeFour(lock);
            ChildlockTestSupport.waitFor(() -> typed(lock).isEmpty());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The retrieval dialog must be showing after the third wrong attempt and not after the
            // first two; i == 3 selects which case is expected.
            assertEquals(i == 3, dialog instanceof TvValidateDialog && dialog.isShowing());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.bs_cl_childlock_paswd_input_three_time),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Its positive button hides the dialog and starts the retrieval screen from the lock
        // screen.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(RetrieveActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheSettingsAnExistingLockIsCheckedBeforeManaging() throws Exception {
        Activity lock = ChildlockTestSupport.openLock(0);
        // Scene 0 with an existing lock shows the check title rather than the set-up one, after
        // its background lookup.
        ChildlockTestSupport.waitFor(() -> app.getString(R.string.bs_cl_validate_title)
                .equals(((TextView) lock.findViewById(R.id.title_tv)).getText().toString()));
        ChildlockTestSupport.typeFour(lock);
        // Once "1111" is accepted, the screen starts the management screen, which is awaited
        // through the started-activity queue.
        ChildlockTestSupport.waitFor(() -> shadowOf(lock).peekNextStartedActivity() != null);
        assertEquals(ChildLockManageActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingWithBackAnswersFailure() throws Exception {
        ChildlockTestSupport.Results results = ChildlockTestSupport.listen();
        // Back on scene 1 broadcasts 101 and on scene 3 201; a single receiver catches both, so
        // the list keeps their order.
        ChildlockTestSupport.press(ChildlockTestSupport.openLock(1), KeyEvent.KEYCODE_BACK);
        ChildlockTestSupport.press(ChildlockTestSupport.openLock(3), KeyEvent.KEYCODE_BACK);
        assertEquals("[101, 201]", results.toString());
    }
}
