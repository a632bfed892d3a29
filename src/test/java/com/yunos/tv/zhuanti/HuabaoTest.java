/*
 * Covers the picture book and an item's pictures. openBook opens the book through a zhuanti link
 * and waits for the page counter and the current page's picture. picture finds the pager's current
 * page by id, using the current item modulo the item count, and returns its drawable. The tests
 * check paging by key and wrapping round, the 400 ms key hold, opening the detail with the chosen
 * ImageItem, the no-data dialog for a link with no page, and the detail page's price, arrows and
 * buy link for a signed-in user.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;
import com.yunos.tv.zhuanti.activity.huabao.HuabaoActivity;
import com.yunos.tv.zhuanti.activity.huabaodetail.HuabaoDetailActivity;
import com.yunos.tv.zhuanti.bo.ImageItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The picture book (HuabaoActivity) and an item's pictures (HuabaoDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class HuabaoTest {

    @After
    public void tearDown() {
        // User.clearUser undoes the sign-in made in itemPicturesShowPriceAndPageAndBuyOnOk, so
        // later tests start signed out.
        closeAll();
        User.clearUser();
    }

    private static Activity openBook() throws Exception {
        Activity link = openLink("tvtaobao://zhuanti?module=huabao&url=" + tms("/tms/huabao.json"));
        final Activity book = next(link, HuabaoActivity.class);
        waitFor(() -> book.findViewById(R.id.page_num_text) != null && picture(book, R.id.view_pager_id, 4) != null);
        return book;
    }

    /** The picture shown on the pager's current page (null: not loaded yet); the pages' ids are the items' indexes. */
    private static Object picture(Activity a, int pager, int items) {
        android.support.v4.view.ViewPager p = (android.support.v4.view.ViewPager) a.findViewById(pager);
        // The pager's position can exceed the item count; with 4 items, position 5 maps to the
        // page whose id is 1.
        View page = p.findViewById(p.getCurrentItem() % items);
        return page == null ? null : ((ImageView) page.findViewById(R.id.image_item_id)).getDrawable();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pictureBookPagesWithTheKeysAndOpensAnItemsPictures() throws Exception {
        Activity book = openBook();
        // Opening the book shows the guide toast about item details.
        assertEquals(book.getString(R.string.cytz_guide_item_detail_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("1/4", text(book, R.id.page_num_text));

        press(book, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("2/4", text(book, R.id.page_num_text));
        // Waits for the second page's picture so OK acts on a page that has loaded.
        waitFor(() -> picture(book, R.id.view_pager_id, 4) != null);

        press(book, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent detail = nextIntent(book);
        assertEquals(HuabaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The whole ImageItem travels as the serializable extra "item"; the second page is item
        // 10002, priced 149.00.
        ImageItem item = (ImageItem) detail.getSerializableExtra("item");
        assertEquals(10002, item.getItemId());
        assertEquals("149.00", item.getItemPrice());
    }

    @Test
    public void theBookLoopsAndOpensNothingForAnItemWithoutPictures() throws Exception {
        Activity book = openBook();
        // LEFT from the first page wraps to the last, 4/4.
        press(book, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("4/4", text(book, R.id.page_num_text));

        Thread.sleep(450); // a page key within 400 ms (wall clock) of the last one is held back
        press(book, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("3/4", text(book, R.id.page_num_text));
        press(book, KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull("the blanket has no pictures of its own", nextIntent(book));
    }

    @Test
    public void aLinkWithoutItsPageSaysThereIsNoDataAndCloses() throws Exception {
        // The link has no url parameter, so the book shows the no-data text with a confirm button,
        // and OK finishes it.
        Activity link = openLink("tvtaobao://zhuanti?module=huabao");
        Activity book = next(link, HuabaoActivity.class);
        assertEquals(book.getString(R.string.cytz_no_data) + "|" + book.getString(R.string.cytz_confirm) + "|", dialogText());
        press(book, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(book.isFinishing());
    }

    @Test
    public void itemPicturesShowPriceAndPageAndBuyOnOk() throws Exception {
        // The signed-in buyer's userId, nick and sid are copied into User, which the detail page's
        // buy link relies on.
        JSONObject s = StandInServer.signIn("tvbuyer");
        User.updateUser(s.optString("userId"), s.optString("nick"), s.optString("sid"));
        // fromMtop builds the item from JSON with two picture URLs; the price is set on it
        // separately.
        ImageItem item = ImageItem.fromMtop(new JSONObject().put("itemId", 10002).put("pics", new org.json.JSONArray()
                .put(tms("/img/a.png?c=A04000&w=64&h=36&s=")).put(tms("/img/b.png?c=DC7633&w=64&h=36&s="))));
        item.setItemPrice("149.00");
        final Activity detail = start(new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                HuabaoDetailActivity.class.getName()).putExtra("item", item));
        waitFor(() -> picture(detail, R.id.detail_view_pager_id, 2) != null);
        assertEquals("¥149.00", text(detail, R.id.detail_item_price));
        assertEquals("1/2", text(detail, R.id.detail_page_num_text));
        // On the first of two pictures only the right arrow shows; on the last only the left one
        // does.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.detail_array_left).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_array_right).getVisibility());

        press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("2/2", text(detail, R.id.detail_page_num_text));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_array_left).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.detail_array_right).getVisibility());

        press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        // OK on the detail page opens the sureJoin link for item 10002.
        assertEquals("tvtaobao://taobaosdk?module=sureJoin&itemId=10002&from=com.yunos.tvtaobao",
                nextIntent(detail).getDataString());
    }
}
