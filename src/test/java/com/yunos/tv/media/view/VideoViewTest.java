/*
 * Drives VideoView and its MediaController under Robolectric, with ShadowMediaPlayer standing in
 * for the player. setUp registers a 100-second clip. The error tests register a source that throws
 * on load and one that reports an error two seconds in, and the buffering test registers one that
 * stalls while it buffers. Each test sets a URI, starts playback and then advances the main looper
 * by fixed simulated times. It then checks the view's state, whether the controller is showing,
 * and which of the center view's pause, error and loading panels is visible.
 */
package com.yunos.tv.media.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yunos.tv.aliTvSdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {
    /**
     * The address is never fetched: setUp registers it with ShadowMediaPlayer, so preparing it
     * succeeds with the registered duration.
     */
    private static final String URL = "http://127.0.0.1/video.mp4";
    private VideoView video;
    private MediaController controller;

    @Before
    public void setUp() {
        // MediaInfo(100000, 0) gives a duration of 100 000 ms, shown later as "0:01:40", and a
        // preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(100000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        video = new VideoView(activity);
        activity.setContentView(video);
        // The controller is built after the view is in the activity's content and is then attached
        // to it.
        controller = new MediaController(activity);
        video.setMediaController(controller);
    }

    /**
     * Sends a full down/up pair and then runs the main looper's pending tasks, so the view has
     * reacted to the key before a test asserts.
     */
    private void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void playsPausesSeeksAndEndsWithItsController() {
        video.setVideoURI(Uri.parse(URL));
        video.start();
        // Three simulated seconds let prepare, start and the controller's showing all run before
        // the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(video.isPlaying());
        assertTrue(controller.isShowing());
        assertEquals("0:01:40", text(controller, R.id.tv_time_total));

        // The first DPAD_CENTER on the controller pauses playback and shows the center view's
        // pause panel.
        press(controller, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(IVideo.STATE_PAUSED, video.getCurrentState());
        assertEquals(View.VISIBLE, controller.getMediaCenterView().findViewById(R.id.view_pause).getVisibility());

        // The second DPAD_CENTER resumes. DPAD_RIGHT on the seek bar then jumps ahead, so after
        // about 4 s of playing the position is already past 33 000 ms.
        press(controller, KeyEvent.KEYCODE_DPAD_CENTER);
        press(controller.findViewById(R.id.main_seekbar), KeyEvent.KEYCODE_DPAD_RIGHT);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(video.getCurrentPosition() >= 33000);

        // At 33 s or more, 70 more seconds pass the 100 s end, so playback completes and the
        // current-time text equals the total.
        ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS);
        assertEquals(IVideo.STATE_PLAYBACK_COMPLETED, video.getCurrentState());
        assertTrue(controller.isShowing());
        assertEquals("0:01:40", text(controller, R.id.tv_time_current));
    }

    @Test
    public void errorsAreToldOnTheScreen() throws Exception {
        View center = controller.getMediaCenterView();
        // An empty URI fails at once with the custom "no video" message in the error panel.
        video.setVideoURI(Uri.parse(""));
        ShadowLooper.idleMainLooper();
        assertEquals(IVideo.STATE_ERROR, video.getCurrentState());
        assertEquals(View.VISIBLE, center.findViewById(R.id.view_error).getVisibility());
        assertEquals(center.getResources().getString(R.string.media_custom_error_no_video),
                text(center, R.id.txt_error_msg));

        String bad = "http://127.0.0.1/missing.mp4";
        // addException makes setting this data source throw, which the view reports as
        // MEDIA_ERROR_IO and not as a custom error.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new IOException("not found"));
        video.setVideoURI(Uri.parse(bad));
        ShadowLooper.idleMainLooper();
        assertEquals(MediaPlayer.MEDIA_ERROR_IO, video.getErrorcode());
        assertFalse(video.isCustomError());

        String late = "http://127.0.0.1/late.mp4";
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // The error is raised 2000 ms into playback, so 3 s are enough. The extra code
        // MEDIA_ERROR_TIMED_OUT picks the time-out message, and the controller is hidden.
        info.scheduleErrorAtOffset(2000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_TIMED_OUT);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(late), info);
        video.setVideoURI(Uri.parse(late));
        video.start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(IVideo.STATE_ERROR, video.getCurrentState());
        assertFalse(controller.isShowing());
        assertEquals(center.getResources().getString(R.string.media_error_time_out), text(center, R.id.txt_error_msg));
    }

    @Test
    public void bufferingShowsLoadingUntilThePlayerCatchesUp() {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // Playback stalls 1000 ms in for 3000 ms. At 2 s the view is loading, and after 3 more
        // seconds (5 s in all) the stall is over and it is playing again.
        info.scheduleBufferUnderrunAtOffset(1000, 3000);
        String slow = "http://127.0.0.1/slow.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(slow), info);
        video.setVideoURI(Uri.parse(slow));
        video.start();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(IVideo.STATE_LOADING, video.getCurrentState());
        // LOADING still counts as being in a playback state.
        assertTrue(video.isInPlaybackState());
        assertEquals(View.VISIBLE, controller.getMediaCenterView().findViewById(R.id.view_loading).getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(IVideo.STATE_PLAYING, video.getCurrentState());
        assertFalse(controller.getMediaCenterView().isShowing());
    }
}
