package com.yunos.taobaotv.accountservice.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The signatures (MD5 of an app's signing certificate) that the account server has let use the
 * account service, kept on the device with the user key that the server gave each.
 */
public class WhiteListDataBase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "tv_account_whitelist";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "white_list";

    public WhiteListDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + TABLE + " (sign text primary key, user_key text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + TABLE);
        onCreate(db);
    }

    /**
     * Whether the signature is on the kept white list.
     */
    public boolean checkWhiteList(String sign) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[] { "sign" }, "sign = ?",
                new String[] { sign }, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Keeps the signature (with its user key) on the white list.
     */
    public void updateWhiteList(String sign, String userKey) {
        ContentValues values = new ContentValues();
        values.put("sign", sign);
        values.put("user_key", userKey);
        getWritableDatabase().replace(TABLE, null, values);
    }
}
