/*
 * Command codes and Bundle key names for pay service requests, plus a callback that receives a
 * command code with its result Bundle.
 */
package com.yunos.taobaotv.pay.common;

import android.os.Bundle;

public interface PayServiceInterface {
	public static final int MSG_DO_PAY = 1;
	public static final int MSG_PAY_QUARY = 2;
	
	public static final String PAY_SERVICE_ORDERNO_KEY = "orderNo";
	public static final String PAY_SERVICE_PAYTYPE_KEY = "payType";
	public static final String PAY_SERVICE_SIGNATURE_KEY = "signature";
	public static final String PAY_SERVICE_USER_PROPERTIES_KEY = "userproperties";
	
	public void processPayServiceResult(int cmd, Bundle bundle);
}
