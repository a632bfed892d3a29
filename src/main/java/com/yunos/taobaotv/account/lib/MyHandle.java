/*
 * Routes Handler messages from the login flow to the Activity given at construction. It picks the
 * callback by msg.what and reads status, data, time and at values from the Bundle that
 * PublicLib.sendMessage builds.
 */
package com.yunos.taobaotv.account.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.yunos.taobaotv.account.AccountLogin;
import com.yunos.taobaotv.account.LoginCallback;
import com.yunos.taobaotv.account.utils.APPLog;

public class MyHandle extends Handler {
	Activity activity = null;
	
	public MyHandle() {
		super();
	}
	
	public MyHandle(Activity act) {
		super();
		this.activity = act;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void handleMessage(Message msg) {
		APPLog.d("MyHandler", "handleMessage......");
		super.handleMessage(msg);
		try{
			switch (msg.what) {
			
			// This case casts to AccountLogin without a type check, so any other Activity type
			// throws a ClassCastException, which the outer catch logs.
			case AccountConfig.LOGIN_PASS: {
				if(activity != null){
					AccountLogin act = (AccountLogin)activity;
					act.showStatus(msg.getData().getInt(AccountConfig.STATUS, 0));
				}
				break;
			}
			case AccountConfig.LOGIN_INDEX: {
				if(activity != null && activity instanceof LoginCallback){
					LoginCallback act = (LoginCallback)activity;
					Bundle bundle = msg.getData();
					// Missing extras fall back to null for data, -1 for time and Bundle's default
					// of null for at.
					act.showRannum(bundle.getString(AccountConfig.DATA, null), 
							bundle.getLong(AccountConfig.LOGIN_TIME, -1), 
							bundle.getString(AccountConfig.LOGIN_AT));

				}
				break;
			}
			
			// There is no null check here, so a null activity raises a NullPointerException, which
			// is caught and logged below.
			case AccountConfig.hPassword: {
				AccountLogin aPassword = (AccountLogin)activity;
				aPassword.showStatus(msg.getData().getInt(AccountConfig.STATUS, 0));
				break;
			}
			
			
			case AccountConfig.AUTO_LOGIN: {
				if(activity != null) {
				int statu = msg.getData().getInt(AccountConfig.STATUS, 0);
				
				// Only a status equal to SUCCESS_CODE (200) refreshes the page; any other status,
				// or an activity that is not a LoginCallback, is ignored.
				if(statu == AccountConfig.SUCCESS_CODE && activity instanceof LoginCallback) {
					LoginCallback actIndex = (LoginCallback)activity;
					actIndex.refreshPage();
				}
				break;
			}
			}
			
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			PublicLib.log("myhandle Exception " + e);
		}
	}

}
