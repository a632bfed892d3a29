/*
 * Builds size suffixes for image URLs and converts between Drawable, Bitmap, PNG bytes and Base64
 * text. The size methods multiply a requested pixel size by the device screen scale and snap it to
 * an entry of allowSizes, either the largest entry not above it or the closest one. The result is
 * formatted as "_WxH.jpg". Bitmap2Base64String goes through Bitmap2Bytes, and Base64String2Bimap
 * goes through Bytes2Bimap.
 */
package com.yunos.tv.zhuanti.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.AppHolder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ImageUtil {
    /**
     * Must stay in ascending order, because the snapping loops stop at the first entry larger than
     * the scaled size and keep the one before it.
     */
    public static int allowSizes[] = new int[]{
            20
            , 30
            , 40
            , 60
            , 70
            , 80
            , 90
            , 100
            , 110
            , 120
            , 130
            , 160
            , 170
            , 180
            , 190
            , 200
            , 210
            , 220
            , 230
            , 240
            , 250
            , 270
            , 290
            , 300
            , 310
            , 320
            , 350
            , 360
            , 400
            , 430
            , 460
            , 480
            , 490
            , 540
            , 560
            , 570
            , 580
            , 600
            , 640
            , 670
            , 720
            , 760
    };

    @SuppressLint("UseSparseArrays")
    public static Map<Integer, Integer> allowSizesMap = new HashMap<Integer, Integer>();
    public static String imageExt = ".jpg";

    static {
        for (int i = 0; i < allowSizes.length; i++) {
            allowSizesMap.put(allowSizes[i], allowSizes[i]);
        }
    }

    /**
     * The regex drops a trailing "_WxH.jpg" that follows a two-to-five lowercase-letter extension
     * and keeps that extension, so "a.png_300x300.jpg" with size 200 at scale 1 becomes
     * "a.png_200x200.jpg".
     */
    public static String replaceImageUrlBySize(String url, int size) {
        return url.replaceFirst("(\\.[a-z]{2,5})_\\d+x\\d+\\.jpg$", "$1") + getImageUrlExtraBySize(size);
    }

    public static String getImageUrlExtraBySize(int size) {
        size *= DeviceUtil.getScreenScaleFromDevice(AppHolder.mContext);
        if (!allowSizesMap.containsValue(size)) {
            int tmp = 0;
            for (int i = 0; i < allowSizes.length; i++) {
                // Snaps down: for 65, tmp reaches 60, then 70 is the first larger entry, so size
                // becomes 60.
                if (allowSizes[i] <= size && allowSizes[i] > tmp) {
                    tmp = allowSizes[i];
                } else if (allowSizes[i] > size) {
                    size = tmp;
                    break;
                }
            }

            // When size is above every entry the loop never breaks, so this step snaps it to the
            // largest one, e.g. 800 becomes 760.
            if (size != tmp && tmp > 0) {
                size = tmp;
            }
        }
        return getImageUrlExtraBySize(size, size);
    }

    /**
     * Snaps to the closest entry instead of the one below it, and a tie goes to the lower entry
     * because the comparison is strict: 65 gives 60 and 66 gives 70.
     */
    public static String getNearestImageUrlExtraBySize(int size) {
        size *= DeviceUtil.getScreenScaleFromDevice(AppHolder.mContext);
        if (!allowSizesMap.containsValue(size)) {
            int tmp = 0;
            for (int i = 0; i < allowSizes.length; i++) {
                if (allowSizes[i] <= size && allowSizes[i] > tmp) {
                    tmp = allowSizes[i];
                } else if (allowSizes[i] > size) {
                    // below the smallest allowed size there is no previous entry to compare with
                    if (i == 0 || Math.abs(size - allowSizes[i - 1]) > Math.abs(size - allowSizes[i]))
                        tmp = allowSizes[i];
                    size = tmp;
                    break;
                }
            }

            if (size != tmp && tmp > 0) {
                size = tmp;
            }
        }
        return getImageUrlExtraBySize(size, size);
    }

    /**
     * Returns the same snapped value as getNearestImageUrlExtraBySize as a bare number, already
     * multiplied by the screen scale.
     */
    public static int getNearestImageSizeBySize(int size) {
        size *= DeviceUtil.getScreenScaleFromDevice(AppHolder.mContext);
        if (!allowSizesMap.containsValue(size)) {
            int tmp = 0;
            for (int i = 0; i < allowSizes.length; i++) {
                if (allowSizes[i] <= size && allowSizes[i] > tmp) {
                    tmp = allowSizes[i];
                } else if (allowSizes[i] > size) {
                    // below the smallest allowed size there is no previous entry to compare with
                    if (i == 0 || Math.abs(size - allowSizes[i - 1]) > Math.abs(size - allowSizes[i]))
                        tmp = allowSizes[i];
                    size = tmp;
                    break;
                }
            }

            if (size != tmp && tmp > 0) {
                size = tmp;
            }
        }

        return size;
    }


    public static String getImageUrlExtraBySize(int width, int height) {
        return "_" + width + "x" + height + imageExt;
    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, which must be positive for createBitmap, and its bounds are
     * reset to that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

        }
        return bitmap;
    }

    public static String Bitmap2Base64String(Bitmap bmp) {
        byte[] b = Bitmap2Bytes(bmp);
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * A null bitmap yields an empty array. Otherwise the bitmap is written as PNG, which is
     * lossless, so the quality value 100 has no effect.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {

        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        if (bm == null) {
            data = baos.toByteArray();
            return data;
        } else {
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            data = baos.toByteArray();
            return data;
        }

    }

    /**
     * A null string gives null, and an empty string decodes to an empty array, which Bytes2Bimap
     * also turns into null.
     */
    public static Bitmap Base64String2Bimap(String str) {

        Bitmap bitmap = null;
        if (str != null) {
            byte[] b = Base64.decode(str, Base64.DEFAULT);
            bitmap = Bytes2Bimap(b);
        }
        return bitmap;
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    public static Bitmap Bytes2Bimap(byte[] b) {

        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }

    }
}
