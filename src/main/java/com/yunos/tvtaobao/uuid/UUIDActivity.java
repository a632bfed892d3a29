/*
 * Starts UUID generation when the screen is created and shows the outcome in a long toast. A new
 * thread calls CloudUUID.init and then generateUUIDAsyn, and the listener posts its result through
 * mHandler so the toasts appear on the thread that created the activity.
 */
package com.yunos.tvtaobao.uuid;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

public class UUIDActivity extends Activity {
    /**
     * Created as a field during construction, so it is bound to the main thread's looper;
     * runnables posted from other threads run there.
     */
    Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);
    	
    	// init must come before generateUUIDAsyn; both run on this worker thread rather than the
    	// main thread.
    	Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				CloudUUID.init(getApplicationContext());
		    	CloudUUID.generateUUIDAsyn(new IUUIDListener() {
					
					@Override
					public void onCompleted(final int errorCode, final float time) {
						// 0 means the UUID was generated successfully
						if(errorCode == 0) {
							mHandler.post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(UUIDActivity.this, "\ufffd\ufffd\ufffdUUID\ufffd\u0279\ufffd,\ufffd\ufffd\u02b1\ufffd\ufffd"+time+"s", Toast.LENGTH_LONG).show();
								}
							});
						} else {
							mHandler.post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(UUIDActivity.this, "\ufffd\ufffd\ufffdUUID\u02a7\ufffd\ufffd,\ufffd\ufffd\ufffd\ufffd\ufffd\ub8fa"+errorCode, Toast.LENGTH_LONG).show();
								}
							});
						}
					}
				});
			}
		});
    	thread.start();
    }
}
