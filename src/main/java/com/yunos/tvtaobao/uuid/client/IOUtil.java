/*
 * Converts between byte streams and strings in a named charset, and closes resources while
 * ignoring IOException. inputStreamToString reads the whole stream into memory before decoding it,
 * and stringToInputStream wraps a string's encoded bytes in an in-memory stream.
 */
package com.yunos.tvtaobao.uuid.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class IOUtil {
	public static String inputStreamToString(InputStream is, String encode) throws UnsupportedEncodingException {
		String string = null;
		
		if(is != null) {
			// 1024 << 2 is 4096, the number of bytes asked for on each read.
			byte[] buffer = new byte[1024 << 2];
			ByteArrayOutputStream byteOutPutStream = null;
			try {
				byteOutPutStream = new ByteArrayOutputStream();
				while (true) {
					int length = is.read(buffer, 0, buffer.length);
					if (length == -1) {
						break;
					}
					byteOutPutStream.write(buffer, 0, length);
				}
				
			} catch (IOException e) {
			} finally {
				closeQuietly(byteOutPutStream);
			}
			
			// Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after
			// the finally block.
			byte[] data = byteOutPutStream.toByteArray();
            if (data != null) {
            	string = new String(data, encode);
            }
		}
		
		return string;
	}
	
	public static InputStream stringToInputStream(String string, String encode) throws UnsupportedEncodingException {
        InputStream is = null;
        // A null string yields a null stream rather than an exception.
        if (string == null) {
        } else {
            byte[] data = null;
            try {
                data = string.getBytes(encode);
            } catch(Exception e) {
            }
            is = new ByteArrayInputStream(data);
        }

        return is;
    }
	
	/**
	 * Does nothing on null.
	 */
	public static void closeQuietly(Closeable resource){
		if(resource == null){
			return;
		}
		try {
			resource.close();
		} catch (IOException e) {
		}
	}
}
