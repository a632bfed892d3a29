/*
 * A capacity-bounded key-value cache over a LinkedHashMap with a selectable eviction rule. Under
 * FIFO (the default, rule 0), the map's removeEldestEntry hook drops the oldest inserted entry
 * after a put takes the size over capacity. Under DMAO or DMIO, putObjectForKey evicts before
 * inserting, choosing the stored key whose comparator result against the new key is largest or
 * smallest. Reads take the read lock and changes take the write lock of one
 * ReentrantReadWriteLock.
 */
package com.yunos.juhuasuan.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 通过实现一个Hashmap来实现FIFO算法及DMAO、DMIO针对性算法
 * 
 * @param <K>
 *            key类型
 * @param <V>
 *            value类型
 */
public class DataCache<K, V> {

  /** 缓存淘汰规则 */

  public static final int CACHE_RULE_FIFO = 0;

  public static final int CACHE_RULE_DMAO = 1;

  public static final int CACHE_RULE_DMIO = 2;

  public static interface DataKeyComparator<K> {

    /**
     * Returns a score for how k2 relates to the reference key k1; DMAO evicts the highest score
     * and DMIO the lowest.
     */
    int comparator(K k1, K k2);
  }

  private LinkedHashMap<K, V> mCache;

  private int mCapacity;

  private final ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

  private int mCacheRule;

  private DataKeyComparator<K> mComparator;

  public DataCache(int capacity) {
    mCapacity = capacity;
    mCache = new LinkedHashMap<K, V>(mCapacity) {

      private static final long serialVersionUID = -9165777183357349715L;

      @Override
      protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // The write lock is reentrant, so taking it here inside a put that already holds it does
        // not block. Removal is done by hand and false is returned, so the map's own eviction
        // never runs.
        if ((size() > mCapacity) && (mCacheRule == DataCache.CACHE_RULE_FIFO)) {
          mReadWriteLock.writeLock().lock();
          remove(eldest.getKey());
          mReadWriteLock.writeLock().unlock();
        }
        return false;
      }

    };
  }

  public void setComparator(DataKeyComparator<K> c) {
    mComparator = c;
  }

  public void setCacheRule(int rule) {
    this.mCacheRule = rule;
  }

  public V objectForKey(K key) {
    mReadWriteLock.readLock().lock();
    V result = mCache.get(key);
    mReadWriteLock.readLock().unlock();
    return result;
  }

  public void putObjectForKey(K key, V value) {
    if (key == null || value == null) {
      return;
    }
    
    mReadWriteLock.writeLock().lock();
    // Rule-based eviction only runs when the cache is full, the key is new and a comparator is
    // set; otherwise the entry is simply added, and under DMAO or DMIO without a comparator the
    // cache can grow past capacity.
    if ((mCache.size() >= mCapacity) && !mCache.containsKey(key)
        && 
        ((mCacheRule == DataCache.CACHE_RULE_DMAO)
        || (mCacheRule == DataCache.CACHE_RULE_DMIO))&&(mComparator != null)) {

      if (mCacheRule == DataCache.CACHE_RULE_DMAO) {
        // Example with capacity 3, keys 1, 5 and 9, and a comparator of absolute difference:
        // putting 4 scores 3, 1 and 5, so DMAO removes 9 while DMIO removes 5.
        while (mCache.size() >= mCapacity) {
          K dmaKey = getDMAKey(key);
          if ((null == dmaKey)) {
            break;
          }
          mCache.remove(dmaKey);
        }
      } else {
        while (mCache.size() >= mCapacity) {
          K dmiKey = getDMIKey(key);
          if ((null == dmiKey)) {
            break;
          }
          mCache.remove(dmiKey);
        }
      }
    }
    mCache.put(key, value);
    mReadWriteLock.writeLock().unlock();
  }

  public boolean containsKey(K key) {
    mReadWriteLock.readLock().lock();
    boolean result = mCache.containsKey(key);
    mReadWriteLock.readLock().unlock();
    return result;
  }

  public boolean removeKey(K key) {
    boolean result = false;
    mReadWriteLock.writeLock().lock();
    if (mCache.containsKey(key)) {
      result = mCache.remove(key)!=null;
    }
    mReadWriteLock.writeLock().unlock();
    return result;
  }
  
  public void clear() {
    mReadWriteLock.writeLock().lock();
    mCache.clear();
    mReadWriteLock.writeLock().unlock();
  }

  public void setCapacity(int mCapacity) {
    // Existing entries are kept; a smaller capacity takes effect on later puts.
    this.mCapacity = mCapacity;
  }

  public int getCapacity() {
    return mCapacity;
  }

  /**
   * Scans every entry in insertion order and keeps the first key with the highest score, so ties
   * go to the oldest entry.
   */
  private K getDMAKey(K refKey) {
    K result = null;
    Set<Map.Entry<K, V>> entrySet = mCache.entrySet();
    Iterator<Map.Entry<K, V>> iter = entrySet.iterator();
    if (iter != null) {
      Map.Entry<K, V> first = iter.next();
      if (null != first) {

        int md = mComparator.comparator(refKey, first.getKey());
        result = first.getKey();
        Map.Entry<K, V> entry;
        while (iter.hasNext()) {
          entry = iter.next();
          int d = mComparator.comparator(refKey, entry.getKey());
          if (d > md) {
            md = d;
            result = entry.getKey();
          }
        }
      }
    }
    return result;
  }

  /**
   * Same scan as getDMAKey, but keeps the first key with the lowest score.
   */
  private K getDMIKey(K refKey) {
    K result = null;
    Set<Map.Entry<K, V>> entrySet = mCache.entrySet();
    Iterator<Map.Entry<K, V>> iter = entrySet.iterator();
    if (iter != null) {
      Map.Entry<K, V> first = iter.next();
      if (null != first) {

        int md = mComparator.comparator(refKey, first.getKey());
        result = first.getKey();
        Map.Entry<K, V> entry;
        while (iter.hasNext()) {
          entry = iter.next();
          int d = mComparator.comparator(refKey, entry.getKey());
          if (d < md) {
            md = d;
            result = entry.getKey();
          }
        }
      }
    }
    return result;
  }
}
