/*
 * Maps a JSON form-field object to its DynamicData subclass by the value of its type field, and
 * does the same for whole arrays. The type string must equal an enum constant name exactly,
 * including case.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import android.util.Log;

import com.yunos.tbsdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComponentDataFactory {

	public static DynamicData getData(JSONObject data){
		DynamicData dynamicData = null;
		final String type = data.optString(DynamicComponent.FIELD_TYPE);
		if(!StringUtil.isEmpty(type)){
			DynamicComponentType compType = null;
			try {
				// valueOf throws for an unknown name; the error is logged and the result stays
				// null. For example, "select" builds SelectData while "Select" yields null.
				compType =DynamicComponentType.valueOf(type);
			} catch (Exception e) {
				Log.e("ComponentFactory", "No type:" + type);
			}
			// containerTitle has no branch here, so that type also yields null.
			if(compType != null){
				if (compType == DynamicComponentType.checkButton) {
					dynamicData = CheckButtonData.from(data);
				} else if(compType == DynamicComponentType.input){
					dynamicData = InputData.from(data);
				} else if(compType == DynamicComponentType.cascade){
					dynamicData = CascadeData.from(data);
				} else if(compType == DynamicComponentType.select){
					dynamicData = SelectData.from(data);
				} else if(compType == DynamicComponentType.checkbox){
					dynamicData = SelectData.from(data);
				} else if(compType == DynamicComponentType.selectCell){
					dynamicData = CellData.from(data);
				} else if(compType == DynamicComponentType.label){
					dynamicData = SelectData.from(data);
				}
			}
		}
		return dynamicData;
	}
	
	public static List<DynamicData> getBatchData(JSONArray data){
		if(data == null || data.length() == 0){
			return null;
		}
		// Entries that map to null are logged and skipped, so the list can be shorter than the
		// array or even empty. A null or empty array returns null instead.
		List<DynamicData> dynamicDatas = new ArrayList<DynamicData>();
		for(int i = 0; i< data.length(); i++){
			DynamicData dynamicData = getData(data.optJSONObject(i));
			if(dynamicData != null){
				dynamicDatas.add(dynamicData);
			}else{
				Log.v("FormData", "data was null,json:\n" + data.optJSONObject(i));
			}
		}
		return dynamicDatas;
	}
}
