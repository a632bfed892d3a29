/*
 * Static logging helpers that write to android.util.Log only when Config.isDebug() returns true.
 * Each level has a short form using the fixed LOG_TAG and a form taking its own tag; the short
 * forms check the debug flag and forward to the tagged forms, which also compare logLevel against
 * the level. startCal and Cal share curTime to log elapsed milliseconds. writeIntoFile appends to
 * an app-private file through the Context set by openLog, so openLog must run before it.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.content.Context;
import android.util.Log;

import com.yunos.tv.core.config.Config;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogUtils {

    private static final String LOG_TAG = "fyt";
    private static final String LOG_FILE = "fyt.log";
    private static Context mContext = null;

    // Log Level
    private static final int Log_Level_verbose = 0;
    private static final int Log_Level_debug = 1;
    private static final int Log_Level_info = 2;
    private static final int Log_Level_warn = 3;
    private static final int Log_Level_error = 4;

    /**
     * Starts at verbose and is not assigned anywhere else in this class, so every level passes the
     * threshold check.
     */
    private static int logLevel = Log_Level_verbose;

    private static final boolean Log_WITH_POSTION = false;
    private static final boolean Log_IN_FILE = false;

    public static void openLog(Context ct) {
        mContext = ct;
    }

    private static long curTime;
    public static void startCal() {
        curTime = System.currentTimeMillis();
    }

    /**
     * Logs at warn the time since the last startCal or Cal, then resets curTime, so consecutive
     * calls time separate steps: startCal at 1000 ms and Cal at 1250 ms log "cost: 250", and a
     * next Cal at 1300 ms logs 50.
     */
    public static void Cal(String log) {
    	if(Config.isDebug()){
	    	long time = System.currentTimeMillis();
	        w(log + " cost: " + (time - curTime));
	        curTime = time;
    	}
    }

    public static void v(String msg) {
        if(Config.isDebug()){
        	v(LOG_TAG, msg);
        }
    }

    public static void v(String tag, String msg) {
    	if(Config.isDebug()){
	        if (logLevel <= Log_Level_verbose) {
	            Log.v(tag, msg);
	        }
    	}
    }

    public static void d(String msg) {
    	if(Config.isDebug()){
    		d(LOG_TAG, msg);
    	}
    }

    public static void d(String tag, String info) {
    	if(Config.isDebug()){
	        if (logLevel <= Log_Level_debug) {
	            Log.d(tag, info);
	        }
    	}
    }

    public static void i(String info) {
    	if(Config.isDebug()){
    		i(LOG_TAG, info);
    	}
    }

    public static void i(String tag, String info) {
    	if(Config.isDebug()){
	        if (logLevel <= Log_Level_info) {
	            Log.i(tag, info);
	        }
    	}
    }

    public static void w(String msg) {
    	if(Config.isDebug()){
    		w(LOG_TAG, msg);
    	}
    }

    public static void w(String tag, String info) {
    	if(Config.isDebug()){
	        if (logLevel <= Log_Level_warn) {
	            Log.w(tag, info);
	        }
    	}
    }

    public static void e(String msg) {
    	if(Config.isDebug()){
    		e(LOG_TAG, msg);
    	}
    }

    public static void e(String tag, String info) {
    	if(Config.isDebug()){
	        if (logLevel <= Log_Level_error) {
	            // A null message is replaced by a fixed text under LOG_TAG rather than passed on.
	            if (info != null) {
	                Log.e(tag, info);
	            } else{
	            	Log.e(LOG_TAG, "info null");
	            }
	        }
    	}
    }

    /**
     * Builds the title plus the exception's toString, or the title plus ": null", and logs it at
     * error under LOG_TAG.
     */
    public static void e(String title, Exception e) {
    	if(Config.isDebug()){
    		String msg;
	    	if (e == null) {
	            msg = title + ": null";
	        } else {
	            msg = title + ": " + e.toString();
	        }
	        e(msg);
    	}
    }

    /**
     * Returns false outside debug builds; otherwise appends the line plus a newline to LOG_FILE in
     * the app's private storage. Returns true once the bytes are written, even if the later close
     * fails; open and write failures are logged at error and give false.
     */
    public static boolean writeIntoFile(String log) {
        if (!Config.isDebug()){
        	return false;
        }

    	boolean ret = false;
        log += "\n";
        try {
            FileOutputStream fOut = mContext.openFileOutput(LOG_FILE, Context.MODE_APPEND);
            try {
                fOut.write(log.getBytes());
                ret = true;
            } catch (IOException e2) {
                e(LOG_TAG, e2.toString());
            } finally {
                try {
                    fOut.close();
                } catch (IOException e3) {
                    e(LOG_TAG, e3.toString());
                }
            }
        } catch (FileNotFoundException e1) {
            e(LOG_TAG, e1.toString());
        }

        return ret;
    }
}
