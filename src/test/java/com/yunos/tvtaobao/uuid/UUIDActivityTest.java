package com.yunos.tvtaobao.uuid;

import static org.junit.Assert.assertTrue;

import com.yunos.tvtaobao.activity.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UUIDActivityTest {

    @Test
    public void showsTheOutcomeOfObtainingTheDeviceId() throws Exception {
        Robolectric.buildActivity(UUIDActivity.class).setup();
        HomeActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // the toast's text is the first commit's (garbled) text with the time it took, in seconds
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("s"));
        assertTrue(CloudUUID.getCloudUUID() != null);
    }
}
