/*
 * Saves, loads, deletes and lists bitmaps by file name in the app's private internal storage, and
 * computes a BitmapFactory sample size for decoding large images. The file methods report failure
 * through their result (false or null) and print stack traces instead of throwing.
 * computeSampleSize gets a raw factor from computeInitialSampleSize and then rounds it.
 */
package com.yunos.tv.zhuanti.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.SystemConfig;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 保存图片
     */
    public static boolean saveBitmapToJpg(Context context, String name, Bitmap bitmap) {
        return saveBitmap(context, name, bitmap, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveBitmapToPng(Context context, String name, Bitmap bitmap) {
        return saveBitmap(context, name, bitmap, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveBitmap(Context context, String name, Bitmap bitmap,
            Bitmap.CompressFormat format) {
        FileOutputStream fout = null;
        boolean result = false;
        // Nothing is written for a null or recycled bitmap or an empty name, and any earlier file
        // of that name is left untouched.
        if (!(bitmap != null && !bitmap.isRecycled() && !StringUtil.isEmpty(name))) {
            return false;
        }
        try {
            // Any existing file of that name is deleted first, so a failure after this point
            // leaves no old copy behind.
            context.deleteFile(name);
            fout = context.openFileOutput(name, Context.MODE_PRIVATE);
            // Quality 100 applies to JPEG; PNG is lossless and ignores it. result becomes true
            // once flush returns, whatever compress reported.
            bitmap.compress(format, 100, fout);
            fout.flush();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * 读取已保存的图片
     */
    public static Bitmap getBitmapFromLocal(Context context, String name) {
        if (StringUtil.isEmpty(name)) {
            return null;
        }
        Bitmap bitmap = null;
        FileInputStream fin = null;
        try {
            fin = context.openFileInput(name);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Low-memory devices decode to RGB_565, which uses two bytes per pixel instead of the
            // four of the default ARGB_8888. A 1920x1080 image then needs about 4 MB instead of
            // about 8 MB.
            if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.LowMemoryDevice) {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inDither = false;
            }

            bitmap = BitmapFactory.decodeStream(fin, null, options);
            AppDebug.i("FileUtil", ", bitmap = " + bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }

        return bitmap;
    }

    /**
     * 删除已保存的图片
     */
    public static boolean deletelocalFile(Context context, String name) {
        boolean result = false;
        if (!StringUtil.isEmpty(name)) {
            try {
                // The boolean from deleteFile is ignored, so true means only that no exception was
                // raised, not that a file existed.
                context.deleteFile(name);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 对图片进行合理的缩放，合理确定图片读取时的宽高，提高压缩后图片的质量，并避免图片过大而引起OOM.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        // Raw factors up to 8 are rounded up to a power of two, so 3 becomes 4 and 5 becomes 8.
        // Larger factors are rounded up to a multiple of 8, so 11 becomes (11 + 7) / 8 * 8 = 16.
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * 对图片进行合理的缩放，合理确定图片读取时的宽高，提高压缩后图片的质量，并避免图片过大而引起OOM.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        // outWidth and outHeight must already be filled in when this is called. A limit of -1
        // means that limit is not applied.
        double w = options.outWidth;
        double h = options.outHeight;

        // lowerBound is the smallest factor that keeps the pixel count within maxNumOfPixels:
        // 1920x1080 with a limit of 518400 gives ceil(sqrt(4)) = 2. upperBound is the largest
        // factor that keeps both sides at least minSideLength: with 300 it is min(6, 3) = 3.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h
                / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));

        // Tracing that example, bounds 2 and 3 with both limits set return upperBound 3, which
        // computeSampleSize rounds to 4. With only the pixel limit set, the result is lowerBound
        // 2.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 列出所有内置存储的文件
     */
    public static String[] listlocalFile(Context context) {
        // Returns null instead of an empty array when listing throws.
        String[] result = null;
        try {
            result = context.fileList();
        } catch (Exception e) {
        }
        return result;
    }

}
