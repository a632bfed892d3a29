/*
 * Checks the recommend grid that a category link opens. Each test first starts StandInServer, then
 * opens the activity through a VIEW intent for a category and waits on the main looper for the
 * screen to fill. Category 1 should load six entries in five columns. Pressing OK on an entry
 * should start its link inside the app. An entry without a link should start nothing and show a
 * toast instead. Category 9 should show a message in the activity's dialog.
 */
package com.yunos.tvtaobao.activity.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.server.StandInServer;
import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.activity.HomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The recommend grid of one category (RecommendActivity), as home's link opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so the requests the activity makes once it is set up have a
        // server to answer them.
        StandInServer.start();
    }

    private static RecommendActivity open(String category) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://recommend?category=" + category));
        // setup() takes the activity through create, start and resume, so the test receives a
        // visible, resumed activity.
        return Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryShowsItsEntriesInFiveColumnsAndAnEntryOpensItsLink() throws Exception {
        final RecommendActivity activity = open("1");
        final FocusFlipGridView grid = (FocusFlipGridView) activity.findViewById(R.id.gridview);
        assertEquals(activity.getString(R.string.ytm_recommend_app_title), ((TextView) activity.findViewById(R.id.recommend_title)).getText());
        // Six entries in five columns put the first five on row one and only the sixth on row two,
        // which the DOWN press below relies on.
        HomeActivityTest.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);

        // Focus starts on the first entry, so OK opens that entry's link.
        HomeActivityTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // getNextStartedActivity takes the intent off the shadow's queue, so the later check for
        // null sees only what the second press starts.
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals("tvtaobao://juhuasuan", first.getDataString());
        // The package must be the app's own, so the link opens inside the app.
        assertEquals(activity.getPackageName(), first.getPackage());

        // down one row (five columns): the sixth entry, which has no link: the code's own toast
        HomeActivityTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        HomeActivityTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Null means the press started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.ytm_home_start_activity_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryWithoutEntriesShowsTheServersMessage() throws Exception {
        // Category 9 has no entries, so the screen has only the server's message to show.
        final RecommendActivity activity = open("9");
        // the wait dialog (an AlertDialog too) shows first, until the server answers
        HomeActivityTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "暂无数据".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }
}
