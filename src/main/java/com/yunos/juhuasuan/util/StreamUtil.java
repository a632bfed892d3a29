/*
 * File and stream helpers: readStream drains an InputStream into a byte array, and
 * saveBitMapToFile writes a Bitmap as PNG to a path unless a file is already there. The save
 * creates missing parent folders and compresses while holding the bitmap's monitor, so the
 * recycled check and the write happen together. It deletes the file again whenever the save is
 * judged to have failed.
 */
package com.yunos.juhuasuan.util;

import android.graphics.Bitmap;

import com.yunos.juhuasuan.common.Log;
import com.yunos.tv.core.common.AppDebug;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

  /**
   * 得到输入流的数据,返回一个 Byte数组
   * 
   * @param inputStream
   * @return byte[]
   * @throws IOException
   */
  public static byte[] readStream(InputStream inputStream) throws IOException {
    byte[] buffer = new byte[1024 * 4];
    int len = -1;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Reads 4 KB at a time until end of stream; the input stream is left open for the caller to
    // close.
    while ((len = inputStream.read(buffer)) != -1) {
      baos.write(buffer, 0, len);
    }
    baos.flush();
    byte[] data = baos.toByteArray();
    baos.close();
    return data;
  }

  /**
   * 将图片bitmap存入本地文件
   */
  public static boolean saveBitMapToFile(String path, Bitmap bit) {

    boolean isSaveSuccess = true;

    // 本地已存在则不再重复保存
    if (null != path && null != bit) {
      File localFile = new File(path);
      // An existing file counts as success without being rewritten.
      if (!localFile.exists()) {
        // 如果父文件夹不存在则创建父文件夹
        if (!localFile.getParentFile().exists()) {
          localFile.getParentFile().mkdirs();
        }

        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {

          synchronized (bit) {
            // A recycled bitmap leaves fos null, which the check below turns into a false result.
            if (!bit.isRecycled()) {
              localFile.createNewFile();

              fos = new FileOutputStream(localFile);
              // 将图片以PNG格式写入文件
              isSaveSuccess = bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
              AppDebug.w("StreamUtils", Thread.currentThread().getId() + "图片已被回收" + " path: " + path);
            }
          }
          if (fos != null && isSaveSuccess) {
            // 刷新文件流
            bos = new BufferedOutputStream(fos);
            bos.flush();
            AppDebug.d("StreamUtils", Thread.currentThread().getId() + "图片持久化成功" + " path: " + path);
          } else {
            isSaveSuccess = false;
          }
        } catch (FileNotFoundException e) {
          AppDebug.e("StreamUtils", Thread.currentThread().getId() + "文件不存在！" + " path: " + path);
          isSaveSuccess = false;
          e.printStackTrace();
        } catch (Exception e) {
          AppDebug.e("StreamUtils", Thread.currentThread().getId() + "可能压缩一个被释放的位图！" + " path: " + path);
          isSaveSuccess = false;
          e.printStackTrace();
        } finally {
          // Closing the buffered wrapper also closes fos, so only one of the two is closed.
          if (bos != null) {
            try {
              bos.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          } else if (fos != null) {
            try {
              fos.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
          if (!isSaveSuccess) {
            // Removes a partial or empty file so that a later call is not skipped by the exists
            // check.
            localFile.delete();
          }
        }

      } else {
        Log.d("StreamUtils", Thread.currentThread().getId() + "图片已经存在本地" + " path: " + path);
      }
    } else {
      isSaveSuccess = false;
      Log.e("StreamUtils", Thread.currentThread().getId() + "图片持久化失败" + " path: " + path);
    }
    return isSaveSuccess;
  }
}
