/*
 * Checks HomeActivity's routing. The module named in a link's query or in intent extras picks the
 * screen it starts, and the link's "from" value is passed on. A module it doesn't know starts
 * nothing and leaves HomeActivity open. Each test starts with nobody signed in and ends with
 * closeAll.
 */
package com.yunos.seckill;

import static com.yunos.seckill.SeckillTestSupport.next;
import static com.yunos.seckill.SeckillTestSupport.openLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.HomeActivity;
import com.yunos.seckill.activity.ListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flash sale's entry: the module that the link or the extras name opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        SeckillTestSupport.signIn(null, null);
    }

    @After
    public void tearDown() {
        SeckillTestSupport.closeAll();
    }

    @Test
    public void linkAndExtrasOpenTheirModules() {
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=list&from=home");
        ListActivity list = next(home, ListActivity.class);
        assertEquals("home", list.getIntent().getStringExtra("from"));
        // After forwarding a known module, HomeActivity finishes itself, so it doesn't stay under
        // the opened screen.
        assertTrue(home.isFinishing());

        // extras come first: the link's query isn't read when they name a module
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("module", "detail").putExtra("itemId", "30001");
        // This intent has no data URI; only the extras name the module and item.
        home = (HomeActivity) SeckillTestSupport.start(intent);
        DetailActivity detail = next(home, DetailActivity.class);
        // The itemId extra reaches DetailActivity unchanged, still as a string.
        assertEquals("30001", detail.getIntent().getStringExtra("itemId"));
    }

    @Test
    public void unknownModuleOpensNothing() {
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=auction");
        // "auction" matches no module, so no intent is started and nothing is passed on.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
