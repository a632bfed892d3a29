/*
 * Produces MD5 digests as lowercase hex strings, either of a string through commons-codec or of a
 * file read in 1 KB chunks through MessageDigest.
 */
package com.yunos.tvtaobao.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class MD5Util {
	public static String md5(String str){
		return DigestUtils.md5Hex(str);
	}
	
	/*
	 * 计算文件的MD5值
	 */
	public static String getFileMD5(File file) {
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[1024];
		int len;
		// Any failure to open, read or digest is printed and returns null, and the stream is
		// closed in every case.
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			return new String(Hex.encodeHex(digest.digest()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
