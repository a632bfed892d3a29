/*
 * Checks how a zhuanti link is routed once the app's package manager resolves it. The
 * tiantiantejia module and unknown modules stay on TeJiaActivity. fenlei and goodsshopping are
 * forwarded: the receiving screen starts the named activity with the same link and finishes
 * itself. A link lacking its url parameter shows a dialog, and OK on it closes the screen.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.yunos.tv.zhuanti.activity.fenlei.FenLeiActivity;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingActivity;
import com.yunos.tv.zhuanti.activity.tejia.TeJiaActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: a themed-page link opens the screen of the module it names. */
@RunWith(RobolectricTestRunner.class)
public class ZhuantiLinkTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void eachModuleOpensItsScreen() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        assertTrue(tejia instanceof TeJiaActivity);
        assertFalse(tejia.isFinishing());
        // No next intent shows that the special-price screen handles the link itself rather than
        // passing it on.
        assertNull(nextIntent(tejia));

        String[][] modules = {{"fenlei", FenLeiActivity.class.getName()}, {"goodsshopping", GoodsShoppingActivity.class.getName()}};
        for (String[] module : modules) {
            String link = "tvtaobao://zhuanti?module=" + module[0] + "&url=" + tms("/tms/goodsshopping.json");
            Activity taker = openLink(link);
            Intent passed = nextIntent(taker);
            assertEquals(module[1], passed.getComponent().getClassName());
            // The whole link, url parameter included, is passed on unchanged as the forwarded
            // intent's data.
            assertEquals(link, passed.getDataString());
            assertTrue(taker.isFinishing());
        }
    }

    @Test
    public void aLinkWithAnUnknownModuleOpensTheThemedPageScreen() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=newmodule&url=" + tms("/tms/tejia.json"));
        assertTrue(tejia instanceof TeJiaActivity);
        assertFalse(tejia.isFinishing());
    }

    @Test
    public void aLinkWithoutItsPageAddressSaysSoAndCloses() throws Exception {
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia");
        assertTrue(dialogText(), dialogText().contains("its address is missing"));
        // press sends the key to the dialog on top, so it is the dialog's OK that finishes the
        // screen.
        press(tejia, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(tejia.isFinishing());
    }
}
