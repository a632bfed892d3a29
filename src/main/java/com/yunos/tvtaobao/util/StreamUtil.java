/*
 * Saves a Bitmap as a PNG file unless that file already exists, and reads an InputStream fully
 * into a byte array. The bitmap is locked while its recycled state is checked and while it is
 * compressed.
 */
package com.yunos.tvtaobao.util;

import android.graphics.Bitmap;

import com.yunos.tv.core.common.AppDebug;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {
	public static boolean saveBitMapToFile(String name, Bitmap bitmap) {
		if(name != null && bitmap != null){
			File file = new File(name);
			// An existing file counts as success without being checked or overwritten, so a stale
			// or partial file is kept.
			if(!file.exists()){
				file.getParentFile().mkdirs();
				BufferedOutputStream bos = null;
				FileOutputStream fos = null;
				try {
					/* 加锁 避免bitmap被回收的同时 也在执行compress */
					synchronized (bitmap) {
						if(!bitmap.isRecycled()){
							file.createNewFile();
							fos = new FileOutputStream(file);
							// A failed compress removes the created file, so a later call does not
							// mistake it for a cached image.
							if(!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)){
								fos.close();
								file.delete();
								return false;
							}
						}else{
							AppDebug.i("StreamUtils", Thread.currentThread().getId() + "图片已被回收 path: " + name);
							/* 图片被回收了 那么表现为图片没有被缓存成功 */
							return false;
						}
					}
					if(fos != null){
						// The buffered wrapper is only flushed; closing it in finally also closes
						// fos, which is why fos is not closed here.
						bos = new BufferedOutputStream(fos);
						bos.flush();
						AppDebug.d("StreamUtils", Thread.currentThread().getId() + "图片持久化成功 path: " + name);
						return true;
					}else{
						return false;
					}
				} catch (FileNotFoundException e) {
					AppDebug.e("StreamUtils", Thread.currentThread().getId() + "文件不存在！ path: " + name);
					e.printStackTrace();
					return false;
				}catch (Exception e) {
					AppDebug.e("StreamUtils", Thread.currentThread().getId() + "可能压缩一个被释放的位图！ path: " + name);
					e.printStackTrace();
					return false;
				} finally {
					if(bos != null) {
						try {
							bos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}else{
				AppDebug.d("StreamUtils", Thread.currentThread().getId() + "图片已经存在本地 path: " + name);
				return true;
			}
		}else{
			AppDebug.e("StreamUtils", Thread.currentThread().getId() + "图片持久化失败 path: " + name);
		}
		return false;
	}
	
	/**
	 * Reads to end of stream in 4 KB chunks; the input stream is left open for the caller, and
	 * read errors propagate.
	 */
	public static byte[] readStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024 * 4];
		int len = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		bos.flush();
		byte[] data = bos.toByteArray();
		bos.close();
		return data;
	}
}
