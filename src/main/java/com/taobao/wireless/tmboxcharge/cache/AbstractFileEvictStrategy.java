/*
 * Base for eviction policies; evict trims stored files to fit limitSize.
 */
package com.taobao.wireless.tmboxcharge.cache;

public abstract class AbstractFileEvictStrategy {

    public abstract void evict(long limitSize);
}
