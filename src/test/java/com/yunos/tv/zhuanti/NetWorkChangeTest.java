/*
 * Opens the special-price page with the network off. The no-network prompt stays through a change
 * broadcast while still offline. It closes, and the gallery loads all 5 categories, once the
 * network is on and another broadcast arrives. BACK on the prompt finishes the page and leaves no
 * network receiver registered.
 */
package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;

import com.yunos.tv.zhuanti.view.TvFocusGallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the network-change receiver closes the no-network prompt and reloads once the network is back. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkChangeTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void networkBackClosesThePromptAndLoadsThePage() throws Exception {
        setNetwork(false);
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        assertTrue(dialogText(), dialogText().contains("The network is down"));
        final TvFocusGallery gallery = (TvFocusGallery) tejia.findViewById(R.id.items);

        // This broadcast comes while setNetwork(false) still holds.
        broadcastNetworkChange();
        assertNotNull("still offline: the prompt stays", dialog());

        setNetwork(true);
        broadcastNetworkChange();
        assertNull(dialog());
        // Just after the prompt closes the gallery has no adapter yet; the reload fills it with 5
        // categories later.
        assertNull(gallery.getAdapter());
        waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 5);
    }

    @Test
    public void cancellingThePromptClosesThePageAndStopsWaiting() throws Exception {
        setNetwork(false);
        Activity tejia = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        press(tejia, KeyEvent.KEYCODE_BACK);
        assertTrue(tejia.isFinishing());
        // Cancelling also unregisters the receiver, so no later network change reaches the closed
        // page.
        assertFalse(AppHolder.isNetWorkreceiverRegister());
    }
}
