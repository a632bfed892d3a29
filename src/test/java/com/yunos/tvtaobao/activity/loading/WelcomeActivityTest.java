/*
 * Starts WelcomeActivity and polls CloudUUID for an id, up to 100 times at 20 ms, about 2 s. It
 * then idles the main looper so posted updates run, and expects an id with the loading-failure
 * text gone.
 */
package com.yunos.tvtaobao.activity.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.uuid.CloudUUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherObtainsTheDeviceId() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int i = 0; i < 100 && CloudUUID.getCloudUUID() == null; i++) {
            Thread.sleep(20);
        }
        // Runs whatever the screen posted once the id arrived, before its views are checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(CloudUUID.getCloudUUID());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_fail_text).getVisibility());
    }
}
