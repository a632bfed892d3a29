/*
 * Covers TeJiaActivity for the tiantiantejia and taobaoqingcang modules: a gallery of categories,
 * OK on one starting FenLeiActivity with type, zhuhuichang and url extras, and the goods that page
 * shows following the chosen category's rule. gallery and shownGoods are package-visible because
 * FenLeiActivityTest uses them too. shownGoods walks the decor view and collects the titles of
 * FenLeiItemViews that are shown and hold goods.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.yunos.tv.zhuanti.activity.fenlei.FenLeiActivity;
import com.yunos.tv.zhuanti.activity.fenlei.FenLeiItemView;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.activity.tejia.TeJiaActivity;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the special-price page shows its categories; OK opens a category's goods, picked by its rule. */
@RunWith(RobolectricTestRunner.class)
public class TeJiaActivityTest {

    @After
    public void tearDown() {
        closeAll();
    }

    static TvFocusGallery gallery(Activity activity) throws Exception {
        final TvFocusGallery gallery = (TvFocusGallery) activity.findViewById(R.id.items);
        // Waits for a selected view too, so the key presses that follow land on a category.
        waitFor(() -> gallery.getAdapter() != null && gallery.getSelectedView() != null);
        return gallery;
    }

    /** The goods that the category page's item views show (header first), waiting until some show. */
    static List<String> shownGoods(final Activity page) throws Exception {
        final List<String> titles = new ArrayList<>();
        waitFor(() -> {
            // The list is cleared on each try, so a retry never adds titles a second time.
            titles.clear();
            collect(page.getWindow().getDecorView(), titles);
            return !titles.isEmpty();
        });
        return titles;
    }

    /**
     * Depth-first in child order, so header goods come before grid goods. It does not look inside
     * a FenLeiItemView, and it skips items that are not shown or hold no goods.
     */
    private static void collect(android.view.View view, List<String> titles) {
        if (view instanceof FenLeiItemView) {
            GoodsShoppingItem goods = ((FenLeiItemView) view).onGetItemGoods();
            if (goods != null && view.isShown()) {
                titles.add(goods.getTitle());
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void okOnACategoryOpensItsGoodsByItsRule() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        TvFocusGallery gallery = gallery(tejia);
        assertEquals(5, gallery.getAdapter().getCount());
        assertTrue(texts(tejia.getWindow().getDecorView()).contains("Clothes|"));

        // the middle of five is selected first: "Clothes", whose rule takes the goods of activity 302
        press(tejia, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent open = nextIntent(tejia);
        assertEquals(FenLeiActivity.class.getName(), open.getComponent().getClassName());
        // The type extra is upper case for this module, and zhuhuichang names the tejia page.
        assertEquals("TIANTIAN", open.getStringExtra("type"));
        assertEquals("tejia", open.getStringExtra("zhuhuichang"));
        List<String> goods = shownGoods(start(open));
        assertTrue(goods.toString(), goods.contains("Running shoes") && goods.contains("Cotton T-shirt"));
        assertFalse(goods.contains("Corner sofa"));
    }

    @Test
    public void tenYuanRuleShowsOnlyGoodsOfTenYuanAtMost() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        gallery(tejia);
        // RIGHT moves from the middle category, Clothes, to the next one, whose rule is ten.json.
        press(tejia, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(tejia, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent open = nextIntent(tejia);
        assertTrue(open.getStringExtra("url").endsWith("/tms/tejia/ten.json"));
        List<String> goods = shownGoods(start(open));
        // Exactly these six, in this order, pass the ten-yuan rule.
        assertEquals("[Socks, 5 pairs, Hair clips, Key ring, Pencil case, Notebook]", goods.toString());
    }

    @Test
    public void clearanceModuleLoadsTheClearanceCategoriesAndPassesItsType() throws Exception {
        Activity qingcang = openLink("tvtaobao://zhuanti?module=taobaoqingcang&url=" + tms("/tms/qingcang.json"));
        // The clearance module opens TeJiaActivity itself, so no next step is needed.
        assertTrue(qingcang instanceof TeJiaActivity);
        TvFocusGallery gallery = gallery(qingcang);
        assertEquals(2, gallery.getAdapter().getCount());
        press(qingcang, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent open = nextIntent(qingcang);
        // The clearance page passes QINGCANG as the type.
        assertEquals("QINGCANG", open.getStringExtra("type"));
        List<String> goods = shownGoods(start(open));
        assertTrue(goods.toString(), goods.contains("Running shoes"));
    }
}
