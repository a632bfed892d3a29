/*
 * String cache kept in a SQLite table named cache with columns objectkey, objectvalue and
 * inserttime, in dbcache.db under the cache directory. Every call opens the database, does its
 * work and closes it again; the methods are synchronized on the instance, so calls run one at a
 * time. The file and table are created on first open if the file does not exist. Errors are
 * printed and swallowed: reads then return null and writes leave the table unchanged.
 */
package com.taobao.wireless.tmboxcharge.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class DBCache {

	private Context mContext = null;
	private String mDataBaseName = null;
	private static final String S_CACHE_TABENAME = "cache";
    public DBCache(Context context) {
        mContext = context;
        mDataBaseName = mContext.getCacheDir().getAbsolutePath() + "/dbcache.db";
    }

    public synchronized String get(String key) {
        // An expiredTime of 0 means no age filter.
        return get(key, 0);
    }

    /**
     * set data;
     * 
     * @param key
     * @param value
     */
    public synchronized void set(String key, String value) {
    	String[] columns = { "objectkey", "objectvalue" };
        Cursor cur = null;
        SQLiteDatabase db = null;
        try {
            db = openW();
            db.beginTransaction();
            // Checks for an existing row so a key is updated in place rather than inserted twice;
            // either path resets inserttime to now.
            cur = db.query(S_CACHE_TABENAME, columns, "objectkey=?",
                    new String[] { key }, null, null, null);
            if (cur.moveToFirst()) {
            	cur.close();
                db.execSQL("update cache set objectvalue =?,inserttime=datetime('now') where objectkey=? ",
                        new String[] { value, key });
            } else {
            	cur.close();
                db.execSQL("insert into cache (objectkey,objectvalue,inserttime)values(?,?,datetime('now')) ",
                        new String[] { key, value });
            }
            // endTransaction commits only a transaction marked successful; if anything above
            // throws, the change is rolled back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        	if (cur != null){
        		cur.close();
        	}
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
    }

    public synchronized String get(String key, long expiredTime) {
        String value = null;
        String[] columns = { "objectvalue" };
        String selection = "objectkey=? ";
        // expiredTime is in seconds, compared with the row's age via strftime('%s'); example:
        // expiredTime 60 and a row written 90 s ago gives 90 <= 60 false, so null is returned.
        if (expiredTime > 0) {
            selection = selection
                    + "and (strftime('%s','now') - strftime('%s',inserttime))<=" + expiredTime;
        }

        Cursor cur = null;
        SQLiteDatabase db = null;
        try {
            db = openR();
            cur = db.query(S_CACHE_TABENAME, columns, selection, new String[] { key }, null, null, null);
            if (cur.moveToFirst()) {
                value = cur.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        	if (cur != null){
            cur.close();
        	}
            if (db != null) {
                db.close();
            }
        }
        return value;
    }

    public synchronized void clear() {
        deleteDB();
    }

    private void openOrCreateDatabase() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(mDataBaseName, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        String sqlStrCache = "CREATE TABLE IF NOT EXISTS cache ("
                + "objectkey VARCHAR,"
                + "objectvalue VARCHAR ,"
        		+"inserttime  TIMESTAMP default (datetime('now', 'unixepoch','localtime')) "
        		+");";
        db.execSQL(sqlStrCache);
        db.close();
    }

    private SQLiteDatabase openR() {
        File f = new File(mDataBaseName);
        // The table is created only when the file is missing; an existing file is taken to hold
        // it.
        if (!f.exists()) {
            openOrCreateDatabase();
        }
        return SQLiteDatabase.openDatabase(mDataBaseName, null, SQLiteDatabase.OPEN_READONLY);
    }

    private SQLiteDatabase openW() {
        File f = new File(mDataBaseName);
        if (!f.exists()) {
            openOrCreateDatabase();
        }
        return SQLiteDatabase.openDatabase(mDataBaseName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void deleteDB() {
    	SQLiteDatabase db = null;
    	try{
    		db = openW();
    		// Deletes every row but keeps the database file and table.
    		db.delete(S_CACHE_TABENAME, null, null);
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		if(db != null)
    			db.close();
    	}
    }

}
