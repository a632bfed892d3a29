/*
 * Queries and drives the device's parent-control (child lock) feature for one activity. The
 * constructor registers a broadcast receiver on that activity, and release must be called to
 * unregister it. The receiver forwards each result type from the child-lock broadcast to the
 * callback. checkParentControlState reads the lock flag from the child-lock content provider,
 * while setParentControl and verifyParentControl start the child-lock screen in set or verify
 * mode.
 */
package com.yunos.taobaotv.pay.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class ParentControlClient {

	private static String TAG = "ParentControlClient";

	private static final String PARENTCONTROL_BROADCAST = "com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION";
	private static final String PARENT_ACTION_NAME = "com.yunos.taobaotv.childlock.activity.ValidateLockActivity.action";

	private static final String AUTHORITY = "com.yunos.taobaotv.childlock.ChildlockProvider";
	private static Uri PARENT_CONTROL_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/applock");

	//no support parentcontrol
	public static final int PARENT_CONTROL_NO_SUPPORT = 1;

	//not set parent control password
	public static final int PARENT_CONTROL_NOT_SET = 2;

	//have set parent control password
	public static final int PARENT_CONTROL_SET = 3;

	//result code
	public static final int PARENT_CONTROL_REQUEST_CODE = 100;
	public static final int PARENT_CONTROL_RESULT_SUCCESS = 1001;
	public static final int PARENT_CONTROL_RESULT_CANCEL = 2001;
	
	private Activity mParentActivity = null;
	private IParentControlCallback mCallBack;
	private BroadcastReceiver mParentControlReceiver;

	/**
	 * Registration happens here, so each instance must be paired with one release call.
	 */
	public ParentControlClient(Activity activity, IParentControlCallback callback) {
		mParentActivity = activity;
		mCallBack = callback;
		registerParentControlReceiver();
		APPLog.d(TAG, "ParentControlClient init end");
	}
	
	/**
	 * Unregisters the receiver added by the constructor; call it before the activity is destroyed.
	 */
	public void release(){
		if (mParentControlReceiver != null) {
			mParentActivity.unregisterReceiver(mParentControlReceiver);
		}
	}
	
	private void registerParentControlReceiver(){
		IntentFilter filter = new IntentFilter();
		filter.addAction(PARENTCONTROL_BROADCAST);
		mParentControlReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (PARENTCONTROL_BROADCAST.equals(intent.getAction())) {
					Bundle bundle = intent.getExtras();
					// A missing resultType extra reads as 0; the value is passed to the callback
					// unchanged.
					int resultType = bundle.getInt("resultType");
					APPLog.d(TAG, "Reveived " + PARENTCONTROL_BROADCAST + ", resultType:" + resultType);
					if (mCallBack != null) {
						mCallBack.onParentControlProcessEnd(resultType);
					}
				}
			}
		};
		
		if (mParentControlReceiver!= null)
			mParentActivity.registerReceiver(mParentControlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * 判读主设备的家长控制功能是否激活
	 * 
	 */
	public int checkParentControlState(){
		//通过URI查询家长控数据
		int ret = PARENT_CONTROL_NOT_SET;
		ContentResolver mProvider = mParentActivity.getContentResolver();
		Uri newUri = Uri.withAppendedPath(PARENT_CONTROL_CONTENT_URI, "item");
		// A null cursor is taken to mean no provider answers the URI, which is reported as no
		// support.
		Cursor cursor = mProvider.query(newUri, null, null, null, null);
		APPLog.d(TAG, "checkParentControlState: cursor=" + cursor);
		if (cursor == null) {
			ret = PARENT_CONTROL_NO_SUPPORT;
		} else {
			final int count = cursor.getCount();
			APPLog.d(TAG, "checkParentControlState: cursor count=" + count);
			// Only the first row is read. No rows, a missing islock column or any islock other
			// than 1 all leave the result at not set.
			if (count > 0) {
				cursor.moveToNext();
				int index = cursor.getColumnIndex("islock");
				if (index >= 0){
					int islock = cursor.getInt(index);
					APPLog.d(TAG, "checkParentControlState: cursor index=" + index + ", islock=" + islock);
					if (islock == 1) {
						ret = PARENT_CONTROL_SET;
					}
				}
			}
			cursor.close();
		}
		return ret;
	}

	/**
	 * 主动拉起录入家长控密码Activity
	 * 
	 */
	public void setParentControl() throws ActivityNotFoundException {
		// Both launches use the same action and differ only in the type extra: 3 here for setting
		// the password, 1 below for verifying it. startActivity throws ActivityNotFoundException
		// when nothing handles the action.
		Intent setIntent = new Intent(PARENT_ACTION_NAME);
		setIntent.putExtra("type", 3);
		mParentActivity.startActivity(setIntent);
	}

	/**
	 * 主动拉起验证家长控密码Activity
	 * 
	 */
	public void verifyParentControl() throws ActivityNotFoundException {
		Intent validateIntent = new Intent(PARENT_ACTION_NAME);
		validateIntent.putExtra("type", 1);	
		mParentActivity.startActivity(validateIntent);
	}




}
