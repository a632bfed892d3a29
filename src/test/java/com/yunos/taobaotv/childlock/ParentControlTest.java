/*
 * Checks the pay side's parent-control client against the real lock screens. A plain activity
 * plays the pay screen: the client starts the lock screens from it, and the test opens each
 * started intent and types on it. Every result the client reports is collected in a list, whose
 * size the test polls. The second test shows that a lock stored for an account nobody is signed
 * into is not reported as set.
 */
package com.yunos.taobaotv.childlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.yunos.taobaotv.pay.common.ParentControlClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 4: the pay screen's parent-control client finds the lock, opens its screens and hears their answers. */
@RunWith(RobolectricTestRunner.class)
public class ParentControlTest {

    @Test
    public void theClientSetsAndChecksTheLock() throws Exception {
        // true signs in ACCOUNT, so the lock set below belongs to the current account.
        ChildlockTestSupport.setUp(true);
        final List<Integer> heard = new ArrayList<>();
        // A bare activity is enough here, because the client only needs it to start the lock
        // screens and its shadow records them.
        Activity payScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // Each result the client reports is appended to heard, in order.
        ParentControlClient client = new ParentControlClient(payScreen, heard::add);
        assertEquals(ParentControlClient.PARENT_CONTROL_NOT_SET, client.checkParentControlState());

        client.setParentControl();
        // setParentControl started the lock screen from payScreen; four OKs on it type and save
        // "1111".
        ChildlockTestSupport.typeFour(ChildlockTestSupport.open(shadowOf(payScreen).getNextStartedActivity()));
        // Saving completes off the main thread, so the test waits for the first reported result.
        ChildlockTestSupport.waitFor(() -> heard.size() == 1);
        assertEquals(ParentControlClient.PARENT_CONTROL_SET, client.checkParentControlState());

        client.verifyParentControl();
        ChildlockTestSupport.typeFour(ChildlockTestSupport.open(shadowOf(payScreen).getNextStartedActivity()));
        ChildlockTestSupport.waitFor(() -> heard.size() == 2);
        // 200 answers the set-up and 100 the successful check, the same success code the lock
        // screen broadcasts in ValidateLockTest.
        assertEquals("[200, 100]", heard.toString());
        // release() is called once the client is no longer needed, at the end of each test.
        client.release();
    }

    @Test
    public void aLockIsTheSignedInAccountsOnly() throws Exception {
        // Nobody is signed in, yet setLock still stores a lock under ACCOUNT.
        ChildlockTestSupport.setUp(false);
        ChildlockTestSupport.setLock("1111");
        Activity payScreen = Robolectric.buildActivity(Activity.class).setup().get();
        ParentControlClient client = new ParentControlClient(payScreen, result -> { });
        // The stored lock belongs to an account that is not signed in, so the client must report
        // no lock.
        assertEquals(ParentControlClient.PARENT_CONTROL_NOT_SET, client.checkParentControlState());
        client.release();
    }
}
