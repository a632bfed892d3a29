/*
 * Covers the category page that a zhuanti link with module=fenlei opens. The menu lists only the
 * rule's categories that name goods, and moving down the menu replaces the goods grid. A category
 * whose ids find no goods shows a note instead of a grid. A one-category rule shows no menu, and
 * OK there opens the first goods' detail link. The last test draws the goods info bitmap through a
 * canvas that only records drawText calls, to read the discount label without rendering.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

import com.yunos.tv.zhuanti.activity.fenlei.FenLeiActivity;
import com.yunos.tv.zhuanti.activity.fenlei.FenLeiImageHandle;
import com.yunos.tv.zhuanti.activity.fenlei.FenLeiMenuView;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the category page shows its menu and the goods of the chosen category; a goods opens the item detail. */
@RunWith(RobolectricTestRunner.class)
public class FenLeiActivityTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Opens the link and returns the FenLeiActivity it starts; the link's url parameter carries
     * the rule page built by tms from the path.
     */
    private static Activity open(String page) {
        return next(openLink("tvtaobao://zhuanti?module=fenlei&url=" + tms(page)), FenLeiActivity.class);
    }

    @Test
    public void menuSwitchesTheGoodsOfTheChosenCategory() throws Exception {
        final Activity page = open("/tms/fenlei.json");
        // the rule's 4th category names no goods and is left out of the menu
        waitFor(() -> page.findViewById(R.id.fenlei_classify_container) != null
                && page.findViewById(R.id.fenlei_classify_container).hasFocus());
        FenLeiMenuView menu = (FenLeiMenuView) page.findViewById(R.id.fenlei_classify_container);
        assertEquals("Living room|Kitchen|Sold out shelf|", texts(menu));
        List<String> goods = TeJiaActivityTest.shownGoods(page);
        assertTrue(goods.toString(), goods.contains("Corner sofa") && goods.contains("Oak side table"));

        // After DPAD_DOWN, 1200 ms are let pass before reading, so the second category's goods
        // have replaced the first's.
        press(page, KeyEvent.KEYCODE_DPAD_DOWN);
        pass(1200);
        goods = TeJiaActivityTest.shownGoods(page);
        assertTrue(goods.toString(), goods.contains("Chef knife") && !goods.contains("Corner sofa"));

        // no goods found for the third category's ids: its note shows instead of a grid
        press(page, KeyEvent.KEYCODE_DPAD_DOWN);
        final View empty = page.findViewById(R.id.fenlei_empty_view);
        waitFor(() -> empty.isShown());
        assertEquals("No goods here for now|", texts(empty));
    }

    @Test
    public void oneCategoryShowsWithoutTabsAndOkOpensTheItemDetail() throws Exception {
        Activity page = open("/tms/fenlei_one.json");
        // With only one category there is no menu container at all, not an empty one.
        assertNull(page.findViewById(R.id.fenlei_classify_container));
        List<String> goods = TeJiaActivityTest.shownGoods(page);
        // The first shown goods is Denim jacket, and OK on it opens the detail link with itemId
        // 20017 and the app's own package as from.
        assertEquals("Denim jacket", goods.get(0));
        pass(500);
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent detail = nextIntent(page);
        assertEquals("tvtaobao://taobaosdk?module=detail&itemId=20017&from=" + page.getPackageName(),
                detail.getDataString());
    }

    @Test
    public void goodsWithoutADiscountAreLabelledTen() {
        // The handle is built from the application context alone, with no page, so the label logic
        // is checked in isolation.
        FenLeiImageHandle handle = new FenLeiImageHandle(RuntimeEnvironment.getApplication(), FenLeiImageHandle.ItemSizeType.GoodsList);
        // no original price; the same price written two ways
        for (String[] prices : new String[][] {{"", "99.00"}, {"99", "99.00"}}) {
            GoodsShoppingItem goods = new GoodsShoppingItem();
            goods.setPrice(prices[0]);
            goods.setPriceWithRate(prices[1]);
            final List<String> drawn = new ArrayList<String>();
            // The anonymous Canvas keeps every drawText string in drawn and paints nothing; 222×65
            // are the width and height passed to the handle too.
            handle.onDrawGoodsInfoBitmap(new Canvas(Bitmap.createBitmap(222, 65, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.add(text);
                }
            }, 222, 65, goods);
            // An empty original price and the same price written as "99" and "99.00" must both
            // draw "10", the no-discount label.
            assertTrue(drawn.toString(), drawn.contains("10"));
        }
    }
}
