/*
 * Checks the page naming and the network gate of CoreActivity through PageActivity, a minimal
 * subclass. The full page name joins the app tag and the class's simple name with an underscore,
 * and the link's "from" parameter is kept as the from_channel page property. With no active
 * network, startActivity and startActivityForResult both start nothing and call
 * onStartActivityNetWorkError instead. After setCheckNetWork(false), activities start again
 * whatever the network state.
 */
package com.yunos.tv.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.util.NetWorkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class CoreActivityTest {

    public static class PageActivity extends CoreActivity {
        /**
         * Counts each onStartActivityNetWorkError call, so the test can tell a blocked start from
         * one that never happened.
         */
        int networkErrors;

        @Override
        protected String getAppTag() {
            return "Tb";
        }

        @Override
        protected void onStartActivityNetWorkError() {
            networkErrors++;
        }
    }

    @Test
    public void screenIsStartedOnlyWithNetworkUnlessTheCheckIsOff() {
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://detail?itemId=1&from=TVHongbao_home"));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, start).setup().get();
        // "Tb" from getAppTag, "_", then "PageActivity".
        assertEquals("Tb_PageActivity", activity.getFullPageName());
        assertEquals("TVHongbao_home", activity.getPageProperties().getProperty("from_channel"));

        assertTrue(NetWorkUtil.isNetWorkAvailable());
        activity.startActivity(new Intent(activity, PageActivity.class));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, NetWorkUtil reports the network as unavailable.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetWorkUtil.isNetWorkAvailable());
        activity.startActivityForResult(new Intent(activity, PageActivity.class), 1);
        // startActivityForResult is gated like startActivity: nothing is queued, and the hook runs
        // once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, activity.networkErrors);

        activity.setCheckNetWork(false);
        activity.startActivity(new Intent(activity, PageActivity.class));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // The count stays 1, so the hook is not called while the check is off.
        assertEquals(1, activity.networkErrors);
    }
}
