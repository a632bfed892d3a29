/*
 * Reads and writes child-lock rows in the applock table through one shared instance. Each static
 * helper first obtains that instance with getSqlChildLockDao, then queries by account. Rows are
 * turned into LockItem objects by cursorRowToObject, and the helpers return the item, its password
 * or a boolean. A lock is recorded by the row's presence: updateLock writes a row when islock is
 * true and deletes it otherwise, so isLock reports false for an account with no row.
 */
package com.yunos.taobaotv.childlock.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.yunos.taobaotv.childlock.entity.LockItem;

import java.util.List;

/**
 * 儿童锁列表中数据库操作
 */
public class SqlChildLockDao extends BaseSqlDao<LockItem>{

    public static final String TABLE_NAME = "applock";
    public static SqlChildLockDao mSqlChildLockDao;

    private SqlChildLockDao(Context context){
        super(TABLE_NAME, context);
    }

    /**
     * Double-checked lazy creation. The context from the first call is kept, and later contexts
     * are ignored.
     */
    public static SqlChildLockDao getSqlChildLockDao(Context context) {
        if (mSqlChildLockDao == null) {
            synchronized (SqlChildLockDao.class) {
                if (mSqlChildLockDao == null) {
                    mSqlChildLockDao = new SqlChildLockDao(context);
                }
            }
        }
        return mSqlChildLockDao;
    }

    @Override
    public LockItem cursorRowToObject(Cursor cursor) {
        LockItem lockInfo = new LockItem();
        lockInfo.appname = cursor.getString(cursor.getColumnIndex("appname"));
        lockInfo.name = cursor.getString(cursor.getColumnIndex("name"));
        lockInfo.account = cursor.getString(cursor.getColumnIndex("account"));
        lockInfo.pawd = cursor.getString(cursor.getColumnIndex("pawd"));
        // Any stored value other than 1, including 0, reads as unlocked.
        lockInfo.islock = cursor.getInt(cursor.getColumnIndex("islock")) == 1;
        return lockInfo;
    }

    /**
     * 根据account查询锁信息数据库
     *
     * @param context
     * @param account
     * @return List<LockItem>
     */
    public static List<LockItem> getAccountList(Context context, String account) {
        // Newest first by date. Because account is the primary key, the list holds at most one
        // item.
        return getSqlChildLockDao(context).queryForList(null, "account=?", new String[]{account}, null, null, "date desc");
    }


    /**
     * 保存或删除指定账号的锁信息
     *
     * @param context
     * @param info
     * @return result has update successfully
     */
    public static boolean updateLock(Context context, LockItem info) {
        boolean result = true;
        // Locking writes every field plus the current time as date. Any returned id other than -1
        // counts as success.
        if (info.islock) {
            ContentValues values = new ContentValues();
            values.put("account", info.account);
            values.put("appname", info.appname);
            values.put("name", info.name);
            values.put("pawd", info.pawd);
            values.put("islock", info.islock ? 1 : 0);
            values.put("date", System.currentTimeMillis());

            long id = getSqlChildLockDao(context).replace(values);
            result = id != -1;
        } else {
            // Unlocking removes the row rather than storing islock as 0.
            long id = getSqlChildLockDao(context).delete("account=?", new String[]{info.account});
            result = id != -1;
        }
        return result;
    }


    public static boolean isLock(Context context, String account) {
        LockItem item = getSqlChildLockDao(context).queryForObject(null, "account=?", new String[]{account}, null, null, null);
        // A missing row means the account is unlocked.
        return item != null ? item.islock : false;
    }

    public static boolean validateUserLock(Context context, String account, String password) {
        LockItem item = getSqlChildLockDao(context).queryForObject(null, "account=?", new String[]{account}, null, null, null);
        // Returns false when there is no row or no stored password, so a null password never
        // matches.
        if (item != null && item.pawd != null) {
            return item.pawd.equals(password);
        }
        return false;
    }

    /**
     * 根据指定的account获取数据库中相应的儿童锁密码
     * @param context
     * @param account
     * @return String password.
     */
    public static String getChildlockPasswd(Context context, String account) {
        LockItem item = getSqlChildLockDao(context).queryForObject(null, "account=?", new String[]{account}, null, null, null);
        return item != null && item.pawd != null ? item.pawd : null;
    }

    // 通过account删除数据库锁屏信息
    public static boolean deleteByAccount(Context context, String account) {
        // Success here means the returned count is nonzero, whereas updateLock compares its delete
        // result against -1.
        long id = getSqlChildLockDao(context).delete("account=?", new String[]{account});
        return id != 0;
    }
}
