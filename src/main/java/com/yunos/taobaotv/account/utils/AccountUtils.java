/*
 * Keeps the last used account name in private shared preferences and downloads a bitmap over HTTP
 * with gzip support. It also builds an 88-pixel round avatar from a source image, a mask and a
 * frame. These helpers do not depend on one another. loadBitmap returns null instead of throwing,
 * so every caller must check its result for null.
 */
package com.yunos.taobaotv.account.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;

import com.yunos.tv.core.config.Config;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public class AccountUtils {
    /**
     * getLastAccount and setLastAccount share this preference file. Both open it in mode 0
     * (private) and use the key "last_account".
     */
    private final static String PREF_TAG = "com.yunos.taobaotv.account.preference";

    public static String getLastAccount(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_TAG, 0);
        // Returns null while no account has been stored.
        return pref.getString("last_account", null);
    }

    public static void setLastAccount(Context context, String account) {
        SharedPreferences pref = context.getSharedPreferences(PREF_TAG, 0);
        // commit() writes synchronously, so a getLastAccount call made afterwards sees the new
        // value.
        pref.edit().putString("last_account", account).commit();
    }

    public static Bitmap loadBitmap(String url) {
        HttpURLConnection con = null;
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            // The url is passed through Config.toServer before the connection opens. Both the read
            // timeout and the connect timeout are 10 seconds.
            con = (HttpURLConnection) new URL(Config.toServer(url)).openConnection();
            con.setRequestProperty("Accept-Encoding", "gzip");
            con.setReadTimeout(10000);
            con.setConnectTimeout(10000);
            con.connect();
            // Any status of 300 or above, redirects included, becomes an IOException and so a null
            // result.
            if (con.getResponseCode() >= 300)
                throw new IOException(con.getResponseMessage());
            in = con.getInputStream();
            String encoding = con.getContentEncoding();
            // Asking for gzip does not mean the server will use it, so the stream is wrapped only
            // when the response actually says gzip.
            if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
                in = new GZIPInputStream(in);
            }
            // decodeStream returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            // The finally block runs after the bitmap has been decoded, so closing the streams and
            // connection here does not affect the returned image.
            IOHelper.closeQuietly(in);
            IOHelper.closeQuietly(fos);
            if (con != null)
                con.disconnect();
        }
    }

    /**
     * The source is scaled into the 70x70 square from (9,9) to (79,79) on an 88x88 canvas. DST_IN
     * then keeps only the canvas pixels where the mask, scaled to the same square, is opaque.
     * Last, the frame is scaled over the full 88x88.
     */
    public static Bitmap maskCircleBitmap(Bitmap src, Bitmap mask, Bitmap frame) {
        // 88 * 88
        Bitmap dest = Bitmap.createBitmap(88, 88, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Rect srcRect = new Rect(0, 0, src.getWidth(), src.getHeight());
        Rect destRect = new Rect(9, 9, 79, 79);

        canvas.drawBitmap(src, srcRect, destRect, paint);

        PorterDuff.Mode mode = PorterDuff.Mode.DST_IN;
        Xfermode xfermode = new PorterDuffXfermode(mode);
        paint.setXfermode(xfermode);

        // srcRect is reused to hold the mask's bounds, while destRect stays on the inner square so
        // the mask lines up with the image.
        srcRect.right = mask.getWidth();
        srcRect.bottom = mask.getHeight();

        canvas.drawBitmap(mask, srcRect, destRect, paint);

        // Clearing the xfermode lets the frame draw normally on top of the masked image.
        paint.setXfermode(null);
        Rect frameRect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        destRect.set(0, 0, 88, 88);

        canvas.drawBitmap(frame, frameRect, destRect, paint);
        // The mask is recycled here, so callers must not use it again. src and frame are left as
        // they were.
        release(mask);
        return dest;
    }

    public static void release(Bitmap bitmap) {
        // Null or already recycled bitmaps are ignored, so calling this twice on the same bitmap
        // is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
