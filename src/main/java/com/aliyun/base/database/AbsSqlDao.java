package com.aliyun.base.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one table through the subclass's SQLiteOpenHelper; each row is turned into a T
 * by cursorRowToObject().
 */
public abstract class AbsSqlDao<T> {
    private static final String TAG = "AbsSqlDao";

    protected final String tableName;

    public AbsSqlDao(String tableName) {
        this.tableName = tableName;
    }

    protected abstract SQLiteOpenHelper getSQLiteHelper();

    /** The object of the cursor's current row: a DAO that reads rows says how. */
    public T cursorRowToObject(Cursor cursor) {
        throw new UnsupportedOperationException("no row mapping for " + tableName);
    }

    /** The rows that match, as SQLiteDatabase.query takes them; empty on an error. */
    public List<T> queryForList(String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getSQLiteHelper().getReadableDatabase();
            cursor = db.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
            while (cursor.moveToNext()) {
                list.add(cursorRowToObject(cursor));
            }
        } catch (Exception e) {
            Log.e(TAG, "query " + tableName, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /** The first row that matches, or null. */
    public T queryForObject(String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy) {
        List<T> list = queryForList(columns, selection, selectionArgs, groupBy, having, orderBy);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the row, or replaces the one with the same key; the row id, or -1 on failure. */
    public long replace(ContentValues values) {
        try {
            return getSQLiteHelper().getWritableDatabase().replace(tableName, null, values);
        } catch (Exception e) {
            Log.e(TAG, "replace " + tableName, e);
            return -1;
        }
    }

    /** Deletes the rows that match; how many, or -1 on failure. */
    public long delete(String whereClause, String[] whereArgs) {
        try {
            return getSQLiteHelper().getWritableDatabase().delete(tableName, whereClause, whereArgs);
        } catch (Exception e) {
            Log.e(TAG, "delete " + tableName, e);
            return -1;
        }
    }
}
