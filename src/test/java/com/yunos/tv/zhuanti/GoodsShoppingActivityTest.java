/*
 * Covers GoodsShoppingActivity, which loads its rule from the link's url and splits the goods
 * between a header view and a paged grid. grid waits until the grid adapter holds an exact count,
 * and header asserts the header is visible and reads its texts. soldItem opens the special-price
 * page, rebinds its header to one made-up goods and selects it, so the sold line can be checked.
 * Other tests check paging as the grid scrolls, the special-price rule's maximum, a bad background
 * colour, a rule whose kind differs from the link's type, and that no dialog is left queued when
 * the page closes before its rule fails.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.server.ServerData;
import com.yunos.tv.zhuanti.activity.goodsshopping.FlipGridViewHeaderView;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListItemFrameLayout;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingActivity;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.view.GoodsShoppingFocusFlipGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the goods page takes its rule from the link's url; the first three goods go to the header, the rest to the grid. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShoppingActivityTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Waits for an exact count, so a check never reads a grid that is still filling.
     */
    private static GoodsShoppingFocusFlipGridView grid(final Activity page, final int count) throws Exception {
        final GoodsShoppingFocusFlipGridView grid = (GoodsShoppingFocusFlipGridView) page.findViewById(R.id.goodsshopping_grid);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
        return grid;
    }

    private static String header(Activity page) {
        FlipGridViewHeaderView header = (FlipGridViewHeaderView) ((GoodsShoppingFocusFlipGridView) page
                .findViewById(R.id.goodsshopping_grid)).getHeaderView(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        return texts(header);
    }

    /** The special-price page's first header goods (its sold line shows when selected), bound again to these goods. */
    private static GoodListItemFrameLayout soldItem(String title, String sold) throws Exception {
        Activity page = next(openLink("tvtaobao://zhuanti?module=goodsshopping&type=tiantian&url="
                + tms("/tms/goodsshopping_tejia.json")), GoodsShoppingActivity.class);
        // 9 in the grid is the rule's 12 goods at most less the 3 that the header takes.
        FlipGridViewHeaderView header = (FlipGridViewHeaderView) grid(page, 9).getHeaderView(0);
        GoodsShoppingItem goods = new GoodsShoppingItem();
        goods.setTitle(title);
        goods.setPrice("99.00");
        goods.setPriceWithRate("79.00");
        goods.setSold(sold);
        // setHeaderViewData replaces the header's goods with this single one, so item 0 is bound
        // again in place of what it showed.
        header.setHeaderViewData(new ArrayList<GoodsShoppingItem>(Arrays.asList(goods)));
        GoodListItemFrameLayout item = header.onGetGoodListItemFrameLayoutFormHeadViewList(0);
        // Selecting the item is what makes its sold line show.
        item.onItemSelected(0, true, null);
        return item;
    }

    @Test
    public void aSoldCountThatIsNoWholeNumberShowsAsItCame() throws Exception {
        GoodListItemFrameLayout item = soldItem("Oak side table", "1.2k");
        // "1.2k" is not turned into a number; it is shown unchanged after "Sold:".
        assertTrue(texts(item), texts(item).contains("Sold:1.2k|"));
    }

    @Test
    public void goodsWithoutASoldCountDoNotShowTheOneTheItemShowedBefore() throws Exception {
        // the header's first item showed the corner sofa, sold 120
        assertEquals("Linen cushion|", texts(soldItem("Linen cushion", "")));
    }

    @Test
    public void idsRuleShowsThreeInTheHeaderAndPagesTheRestAsTheGridScrolls() throws Exception {
        Activity page = openLink("tvtaobao://zhuanti?module=goodsshopping&url=" + tms("/tms/goodsshopping.json"));
        page = next(page, GoodsShoppingActivity.class);
        // the rule names 36 ids; the first page asks for 30 of them
        GoodsShoppingFocusFlipGridView grid = grid(page, 27);
        assertTrue(header(page), header(page).startsWith("Corner sofa|Reading lamp|Wool blanket|"));
        // Eight DPAD_DOWN presses scroll near the end of the grid, which asks for the next page:
        // the remaining 6 of 36 ids bring the grid from 27 to 33.
        for (int i = 0; i < 8; i++) {
            press(page, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        grid(page, 33);
        assertEquals(33, grid.getAdapter().getCount());
    }

    @Test
    public void specialPriceRuleKeepsToItsMostGoods() throws Exception {
        Activity page = openLink("tvtaobao://zhuanti?module=goodsshopping&type=tiantian&url="
                + tms("/tms/goodsshopping_tejia.json"));
        page = next(page, GoodsShoppingActivity.class);
        // activity 301 has 13 goods; the rule shows 12 at most
        grid(page, 9);
        assertTrue(header(page).startsWith("Corner sofa|"));
    }

    @Test
    public void aRuleWithAnEmptyOrMalformedBackgroundColourStillShowsItsGoods() throws Exception {
        // The served rule is changed in place, and the finally block puts the colour back so later
        // tests get the rule as it was.
        JSONObject layout = ServerData.object("zhuanti.json").getJSONObject("pages")
                .getJSONObject("/tms/goodsshopping_tejia.json").getJSONObject("layout");
        String colour = layout.getString("bgcolor");
        try {
            // Both an empty colour and a malformed one must leave the goods showing.
            for (String bad : new String[] {"", "#2C1A0"}) {
                layout.put("bgcolor", bad);
                Activity page = openLink("tvtaobao://zhuanti?module=goodsshopping&type=tiantian&url="
                        + tms("/tms/goodsshopping_tejia.json"));
                page = next(page, GoodsShoppingActivity.class);
                grid(page, 9);
                assertTrue(header(page).startsWith("Corner sofa|"));
            }
        } finally {
            layout.put("bgcolor", colour);
        }
    }

    @Test
    public void aRuleOfAnotherKindThanTheTypeShowsNoDataAndCloses() throws Exception {
        // type=itemsearch does not match the tiantian rule, so the page gets no goods and shows
        // the no-goods dialog, which OK answers by finishing.
        Activity page = openLink("tvtaobao://zhuanti?module=goodsshopping&type=itemsearch&url="
                + tms("/tms/goodsshopping_tejia.json"));
        final Activity shopping = next(page, GoodsShoppingActivity.class);
        waitFor(() -> dialog() != null);
        assertTrue(dialogText(), dialogText().contains("No goods here for now"));
        press(shopping, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shopping.isFinishing());
    }

    @Test
    public void leavingBeforeTheRuleFailsToLoadLeavesNoDialogWaiting() throws Exception {
        // Only the intent the link would start is taken; the page is then driven by hand through
        // its whole lifecycle.
        Intent shopping = nextIntent(openLink("tvtaobao://zhuanti?module=goodsshopping&url=" + tms("/tms/none.json")));
        // the loader's threads are held until the page is closed, so its rule request fails after that
        final CountDownLatch held = new CountDownLatch(1);
        // One more task than there are processors, each blocked on the latch until countDown.
        for (int i = 0; i <= Runtime.getRuntime().availableProcessors(); i++) {
            AsyncDataLoader.executeProcess(() -> {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        try {
            Robolectric.buildActivity(GoodsShoppingActivity.class, shopping).setup().pause().stop().destroy();
        } finally {
            // countDown sits in finally, so the blocked tasks are released even if building the
            // activity throws.
            held.countDown();
        }
        // Thirty rounds of 100 ms of looper time and 100 ms of wall time (about 3 s) give the rule
        // request, failing on a loader thread, time to post its result to the closed page.
        for (int i = 0; i < 30; i++) {
            pass(100);
            Thread.sleep(100);
        }
        // the closed page's dialog would be shown again and again, every 500 ms, while it stays closed
        assertFalse(DialogUtil.handler.hasMessages(DialogUtil.WHAT_SHOW_DIALOG));
    }
}
