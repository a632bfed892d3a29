/*
 * Base DAO that gives AbsSqlDao one process-wide DBHelper, created lazily on first use, so every
 * subclass shares a single open helper and database file.
 */
package com.yunos.taobaotv.childlock.sql;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.base.database.AbsSqlDao;
import com.yunos.taobaotv.childlock.utils.APPLog;

public class BaseSqlDao<T> extends AbsSqlDao<T>{
    private static final String TAG = "BaseSqlDao";
    protected Context mContext;
    protected static DBHelper mDBHelper = null;
    public static DBHelper getDBHelper(Context context) {
        APPLog.d(TAG, "getDBHelper()======(mDBHelper==null):" + (mDBHelper == null));
        // Not synchronized, and once the helper exists, contexts passed by later callers are
        // ignored.
        if (mDBHelper == null) {
            mDBHelper = new DBHelper(context);
        }
        return mDBHelper;
    }
    public BaseSqlDao(String tableName, Context context) {
        super(tableName);
        mContext = context;
    }

    @Override
    protected SQLiteOpenHelper getSQLiteHelper() {
        return getDBHelper(mContext);
    }
}
