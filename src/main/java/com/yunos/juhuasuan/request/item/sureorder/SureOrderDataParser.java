/*
 * Turns the JSON reply of the build-order call into one of two result types. parseSureOrderResult
 * reads "iType" and dispatches: 2 goes to the V2 parser and 1 to the V3 parser. It then stamps
 * that iType on the result. Both parsers first step into a "realData" object when it is present,
 * then fill their result from optional fields.
 */
package com.yunos.juhuasuan.request.item.sureorder;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.request.JsonResolver;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.FormData;
import com.yunos.juhuasuan.request.item.sureorder.v2.Deliver;
import com.yunos.juhuasuan.request.item.sureorder.v2.ItemInfo;
import com.yunos.juhuasuan.request.item.sureorder.v2.SureOrderResultV2;
import com.yunos.juhuasuan.request.item.sureorder.v3.InvalidGroup;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.juhuasuan.request.item.sureorder.v3.TradeGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SureOrderDataParser {

	public static SureOrderResult parseSureOrderResult(JSONObject json)
			throws JSONException {

		SureOrderResult result = null;

		// Null, empty, missing "iType", or any iType other than 1 or 2 gives null.
		if (json == null || json.length() == 0) {
			return result;
		}
		
		if(!json.has("iType")){
			return result;
		}

		int itype = json.getInt("iType");

		if (itype == 2) {
			result = parseSureOrderResultV2(json);
		} else if (itype == 1) {
			result = parseSureOrderResultV3(json);
		}
		
		if(result != null){
			result.setItype(itype);
		}
		

		return result;
	}

	public static SureOrderResultV2 parseSureOrderResultV2(JSONObject json)
			throws JSONException {

		SureOrderResultV2 result = null;
		if (json == null || json.length() == 0) {
			return result;
		}
		
		// Payloads may wrap the fields in "realData"; without it, the top-level object is read
		// directly.
		if(json.has("realData")){
			json = json.optJSONObject("realData");
		}

		result = new SureOrderResultV2();

		result.setNeedAddress(json.optBoolean("needAddress"));
		result.setHidden(JsonResolver.jsonobjToMap(json.optJSONObject("hidden")));
		result.setItemInfo(ItemInfo.fromMTOP(json.optJSONObject("itemInfo")));
		
		
		result.setPayInfo(FormData.from(json.optJSONArray("payInfo")));
		result.setPromInfo(FormData.from(json.optJSONArray("promInfo")));
		result.setVirtualInfo(FormData.from(json.optJSONArray("virtualInfo")));

		JSONObject extInfoObj = json.optJSONObject("extInfo");
		if(extInfoObj != null){
			result.setExtInfo(FormData.from(extInfoObj.optJSONArray("ext")));
			result.setCheckCodeUrl(extInfoObj.optString("checkCode"));
		}
		
		// The delivery list is only read when needAddress is true; otherwise, and for a missing or
		// empty array, deliverList stays unset.
		if (result.isNeedAddress()) {

			JSONArray deliverListArray = json.optJSONArray("deliverList");

			if (deliverListArray != null && deliverListArray.length() != 0) {
				
				Deliver[] deliverList = new Deliver[deliverListArray.length()];
				// Array slots that are not objects reach Deliver.fromMTOP as null.
				for (int i = 0; i < deliverListArray.length(); i++) {
					deliverList[i] = Deliver.fromMTOP(deliverListArray.optJSONObject(i));
				}
				
				result.setDeliverList(deliverList);
			}

		}

		return result;
	}

	public static SureOrderResultV3 parseSureOrderResultV3(JSONObject json)
			throws JSONException {
		SureOrderResultV3 obj = null;
		
		if(json == null || json.length() == 0){
			return obj;
		}
		
		if(json.has("realData")){
			json = json.optJSONObject("realData");
		}
		obj = new SureOrderResultV3();
		
		obj.setAddress(Address.fromMTOP(json.optJSONObject("address")));
		obj.setExtInfo(FormData.from(json.optJSONArray("extInfo")));
		obj.setPayInfo(FormData.from(json.optJSONArray("payInfo")));
		obj.setCheckCode(json.optString("checkCode"));
		
		JSONArray tradeGroupArray = json.optJSONArray("tradeGroup");
		// Only the first trade group is used. An exception while parsing it leaves tradeGroup
		// unset instead of failing the whole result.
		if(tradeGroupArray != null && tradeGroupArray.length() > 0){
			try {
				obj.setTradeGroup(TradeGroup.fromJSON(tradeGroupArray.getJSONObject(0)));
			}catch (Exception e){
			}
		}
		
		obj.setTradeHidden(JsonResolver.jsonobjToMap(json.optJSONObject("tradeHidden")));
		
		
		
		if(json.has("invalidGroup")){
			
			// Unlike the optional reads above, getJSONArray and getJSONObject throw JSONException
			// if the value or an element is not the expected type, and that exception leaves this
			// method.
			JSONArray array = json.getJSONArray("invalidGroup");
			
			List<InvalidGroup>list = new ArrayList<InvalidGroup>();
			for(int i = 0; i < array.length(); i++){
				JSONObject t = array.getJSONObject(i);
				InvalidGroup v = InvalidGroup.fromJSON(t);
				list.add(v);
			}
		
			obj.setInvalidGroup(list);
		}
		
		return obj;
	}
}
