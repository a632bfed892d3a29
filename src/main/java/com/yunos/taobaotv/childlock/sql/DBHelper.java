/*
 * Opens childlock.db at schema version 1 and, when the database is first created, builds the
 * applock table whose columns SqlChildLockDao reads and writes.
 */
package com.yunos.taobaotv.childlock.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yunos.taobaotv.childlock.utils.APPLog;

/**
 * 
 * 创建SQLiteOpenHelper，管理数据库
 *
 */
public class DBHelper extends SQLiteOpenHelper {
    
    public static final String DATABASE_NAME = "childlock.db";
    public static final int VERSION = 1;
    

    /**
     * Delegates with a null factory, so SQLite uses its default cursor factory.
     */
    public DBHelper(Context context) {
        this(context, null);
    }
    
    public DBHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, VERSION);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        APPLog.i("DBHelper", "-----db-------onCreate-----");
        // account is the primary key, so the table holds one row per account. islock is stored as
        // 0 or 1, and date holds the milliseconds written by updateLock for ordering.
        String sql_applock = "CREATE TABLE IF NOT EXISTS '" + SqlChildLockDao.TABLE_NAME + "' ('account' TEXT PRIMARY KEY, 'name' TEXT, 'appname' TEXT, 'pawd' TEXT, 'islock' INTEGER, 'date' INTEGER, 'extend1' TEXT, 'extend2' TEXT, 'extend3' TEXT);";
        db.execSQL(sql_applock);
    }

    /**
     * Empty, so raising VERSION leaves existing tables and rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
