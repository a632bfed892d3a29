/*
 * Turns the JSON body of the order-building response into a typed result. parseSureOrderResult
 * reads the integer iType and dispatches on it: 2 goes to the V2 parser, 1 goes to the V3 parser,
 * and any other value yields null. Each version parser steps into a nested realData object when
 * one is present and fills a fresh result from its fields. The form sections of that result are
 * built through FormData.from. The dispatcher then stamps the version onto the result so callers
 * can tell which subclass they received.
 */
package com.yunos.tbsdk.request.item.sureorder;

import com.google.gson.reflect.TypeToken;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.request.JsonResolver;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.FormData;
import com.yunos.tbsdk.request.item.sureorder.v2.Deliver;
import com.yunos.tbsdk.request.item.sureorder.v2.ItemInfo;
import com.yunos.tbsdk.request.item.sureorder.v2.SureOrderResultV2;
import com.yunos.tbsdk.request.item.sureorder.v3.InvalidTradeGroup;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tbsdk.request.item.sureorder.v3.TradeGroup;
import com.yunos.tbsdk.util.GsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SureOrderDataParser {

	/**
	 * 解析SureOrder数据实体
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static SureOrderResult parseSureOrderResult(JSONObject jsonObj) throws JSONException{
		
		SureOrderResult result = null;
		
		// Without iType the version cannot be chosen, so null, empty or untyped input returns null
		// instead of throwing.
		if(jsonObj == null || jsonObj.length() == 0 || !jsonObj.has("iType")){
			return null;
		}
		
		// getInt throws JSONException when iType is not numeric, and that exception propagates to
		// the caller.
		int iType = jsonObj.getInt("iType");

		if(iType == 2){
			result = parseSureOrderResultV2(jsonObj);
		}
		else if(iType == 1){
			result = parseSureOrderResultV3(jsonObj);
		}

		// The version is recorded only on a non-null result; for iType 3, for example, nothing was
		// parsed and null is returned.
		if(result != null){
			result.setItype(iType);
		}
		
		return result;
	}
	
	/**
	 * 解析V2版本的数据
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static SureOrderResultV2 parseSureOrderResultV2(JSONObject jsonObj) throws JSONException{
		
		if(jsonObj == null || jsonObj.length() == 0){
			return null;
		}

		// The payload may arrive wrapped in realData; when it is, every later read uses the inner
		// object.
		if(jsonObj.has("realData")){
			jsonObj = jsonObj.optJSONObject("realData");
		}
		
		//V2版本数据
		SureOrderResultV2 v2Data = new SureOrderResultV2();
		v2Data.setNeedAddress(jsonObj.optBoolean("needAddress"));
		v2Data.setHidden(JsonResolver.jsonobjToMap(jsonObj.optJSONObject("hidden")));
		v2Data.setItemInfo(ItemInfo.fromMTOP(jsonObj.optJSONObject("itemInfo")));
		v2Data.setPayInfo(FormData.from(jsonObj.optJSONArray("payInfo")));
		v2Data.setPromInfo(FormData.from(jsonObj.optJSONArray("promInfo")));
		v2Data.setVirtualInfo(FormData.from(jsonObj.optJSONArray("virtualInfo")));
		
		// Both the ext section and the check-code URL live under extInfo, so when it is absent
		// neither is set. optString yields an empty string if checkCode is missing.
		final JSONObject extInfoObj = jsonObj.optJSONObject("extInfo");
		if(extInfoObj != null){
			v2Data.setExtInfo(FormData.from(extInfoObj.optJSONArray("ext")));
			
			//为验证码赋值
			v2Data.setCheckCodeUrl(extInfoObj.optString("checkCode"));		
		}
		
		// needAddress defaults to false through optBoolean, so deliverList is read only when the
		// response explicitly asks for an address. The Deliver array has one slot per JSON entry,
		// in the same order.
		if(v2Data.isNeedAddress()){
			//有需要才解析
			JSONArray delivers = jsonObj.optJSONArray("deliverList");
			if(delivers != null && delivers.length() != 0){
				Deliver[] delivies = new Deliver[delivers.length()];
				for (int j = 0; j < delivers.length(); j++) {
					delivies[j] = Deliver.fromMTOP(delivers.optJSONObject(j));
				}
				v2Data.setDeliverList(delivies);
			}
		}
				
		return v2Data;
	}
	
	/**
	 * 解析V3版本的数据
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static SureOrderResultV3 parseSureOrderResultV3(JSONObject jsonObj) throws JSONException{
		
		if(jsonObj == null || jsonObj.length() == 0){
			return null;
		}

		if(jsonObj.has("realData")){
			jsonObj = jsonObj.optJSONObject("realData");
		}
		
		//V3版本数据
		SureOrderResultV3 v3Data = new SureOrderResultV3();
		
		final JSONObject addressJsonObj = jsonObj.optJSONObject("address");
		v3Data.setAddress(Address.fromMTOP(addressJsonObj));
		v3Data.setExtInfo(FormData.from(jsonObj.optJSONArray("extInfo")));
		v3Data.setPayInfo(FormData.from(jsonObj.optJSONArray("payInfo")));
		//为验证码赋值
		v3Data.setCheckCode(jsonObj.optString("checkCode"));		
		v3Data.setNeedAddress(jsonObj.optBoolean("needAddress"));	

		//V3版本的订单列表数据，只取第一组
		if(jsonObj.has("tradeGroup")){
			// An empty or non-array tradeGroup leaves the trade group unset.
			JSONArray orders = jsonObj.optJSONArray("tradeGroup");
			if(orders != null && orders.length() > 0){
				v3Data.setTradeGroup(TradeGroup.fromJSON(orders.getJSONObject(0)));
			}
		}
		
		//无效的商品列表
		if(jsonObj.has("invalidGroup")){	
			// The invalid group text is handed to Gson with an anonymous TypeToken so that the
			// List element type survives erasure.
			String invalidGroup = jsonObj.getString("invalidGroup");
			List<InvalidTradeGroup> list = GsonUtil.parseJson(invalidGroup, new TypeToken<List<InvalidTradeGroup>>(){});
			v3Data.setInvalidTradeGroupList(list);
		}
		
		v3Data.setTradeHidden(JsonResolver.jsonobjToMap(jsonObj.optJSONObject("tradeHidden")));
		
		return v3Data;
	}
}
