/*
 * Process-wide singleton cache front: string values go to a SQLite-backed DBCache and byte streams
 * to a FileCache, both created by init, which must run before any other call.
 */
package com.taobao.wireless.tmboxcharge.cache;

import android.content.Context;

import java.io.InputStream;

public enum CacheHelper implements ICache {
    
    instance;

    private DBCache mDBCache;
    private FileCache mFileCache;

    public void init(Context context) {
        mFileCache = new FileCache(context);
        mDBCache = new DBCache(context);
    }

    @Override
    public void clear() {
        mFileCache.clear();
        mDBCache.clear();
    }

    @Override
    public String get(String key) {
        return mDBCache.get(key);
    }
    
    @Override
    public String get(String key, long expiredTime) {
        return mDBCache.get(key, expiredTime);
    }

    @Override
    public InputStream getInputStream(String key) {
        // A null key returns null here instead of reaching FileCache, whose key hashing would fail
        // on null.
        if (null == key) {
            return null;
        } else {
            return mFileCache.getInputStream(key);
        }
    }

    @Override
    public void set(String key, String value) {
        mDBCache.set(key, value);
    }

    @Override
    public void setInputStream(String key, InputStream ins) {
        mFileCache.setInputStream(key, ins);
    }

}
