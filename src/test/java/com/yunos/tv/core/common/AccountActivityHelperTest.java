/*
 * Checks when AccountActivityHelper reports a cancelled login. Each test replays the helper calls
 * a screen makes: login screen asked for, paused, shown, resumed. If nobody is signed in
 * afterwards, the registered listener gets exactly one CANCEL. A user who is present but has been
 * marked invalid also counts as signed out. A signed-in user produces no state at all. User is
 * process-wide, so tearDown clears it, and it unregisters the listener added here.
 */
package com.yunos.tv.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yunos.tv.core.CoreApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class AccountActivityHelperTest {

    /**
     * Every state the listener receives, in arrival order.
     */
    private final List<AccountActivityHelper.AccountLoginState> states = new ArrayList<AccountActivityHelper.AccountLoginState>();
    private final AccountActivityHelper helper = new AccountActivityHelper();
    private final AccountActivityHelper.OnAccountStateChangedListener listener = new AccountActivityHelper.OnAccountStateChangedListener() {
        @Override
        public void onAccountStateChanged(AccountActivityHelper.AccountLoginState accountState) {
            states.add(accountState);
        }
    };

    @After
    public void tearDown() {
        helper.unRegisterAccountActivity(listener);
        User.clearUser();
    }

    /** The screen's calls in order: login screen asked for, screen paused, screen resumed. */
    private void loginScreenShownAndClosed() {
        helper.setAccountActivityStartShowing();
        helper.setAccountActivityHide(); // a resume before the login screen covered the screen
        helper.setAccountActivityShowed();
        helper.setAccountActivityHide();
    }

    @Test
    public void loginScreenClosedWithoutSigningInIsACancel() {
        User.clearUser(); // the user is kept process-wide: an earlier test may have left one signed in
        helper.registerAccountActivity(listener);
        loginScreenShownAndClosed();
        assertTrue(helper.loginIsCanceled());
        // Hide is called twice in the sequence, yet the listener hears exactly one state.
        assertEquals(1, states.size());
        assertEquals(AccountActivityHelper.AccountLoginState.CANCEL, states.get(0));

        // a refused session still counts as signed out
        User.updateUser("1", "nick", "sid");
        // The user data is still present, but setAccountInvalid alone is enough for
        // loginIsCanceled to return true.
        helper.setAccountInvalid();
        loginScreenShownAndClosed();
        assertTrue(helper.loginIsCanceled());
    }

    @Test
    public void signedInUserClosingTheLoginScreenIsNoCancel() {
        helper.registerAccountActivity(listener);
        // Signed in before the screen is shown: loginIsCanceled is false and the listener is never
        // called.
        User.updateUser("1", "nick", "sid");
        loginScreenShownAndClosed();
        assertFalse(helper.loginIsCanceled());
        assertTrue(states.isEmpty());
    }
}
