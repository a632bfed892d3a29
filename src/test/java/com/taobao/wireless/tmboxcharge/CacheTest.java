/*
 * Exercises CacheHelper after the top-up screen has set it up. Texts live in dbcache.db with their
 * insert time and are read back with or without a maximum age. Streams are written as files in the
 * app cache directory. ActiveSizeFileEvictStrategy deletes the least recently modified files once
 * their total passes a byte limit.
 */
package com.taobao.wireless.tmboxcharge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.taobao.wireless.tmboxcharge.cache.ActiveSizeFileEvictStrategy;
import com.taobao.wireless.tmboxcharge.cache.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

/** The part's caches, set going when its screens open: texts in the database, streams in files, the evictor. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    File cacheDir;

    @Before
    public void setUp() throws Exception {
        ChargeTestSupport.setUp();
        // Opening the screen is what makes CacheHelper.instance usable here.
        ChargeTestSupport.openTopUp();
        cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    /**
     * Returns the bytes only when one read fills an array sized by available(); a short read gives
     * null, so the later checks fail.
     */
    static byte[] read(InputStream in) throws Exception {
        byte[] all = new byte[in.available()];
        int n = in.read(all);
        in.close();
        return n == all.length ? all : null;
    }

    @Test
    public void textsAreKeptUntilTooOldOrCleared() throws Exception {
        CacheHelper cache = CacheHelper.instance;
        cache.set("ecard", "v1");
        cache.set("ecard", "v2");
        assertEquals("v2", cache.get("ecard"));
        assertEquals("v2", cache.get("ecard", 3600));
        // written two hours ago
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(cacheDir, "dbcache.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("update cache set inserttime=datetime('now','-2 hours') where objectkey=?", new Object[] {"ecard"});
        db.close();
        // Two hours is 7200 seconds, past the 3600-second limit, so the aged entry reads as null;
        // the get without a limit still returns it.
        assertNull(cache.get("ecard", 3600));
        assertEquals("v2", cache.get("ecard"));
        cache.clear();
        assertNull(cache.get("ecard"));
    }

    @Test
    public void streamsAreKeptAndTheEvictorDropsTheOldestBeyondTheLimit() throws Exception {
        CacheHelper cache = CacheHelper.instance;
        long now = System.currentTimeMillis();
        String[] keys = {"newest", "middle", "oldest"};
        int[] sizes = {400, 500, 300};
        for (int i = 0; i < keys.length; i++) {
            cache.setInputStream(keys[i], new ByteArrayInputStream(new byte[sizes[i]]));
            File written = newestFile();
            // Each file is backdated by (i + 1) times 1000 seconds: the newest stream to 1000 s
            // ago, the middle one to 2000 s and the oldest to 3000 s.
            written.setLastModified(now - 1000000L * (i + 1));
        }
        assertArrayEquals(new byte[500], read(cache.getInputStream("middle")));
        assertNull(cache.getInputStream("never stored"));

        // room for the two newest; the oldest goes although smaller than what is left
        new ActiveSizeFileEvictStrategy().evict(900 + otherFilesSize(now - 1000000L));
        assertEquals(400, read(cache.getInputStream("newest")).length);
        assertEquals(500, read(cache.getInputStream("middle")).length);
        assertNull(cache.getInputStream("oldest"));
    }

    /** The file written last (the cache names its files by the key's hash). */
    File newestFile() {
        File newest = null;
        for (File f : cacheDir.listFiles()) {
            // With >= a file that has the same time but comes later in the listing wins.
            if (newest == null || f.lastModified() >= newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }

    /** The size of the cache's other files (newer than the streams). */
    long otherFilesSize(long after) {
        long size = 0;
        for (File f : cacheDir.listFiles()) {
            if (f.lastModified() > after) {
                size += f.length();
            }
        }
        return size;
    }
}
