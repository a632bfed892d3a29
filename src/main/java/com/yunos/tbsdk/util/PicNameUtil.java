package com.yunos.tbsdk.util;

/**
 * The pictures of the theme pages come in two sizes: the address names the 1080p picture, and
 * the 720p one has "_720p" before the extension (logo.png -> logo_720p.png).
 */
public class PicNameUtil {

    /** The 720p picture's address; an address whose file has no extension stays as it is. */
    public static String reNamePicture(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        int dot = path.lastIndexOf('.');
        if (dot <= path.lastIndexOf('/') + 1) {
            return url;
        }
        return path.substring(0, dot) + "_720p" + url.substring(dot);
    }
}
