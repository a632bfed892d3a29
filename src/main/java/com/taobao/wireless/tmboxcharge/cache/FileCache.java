/*
 * Stores byte streams as files in the application cache directory, one per key, named by the
 * 32-character hex MD5 of the key. setInputStream copies a stream into that file and
 * getInputStream opens it for reading.
 */
package com.taobao.wireless.tmboxcharge.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileCache {

    private Context mContext;
    private String mCahceDir;

    public FileCache(Context context) {
        mContext = context;
        mCahceDir = mContext.getCacheDir().toString();
    }

    public InputStream getInputStream(String key) {
        FileInputStream inputStream = null;
        // Returns null when no file exists for the key; the caller owns the returned stream and
        // must close it.
        String fileName = encryptMD5(key);
        File file = new File(mCahceDir, fileName);
        if (file.exists()) {
            try {
                inputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
            }
        }
        return inputStream;
    }

    public void setInputStream(String key, InputStream ins) {
        FileOutputStream out = null;
        String fileName = encryptMD5(key);
        File file = new File(mCahceDir, fileName);
        // Copies in 1024-byte chunks. A failed copy removes the partial file under the key.
        try {
            byte[] bytes = new byte[1024];
            // FileOutputStream truncates, so setting an existing key overwrites its file.
            out = new FileOutputStream(file);
            int read = 0;
            while ((read = ins.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {


            try {
                // The input stream is closed here whether or not the copy succeeded, so callers
                // must not reuse it.
                ins.close();
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clear() {
    }
    
    private static String encryptMD5(String value) {
        String destTemp = value;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so names for non-ASCII keys depend on
            // it.
            byte[] result = digest.digest(value.getBytes());
            destTemp = new BigInteger(1, result).toString(16);
            // BigInteger drops leading zeros: a digest starting with byte 0x0a prints as 31 digits
            // and gets one '0' prepended.
            while (destTemp.length() < 32) {// 补齐32位
                destTemp = "0" + destTemp;
            }
        } catch (NoSuchAlgorithmException e) {
        }

        // If MD5 is unavailable, the raw key is returned and used as the file name.
        return destTemp;
    }
}
