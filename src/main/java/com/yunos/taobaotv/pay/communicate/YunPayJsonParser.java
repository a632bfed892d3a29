/*
 * Flattens a JSON reply into a string map. Top-level keys are copied as strings, except data,
 * whose members are lifted to the top level. Inside data, the byAccount and byDeviceId objects are
 * expanded with a suffix on each key. On malformed JSON the error is logged and the entries
 * collected so far are returned, which may be none.
 */
package com.yunos.taobaotv.pay.communicate;

import com.yunos.taobaotv.pay.common.APPLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YunPayJsonParser {
	
	public static Map<String, String> jsonParaser(String jsonString){
		
		Map<String, String> map = new HashMap<String, String>();
		try{
			JSONObject jsonObject = new JSONObject(jsonString);
			
			@SuppressWarnings("rawtypes")
			Iterator itor = jsonObject.keys(); 
			while(itor.hasNext()){
				String key = itor.next().toString();
				
				if(key.equals("data")){
					JSONObject jsonData = jsonObject.getJSONObject(key);
					
					@SuppressWarnings("rawtypes")
					Iterator itorData = jsonData.keys(); 
					while(itorData.hasNext()){
						String keyData = itorData.next().toString();
						
						if(keyData.equals("byAccount")){
							JSONObject jsonByAccount = jsonData.getJSONObject(keyData);
							
							@SuppressWarnings("rawtypes")
							Iterator itorByAccount = jsonByAccount.keys(); 
							while(itorByAccount.hasNext()){
								String keyByAccount = itorByAccount.next().toString();
								String valByAccount = jsonByAccount.getString(keyByAccount);
								// e.g. data.byAccount.status = "1" becomes key status_byAccount
								// with value "1", so it cannot clash with a plain status key.
								map.put(keyByAccount + "_byAccount", valByAccount);
							}
						}else if(keyData.equals("byDeviceId")){

							JSONObject jsonByDeviceId = jsonData.getJSONObject(keyData);
							
							@SuppressWarnings("rawtypes")
							Iterator itorByDeviceId = jsonByDeviceId.keys(); 
							while(itorByDeviceId.hasNext()){
								String keyByDeviceId = itorByDeviceId.next().toString();
								String valByDeviceId = jsonByDeviceId.getString(keyByDeviceId);
								map.put(keyByDeviceId + "_byDeviceId", valByDeviceId);
							}
						}else{
							// Other data members share the map with top-level keys, so a data
							// member named like a top-level key replaces it or is replaced by it,
							// depending on iteration order.
							String valData = jsonData.getString(keyData);
							map.put(keyData, valData);
						}
					}
				}else{
					String val = jsonObject.getString(key);
					map.put(key, val);
				}		
			}
		}catch (JSONException e) {
			APPLog.e("json", "parse json error");
			e.printStackTrace();
		}

		return map;
	}
	
}
