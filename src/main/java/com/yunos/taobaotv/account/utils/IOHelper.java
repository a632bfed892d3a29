package com.yunos.taobaotv.account.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOHelper {

    /**
     * Closes the stream when there is one; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the stream is given up either way
        }
    }
}
