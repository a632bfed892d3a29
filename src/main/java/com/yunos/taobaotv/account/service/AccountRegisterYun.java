/*
 * Sets a request timeout that posts message what with argument 600 to myHandle after
 * AccountConfig.REQUEST_TIMEOUT, unless isFinish is already 1.
 */
package com.yunos.taobaotv.account.service;

import android.content.Context;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.lib.AccountConfig;
import com.yunos.taobaotv.account.lib.MyHandle;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.util.Timer;
import java.util.TimerTask;

public class AccountRegisterYun {
	private TYIDManager mTYIDManager = null;
	private Integer isFinish = 0;
	private MyHandle myHandle;
	private Context mContext;
	private Timer timeoutTimer = null;

	public AccountRegisterYun(MyHandle myHandle, Context mContext) {
		this.myHandle = myHandle;
		this.mContext = mContext;
	}

	/**
	 * 获取超时对象
	 * 
	 * @param what
	 */
	public void setTimeOut(final int what) {
		this.timeoutTimer = new Timer();
		// The timer is scheduled to repeat every 2000 ms, but run cancels it on its first firing,
		// so it fires once. Setting isFinish to 1 means the message goes out at most once.
		this.timeoutTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				timeoutTimer.cancel();
				if (isFinish == 0) {
					isFinish = 1;
					// 调用超时方法
					PublicLib.sendMessage(myHandle, what, 600);
				}
				timeoutTimer.cancel();
			}
		}, AccountConfig.REQUEST_TIMEOUT, 2000);
	}

}
