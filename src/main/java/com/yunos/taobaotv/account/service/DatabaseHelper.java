/*
 * Opens the tv_account SQLite database and creates its single login_user table, whose rows hold a
 * username, KP id, password, login time and user type.
 */
package com.yunos.taobaotv.account.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库建立
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "tv_account";// 数据库名
	public static final int DATABASE_VERSION = 1;// 数据库表版本

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		createTableUser(db);// 登录用户表
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops login_user and recreates it, so stored rows are lost on
		// upgrade.
		db.execSQL("DROP TABLE IF EXISTS login_user");
		onCreate(db);
	}

	public void createTableUser(SQLiteDatabase db) {
		// "if not exists" lets createTableUser run on a database that already has the table
		// without an error.
		String sql = " create table if not exists login_user"
				+ "(id integer primary key autoincrement,"// id 自动增长
				+ "username text," // 用户名
				+ "kpid text," // 登录数据
				+ "password text," // 密码
				+ "login_time int," // 可空
				+ "user_type int) ";
		db.execSQL(sql);

	}
}
