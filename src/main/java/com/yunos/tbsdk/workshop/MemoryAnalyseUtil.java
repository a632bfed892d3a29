/*
 * Lazily creates one shared instance bound to the application context and reads the system's
 * available memory through ActivityManager.MemoryInfo. onLowMemory compares a fixed threshold of
 * 1000 with a local size of 0, so it returns true and does not query memory.
 */
package com.yunos.tbsdk.workshop;

import android.app.ActivityManager;
import android.content.Context;

import com.yunos.tv.core.common.AppDebug;

public class MemoryAnalyseUtil {

	private static MemoryAnalyseUtil mMemoryAnalyseTool = null;
	private String TAG = "Topic";
	private Context mContext = null;
	private ActivityManager mActivityManager = null;
	private long mLowMenSize = 1000l;
	
	private MemoryAnalyseUtil(Context context){
		mContext = context;
		mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
	}
	
	/**
	 * The first call's context fixes the instance; contexts passed on later calls are ignored.
	 */
	public static MemoryAnalyseUtil getInstance(Context context){
		if(mMemoryAnalyseTool == null ){
			mMemoryAnalyseTool = new MemoryAnalyseUtil(context.getApplicationContext());
		}
		return mMemoryAnalyseTool;
	}
	
	public long getSystemAvaialbeMemorySize(){
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		mActivityManager.getMemoryInfo(memoryInfo);
		// availMem is in bytes.
		long memSize = memoryInfo.availMem;
		return memSize;
	}
	
	public boolean onLowMemory(){
		long size = 0 ;
		AppDebug.i(TAG, "MemoryAnalyseUtil onLowMemory  --> size = "+ size);
		return (mLowMenSize > size);
	}
}
