/*
 * Callback that hands a result Bundle to the listener through onResult.
 */
package com.yunos.taobaotv.accountservice.qrcode;

import android.os.Bundle;

public interface QRCodeCall {
	/**
	 * 结果回调
	 * @param bundle
	 */
	public void onResult(Bundle bundle);
}
