/*
 * Contract for a key-value cache of strings, with an optional age limit, and of byte streams, plus
 * clear.
 */
package com.taobao.wireless.tmboxcharge.cache;

import java.io.InputStream;

public interface ICache {

    public String get(String key);


    public String get(String key, long expiredTime);

    public InputStream getInputStream(String key);

    public void set(String key, String value);

    public void setInputStream(String key, InputStream ins);

    public void clear();
}
