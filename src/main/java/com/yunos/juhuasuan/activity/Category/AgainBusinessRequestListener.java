/*
 * Retries a business request when the response carries the no-data code, calling requestAgain on a
 * Handler after 500 ms; every other code is passed on to onRequestEnd.
 */
package com.yunos.juhuasuan.activity.Category;

import android.os.Handler;
import android.os.Message;

import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.tv.core.request.ServiceCode;

public abstract class AgainBusinessRequestListener<T> extends JuBusinessRequestListener<T>{

	
	public AgainBusinessRequestListener(T ts) {
		super(ts);
	}

	@Override
	public final boolean onRequestDone(Object reference, int code, String desc) {
		// Returning true on no data keeps that response from onRequestEnd, so subclasses only see
		// the retry.
		if(code==ServiceCode.API_NO_DATA.getCode()){
			new Handler(){
				@Override
				public void handleMessage(Message msg) {
					requestAgain();
				}
			}.sendEmptyMessageDelayed(0, 500);
			return true;
		}else {
			return onRequestEnd(reference, code, desc);
		}
	}
	public abstract void requestAgain();
	public abstract boolean onRequestEnd(Object reference, int code, String desc);
}
