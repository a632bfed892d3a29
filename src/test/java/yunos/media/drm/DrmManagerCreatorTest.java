/*
 * Builds DRM managers with DrmManagerCreator, whose source URL picks the kind of manager. The
 * first test runs makeUrl's token flow: its callback is polled on the main looper, and the flow
 * must end with a refusal while a personality file is left on disk. The second test maps a null
 * source, two hosts and a local path to their manager classes.
 */
package yunos.media.drm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import yunos.media.drm.interfc.DrmManager;

@RunWith(RobolectricTestRunner.class)
public class DrmManagerCreatorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aProtectedSourceIsRefusedItsLicence() throws Exception {
        DrmManager manager = new DrmManagerCreator("http://content.intertrust.com/hls/movie.m3u8", app).creatDrmManager();
        // An array gets around the anonymous class's need for effectively final captures: slot 0
        // holds the URI, slot 1 the code.
        final Object[] result = new Object[2];
        manager.makeUrl("a-licence-token", null, null, new DrmManager.ICallBack() {
            @Override
            public void onComplete(Uri uri, int code) {
                result[0] = uri;
                result[1] = code;
            }
        });
        // Polls up to 250 × 20 ms = 5 s, running the main looper each round so callbacks posted
        // there run, and stops once a code has arrived.
        for (int i = 0; i < 250 && result[1] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(result[0]);
        assertEquals(WasabiErrorCode.WSB_ERROR_DRM_PROCESS_TOKEN, result[1]);
        // the device was personalized on the way
        assertTrue(new File(app.getDir("wasabi", Context.MODE_PRIVATE), "personality").isFile());
        manager.shutDown();
    }

    @Test
    public void theSourcesPrefixPicksTheManager() {
        // A null source yields no manager at all.
        assertNull(new DrmManagerCreator(null, app).creatDrmManager());
        assertTrue(new DrmManagerCreator("http://cdn.ins.vcinema.cn/test/a.m3u8", app).creatDrmManager()
                instanceof WapperVCDrmManager);
        assertTrue(new DrmManagerCreator("http://10.235.166.106:8080/a.m3u8", app).creatDrmManager()
                instanceof YunOSDrmManager);
        // A local file path also yields YunOSDrmManager.
        assertTrue(new DrmManagerCreator("/sdcard/movie.mp4", app).creatDrmManager() instanceof YunOSDrmManager);
    }
}
