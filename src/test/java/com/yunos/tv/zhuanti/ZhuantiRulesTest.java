/*
 * Tests the pieces the themed pages rest on, mostly without a screen. IntentDataUtil reads link
 * parameters, and StringUtil takes a page name from a url. GoodsDataHandle.checkParamHasError
 * judges a rule against its price type, and JsonResolver parses a rule. TvFocusGallery moves by
 * the repeat count of a key event. One test starts FenLeiActivity by an explicit intent to see a
 * mismatched rule reach the user as a no-data dialog.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.yunos.tv.zhuanti.activity.fenlei.FenLeiActivity;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsDataHandle;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.request.JsonResolver;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.StringUtil;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the themed pages' jobs rest on: links' parameters, rules, page names, the gallery's keys. */
@RunWith(RobolectricTestRunner.class)
public class ZhuantiRulesTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void aLinksPageAddressKeepsItsOwnQueryUpToTheNextKnownParameter() {
        // The url value itself holds '?' and '&', so the parser must not split at every '&'.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("tvtaobao://zhuanti?module=fenlei&url=http://h/go/zhuanti_tttj.php?p=1&q=2&type=tiantian"));
        // The url keeps p=1&q=2 and ends only where &type= begins.
        assertEquals("http://h/go/zhuanti_tttj.php?p=1&q=2", IntentDataUtil.getString(link, "url", null));
        assertEquals("tiantian", IntentDataUtil.getString(link, "type", null));
        assertEquals("fenlei", IntentDataUtil.getModule(link).name());
        // The page name drops the directory and the .php extension: .../go/zhuanti_tttj.php gives
        // zhuanti_tttj.
        assertEquals("zhuanti_tttj", StringUtil.getUrlFileName(IntentDataUtil.getString(link, "url", null)));
        // A url ending in '/' has no file name, so the result is null.
        assertNull(StringUtil.getUrlFileName("http://h/go/"));
    }

    @Test
    public void aRuleMissingWhatItsKindNeedsIsRefused() throws Exception {
        // Only checkParamHasError is used, so no second argument is supplied.
        GoodsDataHandle handle = new GoodsDataHandle(RuntimeEnvironment.getApplication(), null);
        GoodsShoppingRule rule = new GoodsShoppingRule();
        rule.mType = TeJiaType.TIANTIAN;
        rule.mTeJiaRuleType = TeJiaRuleType.TEN;
        // A daily special price with the TEN rule needs no further fields, so no error is
        // reported.
        assertFalse(handle.checkParamHasError(rule));
        rule.mTeJiaRuleType = TeJiaRuleType.CATE;
        assertTrue("no activity id", handle.checkParamHasError(rule));
        rule.mType = TeJiaType.QINGCANG;
        // A clearance rule of the CATE kind passes once it has a list of clearance category ids.
        rule.qingCatesId = Arrays.asList(501L);
        assertFalse(handle.checkParamHasError(rule));
        rule.mTeJiaRuleType = TeJiaRuleType.ACT;
        assertTrue("no clearance activity", handle.checkParamHasError(rule));

        // "x" is not a number and is dropped, while the number 8 is kept next to "7", giving [7,
        // 8]. "week" matches no TeJiaRuleType, so the type is null.
        TeJiaRule parsed = JsonResolver.resloveTeJiaRule("{\"ids\":[\"7\",\"x\",8],\"rule\":{\"type\":\"week\",\"ids\":[1]}}");
        assertEquals(Arrays.asList(7L, 8L), parsed.getIds());
        assertNull("an unknown kind of rule", parsed.getRule().getType());
    }

    @Test
    public void aCategoryWhoseRuleDoesntFitItsListSaysNoDataAndCloses() throws Exception {
        // the clearance categories' "act" rule opened as a daily special price: no activity id to ask for
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenLeiActivity.class)
                .putExtra("url", tms("/tms/qingcang/small.json")).putExtra("type", "TIANTIAN");
        // Extras stand in for the link here: type TIANTIAN paired with the clearance file's act
        // rule.
        final Activity page = start(intent);
        // The page loads on other threads, so the test waits for the dialog to appear rather than
        // checking at once.
        waitFor(() -> dialog() != null);
        assertTrue(dialogText(), dialogText().contains("No goods here for now"));
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aHeldKeyMovesTheGalleryItsStepOfItems() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        TvFocusGallery gallery = TeJiaActivityTest.gallery(tejia);
        gallery.setSelection(0);
        pass(100);
        // The last constructor argument, a repeat count of 1, marks a held key. From position 0
        // the gallery jumps three places, to 3.
        gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1));
        assertEquals(3, gallery.getSelectedItemPosition());
        // From 3 a further step of three would go past the end, so the selection clamps at 4, the
        // last index.
        gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1));
        assertEquals("stops at the last", 4, gallery.getSelectedItemPosition());
        // The two-argument constructor gives a repeat count of 0, so the gallery moves a single
        // place, from 4 to 3.
        gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals("a single press moves one", 3, gallery.getSelectedItemPosition());
    }
}
