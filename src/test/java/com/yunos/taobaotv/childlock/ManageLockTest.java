/*
 * Drives the child-lock screens with remote-control key presses and checks their titles, toasts,
 * the stored password and the result codes broadcast to the caller. Each test first resets the
 * shared singletons and binds the account service through ChildlockTestSupport.setUp. It then
 * opens the lock screen for a scene number. The first test chains three screens by handing each
 * intent the previous screen started to ChildlockTestSupport.open. The other tests cover a refused
 * reuse of the old password and a scene opened with nobody signed in.
 */
package com.yunos.taobaotv.childlock;

import static com.yunos.taobaotv.childlock.ChildlockTestSupport.ACCOUNT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.taobaotv.childlock.activity.ChildLockManageActivity;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 1: set, change and remove the lock, from the lock screen that the account settings open (type 0). */
@RunWith(RobolectricTestRunner.class)
public class ManageLockTest {
    /**
     * Used to resolve the expected string resources that the screens' texts are compared against.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the title the screen shows now; the lock screen sets it only after its background
     * work, so the tests poll this through waitFor.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void setChangeAndRemoveTheLock() throws Exception {
        // true signs in ACCOUNT, so the lock is stored and looked up under that account.
        ChildlockTestSupport.setUp(true);
        // no lock yet: the screen asks for a new password, "1111" sets it and opens the management screen
        Activity lock = ChildlockTestSupport.openLock(0);
        // The title is set only once the screen knows that no lock exists, so it is polled instead
        // of being read once.
        ChildlockTestSupport.waitFor(() -> app.getString(R.string.bs_cl_set_lock_title).equals(title(lock)));
        // With the selection untouched, four OKs type the focused key four times, giving the
        // "1111" asserted below.
        ChildlockTestSupport.typeFour(lock);
        // The password is saved off the main thread, so the test waits for the screen to start its
        // successor before checking.
        ChildlockTestSupport.waitFor(() -> shadowOf(lock).peekNextStartedActivity() != null);
        assertEquals(app.getString(R.string.bs_cl_set_passwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1111", SqlChildLockDao.getChildlockPasswd(app, ACCOUNT));
        // getNextStartedActivity also removes the intent from the queue, which the later peek-free
        // reads on other screens rely on not seeing.
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(ChildLockManageActivity.class.getName(), next.getComponent().getClassName());
        Activity manage = ChildlockTestSupport.open(next);

        // "change the password" (focused first) opens the screen for a new one: "2222"
        ChildlockTestSupport.press(manage, KeyEvent.KEYCODE_DPAD_CENTER);
        // The press makes the management screen start the change screen; its intent is opened as
        // the system would resolve it.
        Activity change = ChildlockTestSupport.open(shadowOf(manage).getNextStartedActivity());
        assertEquals(app.getString(R.string.bs_cl_change_passwd_title), title(change));
        // RIGHT moves the selection one key over, so the four OKs that follow type "2222".
        ChildlockTestSupport.press(change, KeyEvent.KEYCODE_DPAD_RIGHT);
        ChildlockTestSupport.typeFour(change);
        // isFinishing becomes true once the new password is saved and the screen closes itself.
        ChildlockTestSupport.waitFor(change::isFinishing);
        assertEquals(app.getString(R.string.bs_cl_change_passwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals("2222", SqlChildLockDao.getChildlockPasswd(app, ACCOUNT));

        // "turn the lock off", confirmed
        ChildlockTestSupport.press(manage, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // DOWN moved focus to the second option, whose OK shows this confirmation dialog as the
        // latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work runs on the main looper, so idling it lets the lock removal, toast and
        // finish happen before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(SqlChildLockDao.isLock(app, ACCOUNT));
        assertEquals(app.getString(R.string.bs_cl_childlock_toast_close), ShadowToast.getTextOfLatestToast());
        assertTrue(manage.isFinishing());
    }

    @Test
    public void aNewPasswordEqualToTheOldIsRefused() throws Exception {
        ChildlockTestSupport.setUp(true);
        // The lock is written straight to storage, so the change screen opened next has an old
        // password to compare against.
        ChildlockTestSupport.setLock("1111");
        // Scene 2 opens straight on changing the password; typing the same "1111" must be refused,
        // leaving the screen open.
        Activity change = ChildlockTestSupport.openLock(2);
        ChildlockTestSupport.typeFour(change);
        ChildlockTestSupport.waitFor(() -> app.getString(R.string.bs_cl_reuse_same_passwd_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("1111", SqlChildLockDao.getChildlockPasswd(app, ACCOUNT));
    }

    @Test
    public void withoutASignedInAccountTheSceneFailsAtOnce() throws Exception {
        // false leaves nobody signed in, which the screen detects before showing anything.
        ChildlockTestSupport.setUp(false);
        // The receiver is registered before the screen opens so the result broadcast during its
        // creation is caught.
        ChildlockTestSupport.Results results = ChildlockTestSupport.listen();
        Activity set = ChildlockTestSupport.openLock(3);
        assertEquals(app.getString(R.string.bs_cl_you_are_not_login), ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        // 201 is the failure code for scene 3; pressing back on that scene gives the same code in
        // ValidateLockTest.
        assertEquals("[201]", results.toString());
    }
}
