/*
 * Process-wide mutable state for the login flow, kept in public static fields without
 * synchronization, so every reader and writer shares one copy for the life of the process. In the
 * code here, PublicLib.sendLoginBroadcast puts from into its broadcast, and PublicLib.toastSuccess
 * puts loginCurrentUser in front of the success text.
 */
package com.yunos.taobaotv.account.lib;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Title: GlobalVar
 * Parameters used in login process are here
 */
public class GlobalVar {
	
    /* control login tab */
	public static String loginUser = "";
	public static String loginKp = "";
	public static String loginCurrentUser = "";// Current user name
	public static String loginSessionId = null;
	public static String loginCheckCode = null;
	public static int loginActive = 0;
	public static int loginStatus = 0;
	public static Map loginTimesMap = new HashMap();
	 //Normal property
	public static String regUser = "";
	public static String regCode = null;
	public static String regReturnCode = null;
	public static int numTime = 0;
	
	public static Timer autoLoginTimer=null;
	

	public static int loginType = 0;

	// other
	public static String returnTmpUser = "";
	public static int returnTmpType = 0;
	public static String from = "";
	public static String usernameclose = "return";// Exit status
	public static int loginTimesError = 5;

	 public static int VERSIONCODE=0;
	 public static String VERSIONNAME="0.0.0";

	public static int loginStyle = 0;
}
