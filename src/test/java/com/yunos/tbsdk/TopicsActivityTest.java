/*
 * Tests TopicsActivity, reached the way a user reaches it: a tvtaobao link opens HomeActivity, and
 * the link's url parameter carries a topics path with an id. open() hands back the TopicsActivity
 * that HomeActivity starts, once a fragment fills the container or a dialog shows. The id's data
 * decides whether TopicsStyleOneFragment or TopicsStyleTwoFragment is used. Keys and clicks on
 * entries are checked by the itemId of the Intent they start. A link with no url, or an id the
 * server lacks, must end in the network error dialog. Every test runs in a 1280x720 dp landscape
 * configuration.
 */
package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.dialogMessage;
import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.press;
import static com.yunos.tbsdk.TbsdkTestSupport.started;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.TopicsActivity;
import com.yunos.tbsdk.fragment.TopicsStyleOneFragment;
import com.yunos.tbsdk.fragment.TopicsStyleTwoFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** A topic page for the "url" extra, in the style its data names; its entries open their items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class TopicsActivityTest {

    private static TopicsActivity open(String id) throws Exception {
        TbsdkTestSupport.signIn(null);
        // Uri.encode keeps the inner path's "?" and "=" inside the url value; unencoded, "id="
        // would split off into the outer query.
        Uri link = Uri.parse("tvtaobao://taobaosdk?module=topics&url=" + Uri.encode("/tbsdk/topics?id=" + id));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        TopicsActivity topics = next(home, TopicsActivity.class, false);
        // Waits for either outcome, so an unknown id returns with its dialog showing instead of
        // waiting until waitFor gives up, and callers can assert on the page or on the dialog.
        waitFor(() -> topics.getFragmentManager().findFragmentById(R.id.fragment_container) != null || dialogMessage() != null);
        return topics;
    }

    /**
     * Null while no fragment has been added, which is what the failing test expects.
     */
    private static Fragment page(TopicsActivity topics) {
        return topics.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void styleOneShowsTheEntriesInAGalleryAndOkOpensTheSelectedOnesItem() throws Exception {
        TopicsActivity topics = open("sofa");
        assertEquals(TopicsStyleOneFragment.class, page(topics).getClass());
        Gallery gallery = (Gallery) topics.findViewById(R.id.id_gallery_container);
        // The "sofa" data has three entries, one gallery cell each.
        assertEquals(3, gallery.getAdapter().getCount());
        // the gallery scrolls to its next picture by a task that posts itself until the scroll's time is up:
        // the clock moves on before the looper runs it
        topics.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        topics.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        // After the single RIGHT, the entry at position 1 is selected; its item 10005 is what OK
        // then opens.
        assertEquals(1, gallery.getSelectedItemPosition());
        press(topics, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("10005", waitForStart(topics).getStringExtra("itemId"));
    }

    @Test
    public void styleTwoFillsItsPicturesInOrderAndAnEntryWithoutItemOpensNothing() throws Exception {
        TopicsActivity topics = open("wool");
        assertEquals(TopicsStyleTwoFragment.class, page(topics).getClass());
        // four entries: the last two pictures hidden; the one without a picture shows the default one
        assertEquals(View.GONE, topics.findViewById(R.id.id_niv_05).getVisibility());
        assertEquals(R.drawable.ytsdk_topics_default,
                shadowOf(((ImageView) topics.findViewById(R.id.id_niv_03)).getDrawable()).getCreatedFromResId());
        // The fourth entry has no item, so clicking its picture starts nothing and started() stays
        // null.
        topics.findViewById(R.id.id_niv_04).performClick();
        assertNull(started(topics));
        // OK acts on the focused picture, whose entry carries item 10003.
        press(topics, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("10003", waitForStart(topics).getStringExtra("itemId"));
    }

    @Test
    public void aLinkWithoutPageShowsTheNetworkErrorInsteadOfWaiting() throws Exception {
        TbsdkTestSupport.signIn(null);
        // The link has no url parameter, so it names no page at all; open() is not used because no
        // fragment will ever be added.
        Uri link = Uri.parse("tvtaobao://taobaosdk?module=topics");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        TopicsActivity topics = next(home, TopicsActivity.class, false);
        // The dialog is already up when next() returns, with no waiting.
        assertEquals(topics.getString(R.string.ytsdk_network_connect_err), dialogMessage());
    }

    @Test
    public void aPageThatCanNotBeHadShowsTheNetworkError() throws Exception {
        // The server cannot supply this id, so the same network error shows and no fragment is
        // added.
        TopicsActivity topics = open("nosuch");
        assertEquals(topics.getString(R.string.ytsdk_network_connect_err), dialogMessage());
        assertNull(page(topics));
    }
}
