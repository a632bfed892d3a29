/*
 * Builds a request from a method name and JSON params and sends it through the plain HTTP sender
 * when Config reports the DAILY run mode, or through the HTTPS sender otherwise. It then flattens
 * the reply into a string map with YunPayJsonParser. executeMethod reads the run mode again, so
 * only the sender chosen in the constructor has parameters set.
 */
package com.yunos.taobaotv.pay.communicate;

import android.content.Context;

import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YunPayClient {
	
	private final static String TAG = "YunPayClient";
	
	public final static boolean ON_LINE = true;
	
	private YunPayHttp comSubmitHttp = null;
	private YunPayHttps comSubmitHttps = null;
	
	
	public YunPayClient(Context context , String _method, JSONObject _params){
		
		comSubmitHttp = new YunPayHttp();
		comSubmitHttps = new YunPayHttps();
		
		APPLog.d(TAG, "ON_LINE: " + ON_LINE);
		
		if(Config.getRunMode() == RunMode.DAILY){
			comSubmitHttp.SetParameters(context, _method, _params);
		}else{
			comSubmitHttps.SetParameters(context, _method, _params); 
		}
		
	}
	
	public Map<String, String> executeMethod(){
		
		Map<String, String> resMap = new HashMap<String, String>();
		String json = null;
		json = (Config.getRunMode() == RunMode.DAILY) ? comSubmitHttp.Submit() : comSubmitHttps.Submit();
		
		resMap = YunPayJsonParser.jsonParaser(json);
		// res is true only when the parsed map's code is exactly SUCCESS; the error maps the
		// senders produce carry their own code strings, so they always give false.
		if("SUCCESS".equals(resMap.get("code"))){
			resMap.put("res", "true");
		}else{
			resMap.put("res", "false");
		}
		
		return resMap;
	}
	
}
