/*
 * Tracks one current statistics page in static state and reports page entry, exit, properties and
 * button clicks to TBS. Entering a new page while another is open first leaves the old one and
 * remembers it, so enterLastPage can return to it. User properties and the device uuid are
 * attached to whichever page is current.
 */
package com.yunos.taobaotv.pay.common;

import com.taobao.statistic.TBS;

import java.util.Properties;

/**
 * 交易链路统计
 *
 */
public class TBSWrapper {

	/**
	 * When true, all TBS calls are skipped while page state is still tracked.
	 */
	private static final boolean TBS_DEBUG = false;
	
	/**
	 * Set only when enterPage replaces a page that was never left; leaving a page normally does
	 * not change it.
	 */
	public static String mLastPageName = "";
	
	private static String TAG = "TBSWrapper";

	public static final String LOGIN = "Tvpay_login";
	public static final String PAY_MANAGER = "Tvpay_paymanage";
	public static final String PAY_NOPWD = "Tvpay_nopwd_pay";
	public static final String PAY_NOPWD_SUCCESS = "Tvpay_nopwd_pay_success";
	public static final String PAY_NOPWD_FAIL = "Tvpay_nopwd_pay_fail";
	public static final String PAY_WALLET = "Tvpay_wallet_pay";
	public static final String PAY_WALLET_SUCCESS = "Tvpay_wallet_pay_success";
	public static final String PAY_WALLET_FAIL = "Tvpay_wallet_pay_fail";
	public static final String PAY_SMS = "Tvpay_sms_pay";
	public static final String PAY_SMS_SUCCESS = "Tvpay_sms_pay_success";
	public static final String PAY_SMS_FAIL = "Tvpay_sms_pay_fail";
	public static final String PAYCHECK = "Tvpay_doublecheck";
	public static final String AUTH_QRCODE = "Tvpay_qrcode_auth";
	public static final String AUTH_QRCODE_SUCCESS = "Tvpay_qrcode_auth_success";
	public static final String AUTH_QRCODE_FAIL = "Tvpay_qrcode_auth_fail";
	public static final String AUTH_WALLET = "Tvpay_wallet_auth";
	public static final String AUTH_WALLET_SUCCESS = "Tvpay_wallet_auth_success";
	public static final String AUTH_WALLET_FAIL = "Tvpay_wallet_auth_fail";
	public static final String AUTH_SMS = "Tvpay_sms_auth";
	public static final String AUTH_SMS_SUCCESS = "Tvpay_sms_auth_success";
	public static final String AUTH_SMS_FAIL = "Tvpay_sms_auth_fail";
	public static final String PAY_MANAGER_AUTH = "Tvpay_paymanage_auth";
	public static final String PAY_MANAGER_AUTH_QRCODE = "Tvpay_paymanage_qrcode_auth";
	public static final String PAY_MANAGER_AUTH_WALLET = "Tvpay_paymanage_wallet_auth";
	public static final String PAY_MANAGER_AUTH_SMS = "Tvpay_paymanage_sms_auth";
	public static final String PAY_MANAGER_UNAUTH = "Tvpay_paymanage_unauth";
	public static final String PAY_MANAGER_PARENT_CONTROL = "Tvpay_paymanage_parentcontrol";
	public static final String PAY_MANAGER_PARENT_CONTROL_SKIP = "Tvpay_paymanage_parentcontrol_skip";
	public static final String PARENT_CONTROL = "Tvpay_parentcontrol";
	public static final String PARENT_CONTROL_SKIP = "Tvpay_parentcontrol_skip";
	public static final String AUTH_CONFIRM = "Tvpay_authconfirm";
	public static final String PAY_PROCESS_ERROR = "Tvpay_pay_process_error";
	public static final String PAY_EXIT = "Tvpay_pay_exit"; 
	
	public static final String BUTTON_POSITIVE = "positive";
	public static final String BUTTON_NEGATIVE = "negative";
	public static final String BUTTON_BACK = "back";

	/**
	 * An empty string means no page is open; the methods test its length.
	 */
	private static String mPageName = "";
	
	private static String mDeviceID = null;
	
	private static UserProperties mUserProperties = null;
	
	public static void enterPage(String pageName) {
		// Null or empty names are ignored, and re-entering the open page (compared ignoring case)
		// does nothing.
		if (pageName != null && pageName.length() > 0) {
			if (mPageName.length() > 0) {
				if (mPageName.equalsIgnoreCase(pageName)) {
					return;
				}
				// For example, with "Tvpay_login" open, entering "Tvpay_paymanage" records
				// Tvpay_login as the last page, leaves it, then enters the new page.
				mLastPageName = mPageName;
				APPLog.e(TAG, "enterPage: " + mPageName + " has not left when " + pageName + " enter");
				leavePage();
			}
			if (!TBS_DEBUG) {
				TBS.Page.enterWithPageName(pageName, pageName);
			}
			mPageName = pageName;
			updatePageProperty();
		}
	}
	
	private static String getDeviceID() {
		// Cached once a non-null uuid is obtained; a null result is requested again on the next
		// call.
		if (mDeviceID == null) {
			mDeviceID = TVPaymentClientEx.getUuid();
		}
		return mDeviceID;
		
	}
	
	public static void updateUserProperty(UserProperties p){
		// With no page open the properties are only stored, and they are applied at the next
		// enterPage.
		mUserProperties = p;
		updatePageProperty();
	}
	
	private static void updatePageProperty() {
		if (mPageName != null && mPageName.length() > 0) {
			Properties p = new Properties();
			
			// Empty strings are used for every field when no user properties have been set.
			p.put("login_id", mUserProperties != null ? mUserProperties.mUserLoginID : "");
			p.put("kp", mUserProperties != null ? mUserProperties.mUserKp : "");
			p.put("order_id", mUserProperties != null ? mUserProperties.mOrderNo : "");
			p.put("packagename", mUserProperties != null ? mUserProperties.mPackageName : "");
			if (getDeviceID() != null) {
				p.put("uuid", getDeviceID());
			} else {
				p.put("uuid", "");
			}
			if (!TBS_DEBUG) {
				TBS.Page.updatePageProperties(mPageName, p);
			}
		}
		
	}
	
	public static void enterLastPage() {
		// Does nothing if no page was displaced earlier, since enterPage ignores an empty name.
		TBSWrapper.enterPage(TBSWrapper.mLastPageName);
	}
	
	public static void leavePage() {
		if (mPageName.length() > 0) {
			if (!TBS_DEBUG) {
				TBS.Page.leave(mPageName);
				TBS.Adv.forceUpload();
			}
			// Clearing the name lets the next enterPage start without leaving anything.
			mPageName = "";
		} else {
			APPLog.e(TAG, "leavePage: no page has entered!!!");
		}
	}
	
	public static void buttonClicked(String ctrlName) {
		if (mPageName.length() > 0) {
			if (!TBS_DEBUG) {
				// Clicks are recorded only while a page is open, under the page and control names
				// joined by an underscore, such as Tvpay_login_positive.
				TBS.Page.buttonClicked(mPageName + "_" + ctrlName);
			}
		}
	}
}
