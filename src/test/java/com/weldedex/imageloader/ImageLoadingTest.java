/*
 * Exercises ImageLoaderManager on a 40x20 red PNG that setUp writes to a fresh temporary folder
 * before each test. The options cache nothing in memory or on disk, so every load decodes the file
 * again. Result stores whichever listener callback arrived last, and await polls it while idling
 * the main looper, where the callbacks are delivered. The last test draws
 * RoundedAndReviseSizeDrawable straight into a 100x100 bitmap and checks single pixels to see how
 * each scale type places the image.
 */
package com.weldedex.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.DrawableScaleType;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.SimpleImageLoadingListener;
import com.yunos.tbsdk.common.ImageLoaderManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * NATIVE graphics mode makes compress, decode and Canvas drawing produce real pixels, which the
 * getPixel checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ImageLoaderManager manager;
    private String pngUri;
    /**
     * JUnit makes a new test instance for each test, so setDisplayShow(false) on this builder in
     * one test does not carry over into the others.
     */
    private final DisplayImageOptions.Builder noCache = new DisplayImageOptions.Builder().cacheInMemory(false)
            .cacheOnDisc(false);

    /** What reached the listener: the stage's name, its view, bitmap and reason. */
    private final class Result extends SimpleImageLoadingListener {
        /**
         * Stays null until a callback arrives; await stops on the first non-null value.
         */
        String stage;
        View view;
        Bitmap bitmap;
        FailReason reason;

        @Override
        public void onLoadingFailed(String uri, View v, FailReason failReason) {
            stage = "failed";
            view = v;
            reason = failReason;
        }

        @Override
        public void onLoadingComplete(String uri, View v, Bitmap loaded) {
            stage = "complete";
            view = v;
            bitmap = loaded;
        }

        @Override
        public void onLoadingCancelled(String uri, View v) {
            // A cancel records no view and no bitmap.
            stage = "cancelled";
        }

        /**
         * Polls up to 500 times at 10 ms each, about 5 s, idling the main looper every round. It
         * returns even if nothing arrived, and the null stage then fails the caller's assertions.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && stage == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        manager = ImageLoaderManager.getImageLoaderManager(RuntimeEnvironment.getApplication());
        File png = folder.newFile("goods.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pngUri = "file://" + png.getAbsolutePath();
    }

    @Test
    public void localImageIsDecodedAndShownInTheView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();
        manager.displayImage(pngUri, view, noCache.build(), result);
        result.await();
        assertEquals("complete", result.stage);
        assertSame(view, result.view);
        // The bitmap keeps the file's own 40x20 size.
        assertEquals(40, result.bitmap.getWidth());
        assertEquals(20, result.bitmap.getHeight());
        assertNotNull(view.getDrawable());
    }

    @Test
    public void withoutDisplayShowTheBitmapReachesOnlyTheListener() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();
        manager.displayImage(pngUri, view, noCache.setDisplayShow(false).build(), result);
        result.await();
        assertEquals("complete", result.stage);
        assertSame(view, result.view);
        // The listener still gets complete with the view, but nothing is set on the view.
        assertNull(view.getDrawable());
    }

    @Test
    public void missingImageFailsWithItsReason() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();
        // A path with no file behind it fails with IO_ERROR.
        manager.displayImage(pngUri.replace("goods.png", "none.png"), view, noCache.build(), result);
        result.await();
        assertEquals("failed", result.stage);
        assertEquals(FailReason.FailType.IO_ERROR, result.reason.getType());
    }

    @Test
    public void cancellingByUrlStopsOnlyThatLoad() throws Exception {
        Result cancelled = new Result();
        Result other = new Result();
        manager.loadImage(pngUri, noCache.build(), cancelled);
        manager.loadImage(pngUri.replace("goods.png", "none.png"), noCache.build(), other);
        // Cancels by URL right after queuing. The other load uses a different URL, so it keeps
        // running.
        manager.cancelLoadTask(pngUri);
        other.await();
        // The pause and extra idle give the cancelled load time to report completion if it had not
        // been stopped. assertNotEquals accepts either null or cancelled.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed", other.stage);
        assertNotEquals("complete", cancelled.stage);
    }

    @Test
    public void drawableRevisesTheBitmapToItsBounds() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // FIT_SUITABLE: 40x20 in 100x100 becomes 100x50, centred (rows 25 to 75).
        Bitmap fit = draw(new RoundedAndReviseSizeDrawable(bitmap, 0, 0, DrawableScaleType.FIT_SUITABLE, false));
        // (50,20) is above the band from 25 to 75, so it stays transparent.
        assertEquals(0, fit.getPixel(50, 20));
        assertEquals(Color.RED, fit.getPixel(50, 30));
        // The scaled width fills all 100 px, so even x=2 is red.
        assertEquals(Color.RED, fit.getPixel(2, 50));
        // Not scaled (NONE): its own 40x20, centred at (30,40)-(70,60).
        Bitmap none = draw(new RoundedAndReviseSizeDrawable(bitmap, 0, 0, false, false));
        // x=25 is left of the image's edge at 30.
        assertEquals(0, none.getPixel(25, 50));
        assertEquals(Color.RED, none.getPixel(35, 45));
        // FIT_XY (the default): the whole area inside the 10 px margin, its corners rounded.
        Bitmap xy = draw(new RoundedAndReviseSizeDrawable(bitmap, 20, 10, false));
        // x=5 lies in the 10 px margin.
        assertEquals(0, xy.getPixel(5, 50));
        assertEquals(Color.RED, xy.getPixel(12, 50));
        // (11,11) is just inside the margin's corner, which the rounding leaves empty.
        assertEquals(0, xy.getPixel(11, 11));
        // x=88 is still short of the right margin, which starts at 90.
        assertEquals(Color.RED, xy.getPixel(88, 50));
    }

    private static Bitmap draw(RoundedAndReviseSizeDrawable drawable) {
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Bounds are set before draw, because the drawable fits the bitmap to its bounds.
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(out));
        return out;
    }
}
