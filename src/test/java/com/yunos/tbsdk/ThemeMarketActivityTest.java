package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.dialogMessage;
import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.press;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.ThemeMarketActivity;
import com.yunos.tbsdk.thememarket.ThememarketGoodsAdapter;
import com.yunos.tbsdk.thememarket.ThememarketGoodsGridView;
import com.yunos.tbsdk.thememarket.ThememartetMenuView;
import com.yunos.tv.server.ServerData;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The theme market: its menu, the goods of the chosen menu, a goods opening the item detail. */
@RunWith(RobolectricTestRunner.class)
public class ThemeMarketActivityTest {

    /** The market as a link opens it (tid null: a link without one). */
    private static ThemeMarketActivity open(String tid) throws Exception {
        TbsdkTestSupport.signIn(null);
        Uri link = Uri.parse("tvtaobao://taobaosdk?module=themeMarket" + (tid == null ? "" : "&tid=" + tid));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        return next(home, ThemeMarketActivity.class, false);
    }

    /** The goods grid shown now (one grid a menu), or null. */
    private static ThememarketGoodsGridView shownGrid(ThemeMarketActivity market) {
        ViewGroup grids = (ViewGroup) market.findViewById(R.id.thememarket_gridview_container);
        for (int i = 0; i < grids.getChildCount(); i++) {
            if (grids.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (ThememarketGoodsGridView) grids.getChildAt(i);
            }
        }
        return null;
    }

    private static String firstGoods(ThemeMarketActivity market) {
        ThememarketGoodsGridView grid = shownGrid(market);
        return grid == null || grid.getAdapter().getCount() == 0 ? null
                : ((ThememarketGoodsAdapter) grid.getAdapter()).onGetGoods(0).getItemId();
    }

    /** From the grid to the menu, down count entries; the menu switches once the key has been let go a while. */
    private static void menuDown(ThemeMarketActivity market, int count) throws Exception {
        press(market, KeyEvent.KEYCODE_DPAD_LEFT);
        for (int i = 0; i < count; i++) {
            press(market, KeyEvent.KEYCODE_DPAD_DOWN);
        }
    }

    @Test
    public void menuShowsTheChosenEntrysGoodsAndAGoodsOpensItsDetail() throws Exception {
        ThemeMarketActivity market = open("home");
        ThememartetMenuView menu = (ThememartetMenuView) market.findViewById(R.id.thememarket_classify_container);
        // the recommended entry first, then the market's subcategories
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 4);
        waitFor(() -> "10005".equals(firstGoods(market)));
        ThememarketGoodsGridView grid = shownGrid(market);
        // the recommended goods in the market's order, under the activities' header
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals(1, grid.getHeaderViewsCount());
        assertEquals("10003", ((ThememarketGoodsAdapter) grid.getAdapter()).onGetGoods(2).getItemId());

        press(market, KeyEvent.KEYCODE_DPAD_DOWN);
        press(market, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent detail = waitForStart(market);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10005", detail.getStringExtra("itemId"));

        // the next entry (a category) brings its own goods, in the catalogue's order
        menuDown(market, 1);
        waitFor(() -> shownGrid(market) != grid && "10001".equals(firstGoods(market)));
        assertEquals(5, shownGrid(market).getAdapter().getCount());
    }

    @Test
    public void theGoodsComeAPageOfFortyAtATimeAsTheGridScrollsDown() throws Exception {
        ThemeMarketActivity market = open("home");
        waitFor(() -> "10005".equals(firstGoods(market)));
        // "家居" (the catalogue's category 50008164) gets 45 goods more: 50 in all
        JSONArray items = ServerData.object("tbsdk.json").getJSONArray("items");
        int catalogue = items.length();
        try {
            for (int i = 0; i < 45; i++) {
                JSONObject goods = new JSONObject(items.getJSONObject(0).toString());
                goods.getJSONObject("item").put("itemNumId", 30000 + i);
                items.put(goods);
            }
            menuDown(market, 1);
            waitFor(() -> shownGrid(market) != null && shownGrid(market).getAdapter().getCount() == 40);
            // the next page is asked for within three rows of the end: the eighth of ten rows
            for (int row = 0; row < 7; row++) {
                press(market, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            waitFor(() -> shownGrid(market).getAdapter().getCount() == 50);
        } finally {
            while (items.length() > catalogue) {
                items.remove(items.length() - 1);
            }
        }
    }

    @Test
    public void anEntryWhoseFirstPageHasFewerThanFourGoodsShowsTheEmptyNotice() throws Exception {
        ThemeMarketActivity market = open("home");
        waitFor(() -> "10005".equals(firstGoods(market)));
        View empty = market.findViewById(R.id.empty_view);
        assertEquals(View.GONE, empty.getVisibility());
        // "羊毛" finds two goods
        menuDown(market, 3);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutATidTheMarketSaysSoAndAnUnknownOneEndsWithTheServersWord() throws Exception {
        ThemeMarketActivity market = open(null);
        assertEquals(market.getString(R.string.ytsdk_empty_param), dialogMessage());

        ThemeMarketActivity unknown = open("nosuch");
        waitFor(() -> "该主题市场不存在或已下线".equals(dialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(unknown.isFinishing());
    }
}
