/*
 * Stores the accounts that have logged in on the device in the login_user table and lists them
 * newest first. insertUser is the write path: it upserts a row keyed by kpid, stamps the current
 * time, then trims the table by dropping the oldest login. selectUser and selectUserMap read rows
 * in descending login_time order, and deleteUser removes one account by kpid. Most methods open
 * the database from DatabaseHelper per call and close it when done.
 */
package com.yunos.taobaotv.account.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yunos.taobaotv.account.entity.User;
import com.yunos.taobaotv.account.lib.GlobalVar;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqliteService {
    private DatabaseHelper databaseHelper;

    private Context context;

    public SqliteService(Context context) {
        this.context = context;
        this.databaseHelper = new DatabaseHelper(context);
    }

    public void initDb() {
    }

    public void insertTableUser(String username,String kp) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        // password is always stored empty; user_type is the global login type at the time of
        // insert.
        values.put("password", "");
        values.put("login_time", new Date().getTime());
        values.put("user_type",GlobalVar.loginType);
        values.put("kpid", kp);
        db.insert("login_user", null, values);
        db.close();
    }

    public void updateTableUser(String username,String kp) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        long tnum = new Date().getTime();
        PublicLib.log("||updateTableUser "+kp);
        // login_time is inlined as a quoted millisecond string, while username and kpid are bound;
        // every row with that kpid is updated.
        String sql = "Update login_user set login_time = '"+tnum+"',username = ? where kpid = ? ";
        db.execSQL(sql,new String[]{username, kp});
        db.close();
    }

    public List<User> selectUser() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        List<User> list = new ArrayList<User>();
        Cursor result = db.rawQuery("select * from login_user order by login_time desc ", new String[] { });
        // On an empty table, moveToFirst fails and isAfterLast is already true, so an empty list
        // is returned.
        result.moveToFirst();
        while (!result.isAfterLast()) {
            User user = new User();
            user.setUsername(result.getString(result
                    .getColumnIndex("username")));
            user.setPassword(result.getString(result
                    .getColumnIndex("password")));
            user.setLoginTime(result.getLong(result
                    .getColumnIndex("login_time")));
            user.setKpid(result.getString(result
                    .getColumnIndex("kpid")));
            user.setUserType(result.getInt(result.getColumnIndex("user_type")));
            list.add(user);
            result.moveToNext();
        }
        result.close();
        db.close();
        return list;
    }




    public void checkUserCount() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        Cursor result = db.rawQuery("select id,username,kpid from login_user order by login_time asc", new String[]{});
        // Removes at most one row per call, the one with the smallest login_time: with four stored
        // accounts the oldest goes and three remain, while five would leave four.
        if (result.getCount() >= 4) {
            // drop the oldest login
            result.moveToFirst();
            Integer id = result.getInt(result
                    .getColumnIndex("id"));

            String sql = "delete from login_user where id= "+id;
            db.execSQL(sql);
        }
        result.close();
        db.close();
    }

    public void insertUser(String username,String kp ) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // A null kp is stored and matched as the empty string.
        if (kp==null) kp="";
        PublicLib.log(" insertUser kp:"+ kp);
        Cursor result = db.rawQuery("select username from login_user where kpid = ? ", new String[] { kp });
        // The cursor is used only for its count; an existing kpid is updated in place rather than
        // duplicated.
        if(result.getCount() == 0)
            insertTableUser(username,kp);
        else
            updateTableUser(username,kp);

        // Runs after the write, so adding a fourth account at once pushes out the oldest; the new
        // row has the latest time and stays.
        checkUserCount();
        result.close();
    }

    /**
     *列出除removeName外的其余账号
     *@param removeName 选中的那个账号
     * @return 除removeName是选中的账号，其余账号
     */
    public List<Map<String, Object>> selectUserMap(String removeName) {
        // removeName is compared with kpid; null becomes the empty string, which also leaves out
        // rows whose kpid is empty.
        if (removeName ==null) removeName = "";
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();

        Cursor result = db.rawQuery("select * from login_user where kpid != ? order by login_time desc ", new String[] { removeName });
        if (result!=null && result.getCount()>0) {
            result.moveToFirst();
            while (!result.isAfterLast()) {
                Map<String, Object> user = new HashMap<String, Object>();
                user.put("username", result.getString(result.getColumnIndex("username")));
                user.put("kpid", result.getString(result.getColumnIndex("kpid")));
                user.put("user_type", result.getInt(result.getColumnIndex("user_type")));

                PublicLib.log(" kp: "+ user.get("kpid") + "|| user_type : "+ user.get("user_type"));

                list.add(user);
                result.moveToNext();
            }
        }
        result.close();
        db.close();
        return list;
    }

    /**
     * The argument is matched against kpid, not username.
     */
    public void deleteUser(String username) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        String sql = "delete from login_user where kpid =  ? ";
        db.execSQL(sql,new String[]{username});

        db.close();
        try {
            // After the delete, asks PublicLib.do_exec to run sync; any exception from it is only
            // logged.
            PublicLib.do_exec("sync");
        } catch (Exception ex) {
            PublicLib.log("invoke exec exception "+ ex.getMessage());
        }
        PublicLib.log("invoke sync");
    }

}
