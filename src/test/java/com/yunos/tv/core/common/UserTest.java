/*
 * Checks that User remembers the secure-pay flag per nick, and that an empty session id means
 * signed out. Sign-ins are made in sequence through the static User state.
 */
package com.yunos.tv.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yunos.tv.core.CoreApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class UserTest {

    @Test
    public void securePayIsRememberedPerNickAndASessionlessUserIsSignedOut() {
        User.updateUser("1", "alice", "sid1");
        assertTrue(User.isLogined());
        assertFalse(User.getIsNickSecurePayDone());
        // Saves the flag under alice's nick only.
        User.getUser().saveSecurePayDone(User.getNick());
        assertTrue(User.getIsNickSecurePayDone());

        User.updateUser("2", "bob", "sid2");
        assertEquals("2", User.getUserId());
        // bob has no saved flag, even though alice's flag was set.
        assertFalse(User.getIsNickSecurePayDone());

        User.updateUser("3", "carol", "");
        // An empty sid gives isLogined false and a null nick, so there is no nick to have a flag
        // either.
        assertFalse(User.isLogined());
        assertNull(User.getNick());
        assertFalse(User.getIsNickSecurePayDone());
    }
}
