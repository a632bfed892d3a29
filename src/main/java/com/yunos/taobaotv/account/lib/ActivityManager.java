package com.yunos.taobaotv.account.lib;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Activity management
 */
public class ActivityManager {
	/**
	 * Keyed by a caller-chosen name; ConcurrentHashMap rejects null keys, so get or remove with a
	 * null name throws.
	 */
	private static Map<String, Activity> activityStack = new ConcurrentHashMap<String, Activity>();

	/**
	 * Package-private because all members are static.
	 */
	ActivityManager() {
	}

	/**
	 * Check whether there are class which is opened as parameter
	 * 
	 * @param clixone
	 * @return
	 */
	public static boolean isExistActivity(String clixone) {
		// False when there is no entry, when it is finishing, or when any exception occurs.
		boolean isexist=false;
		try {
			if (activityStack.get(clixone) != null) {
				Activity activity = activityStack.get(clixone);
			    isexist=(activity.isFinishing())?false:true;

			}
		} catch (Exception e) {
		}
		return isexist;
	}

	/**
	 * Close special Activity
	 * 
	 * @param clixone
	 */
	public static void closeActivity(String clixone) {

		try {
			if (activityStack.get(clixone) != null) {
				Activity activity = activityStack.get(clixone);
				if (!activity.isFinishing()){
					activity.finish();
				}
				// The entry is removed even if the activity was already finishing.
				activityStack.remove(clixone);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Remove the specified child class Activity
	 * 
	 * @param clixone
	 */
	public static void clearActivity(String clixone) {
		activityStack.remove(clixone);
	}

	/**
	 * Set new Activitie, if there is an old one just close it
	 * 
	 * @param clixone
	 * @param act
	 */
	public static void setActivity(String clixone, Activity act) {
		// An earlier activity under the same name is finished and removed before the new one is
		// stored.
		if (activityStack.get(clixone) != null) {
			closeActivity(clixone);
		}
		activityStack.put(clixone, act);
	}
	
	/**
	 * Does nothing
	 * 
	 * @param clixone
	 * @param act
	 */
	
	public static void setActivityIfNotExit(String clixone, Activity act) {
	}
	
	/**
	 * Close all activity
	 */ 
	public static void closeAll() {
		PublicLib.log(" closeAll size " + activityStack.size());
		// Iterating a ConcurrentHashMap while closeActivity removes entries does not throw
		// ConcurrentModificationException.
		if (activityStack != null && activityStack.size() != 0) {
			for (Map.Entry<String, Activity> entry : activityStack.entrySet()) {
				ActivityManager.closeActivity(entry.getKey());
			}
		}
	}
	
}
