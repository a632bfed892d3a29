/*
 * Receives the end result of a parent-control verify or set step as an int; the constants give the
 * success and failure codes for each.
 */
package com.yunos.taobaotv.pay.common;

public interface IParentControlCallback
{
	
	//新家长控状态，验证成功
    public static int PARENT_CONTROL_VERIFY_SUCCESS = 100;

    //新家长控状态，验证失败
    public static int PARENT_CONTROL_VERIFY_FAIL = 101;
    
    //新家长控状态，设置成功
    public static int PARENT_CONTROL_SET_SUCCESS = 200;
    
    //新家长控状态，设置失败
    public static int PARENT_CONTROL_SET_FAIL = 201;
	
	public void onParentControlProcessEnd(int result);
}
