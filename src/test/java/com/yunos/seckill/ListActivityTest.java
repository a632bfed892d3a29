/*
 * Robolectric tests of the flash-sale list screen, reached through the list link that HomeActivity
 * passes on. Before each test, signIn(null, null) starts the server and binds the account services
 * with nobody signed in. After each test, closeAll destroys every screen that SeckillTestSupport
 * opened. The first test follows home to list to detail, checking paging, focus, stock marks and
 * the extras the detail gets. The second fakes a low-memory device and drives the list's lifecycle
 * by hand, so that the list's answer arrives before the window shows.
 */
package com.yunos.seckill;

import static com.yunos.seckill.SeckillTestSupport.next;
import static com.yunos.seckill.SeckillTestSupport.openLink;
import static com.yunos.seckill.SeckillTestSupport.press;
import static com.yunos.seckill.SeckillTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.HomeActivity;
import com.yunos.seckill.activity.ListActivity;
import com.yunos.seckill.view.ListViewPager;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.server.ServerData;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The flash-sale list, opened by the link the home screen sends. */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Before
    public void setUp() throws Exception {
        // The null nick makes signIn return once the services are bound. It must run before any
        // link is opened because it is what starts the server.
        SeckillTestSupport.signIn(null, null);
    }

    @After
    public void tearDown() {
        // closeAll only destroys controllers made through SeckillTestSupport.start. The low-memory
        // test builds its own controller and so destroys it itself.
        SeckillTestSupport.closeAll();
    }

    /** The item view of the page's slot. */
    private static View slot(ListViewPager pager, int page, int slot) {
        // Walks the pager's child views rather than adapter positions, since only built pages are
        // children. A page is known by its first item's tag, which is page * 4: page 1 is the
        // child whose first view carries tag 4. This assumes four slots per page. An
        // AssertionError is thrown when that page has not been built.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup p = (ViewGroup) pager.getChildAt(i);
            if (Integer.valueOf(page * 4).equals(p.getChildAt(0).getTag())) {
                return p.getChildAt(slot);
            }
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void linkShowsTodaysItemsPageByPage() throws Exception {
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=list");
        final ListActivity list = next(home, ListActivity.class);
        final ListViewPager pager = (ListViewPager) list.findViewById(R.id.view_pager);
        // The adapter is set only once the list's answer arrives. waitFor idles the main looper in
        // 100 ms steps for at most 400 rounds.
        waitFor(() -> pager.getAdapter() != null);
        // today's six items (not tomorrow's) in pages of four, under the session's clock
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.clock_p).getVisibility());
        // Six items at four per page give 2 pages. Page 1 then holds 6 - 4 = 2 items, in slots 0
        // and 1, so slot 2 must be hidden.
        assertEquals(View.GONE, slot(pager, 1, 2).getVisibility());
        // the first item takes the focus; the sold-out one is marked once its stock is known, the focused one offers to buy
        final View first = slot(pager, 0, 0);
        assertEquals(first.findViewById(R.id.focus_item_list), list.getWindow().getDecorView().findFocus());
        // Stock comes in a later answer than the list, so the sold-out mark is polled rather than
        // read at once.
        waitFor(() -> slot(pager, 0, 1).findViewById(R.id.sold_out).getVisibility() == View.VISIBLE);
        waitFor(() -> first.findViewById(R.id.bt_buy).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.ytsk_buy_now), ((TextView) first.findViewById(R.id.bt_buy_text)).getText().toString());

        // Starting from slot 0, three presses reach slot 3, and the fourth must carry the focus
        // onto page 1.
        for (int i = 0; i < 4; i++) {
            press(list, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(1, pager.getCurrentItem());
        press(list, KeyEvent.KEYCODE_DPAD_CENTER);
        // next fails unless the screen started after the key is DetailActivity, then sets it up
        // and records it for closeAll.
        DetailActivity detail = next(list, DetailActivity.class);
        // These are the item id and goods list of the focused item, as the server's data gives
        // them.
        assertEquals("30005", detail.getIntent().getStringExtra("itemId"));
        assertEquals("10003", detail.getIntent().getStringExtra("goodList"));
    }

    @Test
    public void onALowMemoryDeviceTheListsAnswerBeforeTheScreenShowsIsKept() throws Exception {
        // Total memory is 512 * 1024 * 1024 = 536,870,912 bytes. The L suffix keeps the product in
        // long arithmetic.
        ActivityManager.MemoryInfo small = new ActivityManager.MemoryInfo();
        small.totalMem = 512L * 1024 * 1024;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(small);
        // DeviceJudge keeps its memory verdict in the static sMemoryType. Nulling it makes the
        // next check read the shadowed memory info. The finally block nulls it again so the
        // verdict does not carry into other tests.
        Field judged = DeviceJudge.class.getDeclaredField("sMemoryType");
        judged.setAccessible(true);
        judged.set(null, null);
        HomeActivity home = (HomeActivity) openLink("tvtaobao://seckill?module=list");
        // The controller is built by hand instead of through next(), so the wait for data can sit
        // between resume and visible. It is not in closeAll's list, so the finally block must
        // destroy it.
        ActivityController<ListActivity> c = Robolectric.buildActivity(ListActivity.class, shadowOf(home).getNextStartedActivity());
        try {
            // the answer comes while the pager has made no page yet (it makes them once in the window)
            final ListViewPager pager = (ListViewPager) c.create().start().resume().get().findViewById(R.id.view_pager);
            waitFor(() -> pager.getAdapter() != null);
            // visible() attaches the window, and the focus is only granted after the data is
            // already there.
            c.visible().windowFocusChanged(true);
            assertEquals(slot(pager, 0, 0).findViewById(R.id.focus_item_list), c.get().getWindow().getDecorView().findFocus());
        } finally {
            c.pause().stop().destroy();
            // An empty MemoryInfo restores the default, so later tests are not judged as
            // low-memory devices.
            shadowOf(am).setMemoryInfo(new ActivityManager.MemoryInfo());
            judged.set(null, null);
        }
    }
}
