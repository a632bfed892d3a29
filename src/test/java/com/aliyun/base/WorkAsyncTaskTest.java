/*
 * Runs a WorkAsyncTask whose work throws, with the work step run on the calling thread, then
 * drains the main looper and checks three things: the work saw its view disabled, onPost got false
 * with a null result, and the view is enabled again afterwards.
 */
package com.aliyun.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkAsyncTaskTest {

    @Test
    public void failedWorkReportsNoSuccessAndGivesTheViewsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final View button = new View(activity);
        final StringBuilder seen = new StringBuilder();
        WorkAsyncTask<String> task = new WorkAsyncTask<String>(activity, true, new View[] {button}) {
            @Override
            public String doProgress() throws Exception {
                seen.append(button.isEnabled() ? "enabled;" : "disabled;");
                throw new Exception("no network");
            }

            @Override
            public void onPost(boolean isSuccess, String resultObject) {
                seen.append(isSuccess).append(';').append(resultObject);
            }
        };
        task.executeOnExecutor(Runnable::run);
        // onPost is delivered through the main looper, so the looper must be idled before the
        // check; otherwise seen would hold only the work's own entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("disabled;false;null", seen.toString());
        assertTrue(button.isEnabled());
    }
}
