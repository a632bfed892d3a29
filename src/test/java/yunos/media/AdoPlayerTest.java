/*
 * Drives AdoPlayer against an AdoPlayerService that the shadow application binds, with
 * ShadowMediaPlayer holding a five-second source at URL. The three listeners that newPlayer
 * registers append events to one list in the order they fire. Each test compares that list's
 * toString with the expected calls. play() sets the optional surface, starts preparation and runs
 * the main looper, so callbacks arrive in time for the assertions. The tests cover playback to
 * completion, parameters set before the service connects, a missing surface or a failing source, a
 * service that can't be bound or has no players, and a lost service.
 */
package yunos.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Surface;

import com.yunos.adoplayer.service.AdoPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdoPlayerTest {
    private static final String URL = "http://127.0.0.1/ado.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName(app, AdoPlayerService.class);
    private final List<String> events = new ArrayList<String>();
    private AdoPlayer player;

    @Before
    public void setUp() throws Exception {
        // The binding is registered for this exact action and component; a bindService with a
        // matching intent receives the binder of a service that Robolectric created.
        Intent intent = new Intent("com.yunos.adoplayer.service.action").setComponent(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service,
                Robolectric.setupService(AdoPlayerService.class).onBind(intent));
        // MediaInfo(5000, 0) gives the source a 5000 ms duration and no preparation delay, so
        // preparing finishes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(5000, 0));
        player = newPlayer();
        player.setDataSource(app, Uri.parse(URL));
    }

    private AdoPlayer newPlayer() {
        // Each new player gets its own listeners but shares the events list, so tests clear the
        // list before switching players.
        AdoPlayer player = new AdoPlayer(app);
        player.setOnPreparedListener(new AdoPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(AdoPlayer mp) {
                // The duration is recorded before start(), so a successful run logs "prepared
                // 5000" first.
                events.add("prepared " + mp.getDuration());
                mp.start();
            }
        });
        player.setOnCompletionListener(new AdoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(AdoPlayer mp) {
                events.add("completed");
            }
        });
        player.setOnErrorListener(new AdoPlayer.OnErrorListener() {
            @Override
            public boolean onError(AdoPlayer mp, int what, int extra) {
                events.add("error " + what + "," + extra);
                return true;
            }
        });
        return player;
    }

    private void play(boolean withSurface) {
        if (withSurface) {
            // Without this surface the player reports error 1,0 instead of playing, as the
            // missing-surface test shows.
            player.setSurface(new Surface(new SurfaceTexture(false)));
        }
        player.prepareAsync();
        // idleMainLooper runs only what is due now, so playback has started but has not reached
        // its end yet.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playsTheSourceThroughThePlayerService() {
        play(true);
        assertTrue(player.isPlaying());
        // Advancing the clock by 6 s passes the 5000 ms duration, so completion fires and the list
        // reads prepared, then completed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("[prepared 5000, completed]", events.toString());
    }

    @Test
    public void parametersSetBeforeTheServiceConnectsReachIt() {
        Bundle token = new Bundle();
        token.putString("token", "abc");
        // The DRM token is set before play(), that is, before the service connects, and the call
        // already returns true.
        assertTrue(player.setBundleParameter(AdoPlayer.KEY_BUNDLE_PARAMETER_DRM_TOKEN, token));
        play(true);
        assertEquals("abc", player.getBundleParameter(AdoPlayer.KEY_BUNDLE_PARAMETER_DRM_TOKEN).getString("token"));
        Parcel url = player.getParcelParameter(AdoPlayer.KEY_PARAMETER_NETSOURCE_URL);
        // The parcel is rewound so readString reads its first value, the source URL.
        url.setDataPosition(0);
        assertEquals(URL, url.readString());
    }

    @Test
    public void aMissingSurfaceOrSourceIsReportedAsAnError() throws Exception {
        play(false);
        // With no surface, preparing fails with what 1 and extra 0, and no prepared event is
        // logged.
        assertEquals("[error 1,0]", events.toString());

        events.clear();
        // From now on, preparing this source throws IOException. It is reported as 1
        // (MEDIA_ERROR_UNKNOWN) with -1004 (MEDIA_ERROR_IO).
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new IOException("gone"));
        // A fresh player is needed because the failed one has already reported its error.
        player = newPlayer();
        player.setDataSource(URL);
        play(true);
        assertEquals("[error 1,-1004]", events.toString());
    }

    @Test
    public void aServiceThatCantBeBoundOrHasNoPlayersIsReported() throws Exception {
        // A bare Binder stands in for the service's binder, so the connection offers no player,
        // and that is reported as 100 (MEDIA_ERROR_SERVER_DIED), 0.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.yunos.adoplayer.service.action").setComponent(service), service, new Binder());
        play(true);
        assertEquals("[error 100,0]", events.toString());

        events.clear();
        // Now bindService fails outright, and the same 100,0 error is expected.
        shadowOf(app).declareComponentUnbindable(service);
        player = newPlayer();
        player.setDataSource(URL);
        play(true);
        assertEquals("[error 100,0]", events.toString());
    }

    @Test
    public void aLostServiceIsReportedOnce() {
        play(true);
        app.sendBroadcast(new Intent("com.yunos.adoplayer.lowmemory"));
        // Two loss broadcasts arrive in a row, yet the list must show only one error after the
        // prepared event.
        app.sendBroadcast(new Intent("com.yunos.adoplayer.adocrash"));
        ShadowLooper.idleMainLooper();
        assertEquals("[prepared 5000, error 100,0]", events.toString());
        assertFalse(player.isPlaying());
    }
}
