package com.yunos.tvtaobao.util;

import android.content.Context;

import com.yunos.tv.core.common.AppDebug;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text files in the app's private files directory.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /** The whole file as UTF-8 text, or null when it can't be read. */
    public static String read(Context context, String name) {
        FileInputStream in = null;
        try {
            in = context.openFileInput(name);
            return new String(StreamUtil.readStream(in), "UTF-8");
        } catch (IOException e) {
            AppDebug.w(TAG, "read " + name + ": " + e);
            return null;
        } finally {
            close(in);
        }
    }

    /** Replaces the file with the text (UTF-8); false when it can't be written. */
    public static boolean write(Context context, String name, String text) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput(name, Context.MODE_PRIVATE);
            out.write(text.getBytes("UTF-8"));
            out.flush();
            return true;
        } catch (IOException e) {
            AppDebug.w(TAG, "write " + name + ": " + e);
            return false;
        } finally {
            close(out);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }
}
