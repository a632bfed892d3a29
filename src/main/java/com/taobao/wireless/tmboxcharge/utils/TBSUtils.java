/*
 * Sends usage statistics through the TBS library: a payment-failure event with an optional reason,
 * and button clicks on the current page.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.text.TextUtils;

import com.taobao.statistic.TBS;
import com.yunos.tv.core.util.Utils;

import java.util.Properties;

public class TBSUtils {
	public static final String TBS_CHARGE_MAIN_PAGE_TAG = "ChargePlugin";
	public static final String TBS_CHARGE_ORDER_PAGE_TAG = "ChargePluginOD";

	public static void payError(String reason) {
		String eventId = Utils.getControlName("CzMain", "PayError", null);
		Properties p = Utils.getProperties();
		// The reason property is added only when non-empty; otherwise the event is committed
		// without it.
		if (!TextUtils.isEmpty(reason)) {
			p.setProperty("reason", reason);
		}
		TBS.Ext.commitEvent(eventId, p);
	}

	public static void buttonClicked(String desc) {
		TBS.Page.buttonClicked(desc);
	}
}
