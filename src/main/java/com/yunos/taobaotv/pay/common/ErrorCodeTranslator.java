/*
 * Maps server error codes to localized messages and stores the chosen text in a result Map or
 * Bundle under tvdetailmessage. The table is built once from string resources by the shared
 * instance that getInstance creates, and both processResult overloads read it. For an unknown code
 * they copy the result's own "message" entry instead.
 */
package com.yunos.taobaotv.pay.common;

import android.content.Context;
import android.os.Bundle;

import com.yunos.taobaotv.baseservice.R;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeTranslator {
	
	private static final String TAG = "ErrorCodeTranslator";
	
	public static final String ErrorMessageKey = "tvdetailmessage";
	
	static ErrorCodeTranslator errorCodeTranslator = null;
	
	/**
	 * Position i pairs with the string resource at offset i from the first one; the trailing null
	 * only marks the end and is never stored.
	 */
	static final String[] errorCodeArray = {
		"USER_NOT_EXIST",	
		"ILLEGAL_ARGUMENT",	
		"ILLEGAL_SERVICE",
		"IDCARD_FORMAT_ERROR",
		"ILLEGAL_USER",
		"SYSTEM_ERROR",
		"ACCOUNT_ERROR",
		"VERIFY_FAIL_OF_MOBILE",
		"VERIFY_FAIL_OF_BINDED_MOBILE",
		"MOBILE_BIND_EXCEED_MAX_CARD_SIZE",
		"USER_MOBILE_NOT_ALLOW_SIGN",
		"USER_CERTIFY_NOT_ALLOW_SIGN",
		"USER_HAS_BLOCK",
		"VERIFY_FAIL_OF_REAL_NAME",
		"VERIFY_FAIL_OF_CERT_NO",
		"VALIDATECODE_ANSWER_ERROR",
		"VALIDATECODE_EXPIRED",
		"VALIDATECODE_EXCEED_LIMITED",
		"VALIDATECODE_IS_NOT_EXIST",
		"REGET_ACK_NO",
		"ACCOUNT_SIGNED_STATUS_UNNORMAL",
		"DEVICE_SIGNED_STATUS_UNNORMAL",
		"USER_SIGN_NOT_FOUND",
		"USER_STATUS_ERROR",
		"NOT_SIGNED",
		"ACCOUNT_INVALID_ERROR",
		"ACCOUNT_SIGN_NOT_NORMAL",
		"AMOUNT_OVERRUN_TODAY",
		"GET_ACCOUNT_BY_TOKEN_HTTP_ERROR",
		"ORDER_INVALID_ERROR",
		"PAY_PARAM_ERROR",
		"PARTNER_SIGN_ERROR",
		"TOKEN_ERROR",
		"FAIL_TO_PAY",
		"NOT_HAVE_ENOUGH_BALANCE",
		"OVER_ALLOW_PAY_AMOUNT",
		"ACCOUNT_IS_SIGNED_ALREADY",
		"DEVICE_IS_SIGN",
		"PAY_VALIDATECODE_EXCEED_LIMITED",
		"EXTERNAL_SIGN_NO_NOT_MATCH",
		"PAYTASK_TIME_OUT",
		null
	};
	
	Map<String, String> errorCodeMap = new HashMap<String, String>();
	
	public ErrorCodeTranslator(Context context) {

		// The loop has no condition and stops after storing the entry just before the null
		// terminator.
		for (int i = 0; ; ++i) {
			
			String errorCode = errorCodeArray[i];
			
			// For example, i = 2 pairs "ILLEGAL_SERVICE" with id bs_bs_error_user_not_exist + 2.
			String errorMessage = context.getResources().getString(R.string.bs_bs_error_user_not_exist + i);
			
			// message string ids are consecutive, in the same order as errorCodeArray
			errorCodeMap.put(errorCode, errorMessage);
			
			if (errorCodeArray[i + 1] == null)
				break;		
		}
	}
	
	public static ErrorCodeTranslator getInstance(Context context) {
		// The context of the first call builds the table; contexts passed later are ignored.
		if (errorCodeTranslator == null) {
			errorCodeTranslator = new ErrorCodeTranslator(context);
		}
		return errorCodeTranslator;
	}
	
	public Map<String, String> processResult(Map<String, String> result) {
		if (null == result) {
			return null;
		}
		
		String errorCode = result.get("code");
		
		String errorMessage  = errorCodeMap.get(errorCode);
		
		APPLog.d(TAG, "ErrorCodeTranslator processResult {" + errorCode + ", " + errorMessage + ", " + result.get("message") + "}");
		
		// The map is changed in place and returned. With no translation the raw message is copied,
		// and that message may be null.
		if (errorMessage != null) {
			result.put(ErrorMessageKey, errorMessage);
		} else {
			String message = result.get("message");
			result.put(ErrorMessageKey, message);
		}
		
		return result;
	}
	
	public Bundle processResult(Bundle result) {
		
		if (null == result) {
			return null;
		}
		
		String errorCode = result.getString("code");
		// Without a "code" entry the message itself is tried as a code, so a message such as
		// "TOKEN_ERROR" is still translated.
		if (errorCode == null) {
			errorCode = result.getString("message");
		}
		
		String errorMessage  = errorCodeMap.get(errorCode);
		
		APPLog.d(TAG, "ErrorCodeTranslator processResult(Bundle) {" + errorCode + ", " + errorMessage + ", " + result.getString("message") + "}");
		
		if (errorMessage != null) {
			result.putString(ErrorMessageKey, errorMessage);
		} else {
			result.putString(ErrorMessageKey, result.getString("message"));
		}
		
		return result;
	}
	
}
