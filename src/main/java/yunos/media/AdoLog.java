/*
 * Routes log calls to Android's Log only when the matching public static flag is set, so debug and
 * error print by default while info stays silent.
 */
package yunos.media;

import android.util.Log;

public class AdoLog {
	public static boolean enagleError = true;
	public static boolean enableDebug = true;
	public static boolean enagleInfo = false;
	public static void d(String tag,String log){
		if(enableDebug){
			Log.d(tag, log);
		}	
	}
	
	public static void e(String tag,String log){
		if(enagleError){
			Log.e(tag, log);
		}	
	}
	
	public static void i(String tag,String log){
		if(enagleInfo){
			Log.i(tag, log);
		}	
	}

}
