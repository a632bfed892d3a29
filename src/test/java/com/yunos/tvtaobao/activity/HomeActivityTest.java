/*
 * Covers the launcher's way to HomeActivity and the home screen itself, each activity built
 * directly with Robolectric while StandInServer answers requests. The public static helpers are
 * reused by other tests. waitFor polls a condition while moving the main looper, signIn stores a
 * server session in User, and press sends a key down and up, then idles. The tests tell server
 * data from cache or preset data by the selected cover-flow title. They also check the video
 * start, the links entries open, the offline dialog, sign-in broadcasts and a page of favourites.
 */
package com.yunos.tvtaobao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.VideoView;
import android.widget.TextView;

import com.yunos.tbsdk.bo.CollectList;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;
import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.activity.loading.WelcomeActivity;
import com.yunos.tvtaobao.activity.recommend.RecommendActivity;
import com.yunos.tvtaobao.bo.HomeItem;
import com.yunos.tvtaobao.request.BusinessRequest;
import com.yunos.tvtaobao.util.FileUtil;
import com.yunos.tvtaobao.view.FocusCoverFlow;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The start's way on to home, and the home screen on the stand-in server's data: the cover flow and categories, the
 * cache, the user, the links it opens, the network dialog and the sign-in broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * These two first titles show whether the server's data, the cache or the preset is showing.
     */
    static final String SERVER_FIRST_TITLE = "Sofa week: the corner sofa";
    static final String PRESET_FIRST_TITLE = "Corner sofa";

    @Before
    public void setUp() {
        // Started before every test so that any screen's requests have a server to reach.
        StandInServer.start();
    }

    @After
    public void tearDown() {
        User.clearUser();
    }

    /**
     * The condition is checked before each wait, so one that already holds returns at once.
     * Wall-clock waits are 100 x 10 ms plus 200 x 50 ms, about 11 s, and each round adds 100 ms of
     * looper time. The final check turns a timeout into a failed assertion.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(i < 100 ? 10 : 50); // up to about 11 s of a loaded machine's time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("condition not met in time", condition.call());
    }

    public static void signIn(String nick) throws Exception {
        JSONObject session = StandInServer.signIn(nick);
        // getString throws when a key is missing, so a bad session fails here rather than signing
        // in an empty user.
        User.updateUser(session.getString("userId"), session.getString("nick"), session.getString("sid"));
    }

    /**
     * Unlike the zhuanti helper, keys always go to the activity, even when a dialog shows.
     */
    public static void press(android.app.Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String coverTitle(HomeActivity home) {
        FocusCoverFlow flow = (FocusCoverFlow) home.findViewById(R.id.home_cover_flow);
        // Casts the adapter entry at the selected position, and fails if the cover flow holds no
        // HomeItem there.
        return ((HomeItem) flow.getAdapter().getItem(flow.getSelectedItemPosition())).getTitle();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void startGoesOnToHomeOnceTheDeviceIdIsThere() throws Exception {
        final WelcomeActivity loading = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    /** Without a network the screen shows only its local data (the cache, else the preset). */
    private static ConnectivityManager offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo returns null and the screen treats the
        // device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        return cm;
    }

    @Test
    public void homeShowsTheServersDataAndStartsFromItsCacheNextTime() throws Exception {
        // Signing in first lets the user name and the favourites count of 3 come from the server.
        signIn("tvbuyer");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> SERVER_FIRST_TITLE.equals(coverTitle(home)));
        waitFor(() -> text(home, R.id.home_user_favor).equals("Favourites: 3"));
        assertEquals("tvbuyer", text(home, R.id.home_user_name));

        // the server's data was cached: the next start shows it without the server
        offline();
        // The second screen shares the application's files, so it finds the cache the first one
        // wrote while the network is off.
        assertEquals(SERVER_FIRST_TITLE, coverTitle(Robolectric.buildActivity(HomeActivity.class).setup().get()));

        // a cache file that no longer matches its stored MD5 is ignored: the preset data shows
        Context context = RuntimeEnvironment.getApplication();
        // "Sofa week: the corner sofa" becomes "Changed: the corner sofa", so the file no longer
        // matches its checksum. Still offline, the screen falls back to the preset title "Corner
        // sofa".
        FileUtil.write(context, "home_data_cache", FileUtil.read(context, "home_data_cache").replace("Sofa week", "Changed"));
        assertEquals(PRESET_FIRST_TITLE, coverTitle(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    @Test
    public void theFirstEntrysVideoStartsOnceItIsPrepared() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> SERVER_FIRST_TITLE.equals(coverTitle(home)));
        VideoView view = (VideoView) home.findViewById(R.id.home_video_view);
        final ShadowVideoView video = shadowOf(view);
        // The URI is set only after the data arrives, hence the wait.
        waitFor(() -> video.getVideoURIString() != null);
        assertTrue(video.getVideoURIString().endsWith("/video/sofa.mp4"));
        assertFalse(view.isPlaying());
        // Firing the prepared callback by hand shows that playback begins there and not when the
        // URI is set.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(view.isPlaying());
    }

    @Test
    public void entriesOpenTheirLinksAndALinkWithoutAScreenShowsTheErrorToast() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // new data puts the focus back on the cover flow: keys go after it has come
        waitFor(() -> SERVER_FIRST_TITLE.equals(coverTitle(home)));

        // the focused cover-flow entry: the item detail link, marked as coming from tvtaobao
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // getNextStartedActivity takes the intent off the queue, so later checks see only later
        // starts.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("tvtaobao://taobaosdk?module=detail&itemId=10001", detail.getDataString());
        assertEquals("tvtaobao", detail.getStringExtra("from_app"));
        assertEquals(home.getPackageName(), detail.getPackage());

        // from here an intent that no activity of the app takes fails as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // down to the category list (its header: the user), right to the first category: the recommend grid
        press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent recommend = shadowOf(home).getNextStartedActivity();
        assertEquals("tvtaobao://recommend?category=0", recommend.getDataString());
        // Resolving through the package manager shows that the manifest maps this link to
        // RecommendActivity.
        assertEquals(RecommendActivity.class.getName(),
                home.getPackageManager().resolveActivity(recommend, 0).activityInfo.name);

        // back to the header, down to "search": no screen of the first commit takes it
        press(home, KeyEvent.KEYCODE_DPAD_LEFT);
        press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // With checkActivities on, the unresolvable start fails: nothing is queued and the screen
        // shows its error toast instead of crashing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.ytm_home_start_activity_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineAnEntryShowsTheNetworkDialogWhichGoesWhenTheNetworkIsBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the connected network info so it can be restored later in the test.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        offline();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // OK with no network opens the network dialog instead of starting the entry's link.
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.ytm_network_error_goto_set), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // The screen learns of the change only through the broadcast, and idling lets its receiver
        // run and dismiss the dialog.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInAndSignOutBroadcastsRefreshTheUser() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // nobody signed in: the favourites call is refused and the default account shows
        assertEquals(home.getString(R.string.ytm_home_user_nick_default_name), text(home, R.id.home_user_name));

        signIn("tvbuyer");
        // signIn updates only User; the screen refreshes on this broadcast, and the favourites
        // count arrives from another thread, hence the wait.
        home.sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST"));
        waitFor(() -> text(home, R.id.home_user_name).equals("tvbuyer") && text(home, R.id.home_user_favor).equals("Favourites: 3"));

        User.clearUser();
        // The user is cleared before the broadcast so the refresh finds nobody signed in and
        // resets the name and the count to 0.
        home.sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.ytm_home_user_nick_default_name), text(home, R.id.home_user_name));
        assertEquals("Favourites: 0", text(home, R.id.home_user_favor));
    }

    @Test
    public void aPageOfFavouritesHasTheItemsTheServerSent() throws Exception {
        signIn("tvbuyer");
        // A one-element array lets the anonymous listener hand its result back, since captured
        // locals must be effectively final.
        final Object[] page = new Object[1];
        // With the arguments 1 and 2, the reply holds two of the user's three favourites; the
        // total comes as the string "3".
        BusinessRequest.getBusinessRequest().getCollects(1, 2, new BusinessRequest.BusinessRequestListener() {
            @Override
            public boolean onRequestDone(Object data, int resultCode, String msg) {
                page[0] = data;
                return true;
            }

            @Override
            public void onClickDialogButton(DialogInterface dialog) {
            }
        });
        waitFor(() -> page[0] != null);
        assertEquals("3", ((CollectList) page[0]).getTotalResults());
        assertEquals(2, ((CollectList) page[0]).getItemArray().size());
    }
}
