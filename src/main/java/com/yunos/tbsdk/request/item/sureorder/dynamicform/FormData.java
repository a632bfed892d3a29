/*
 * Holds a form section as an ordered list of DynamicData fields and builds that list from a JSON
 * array through ComponentDataFactory.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import com.yunos.tv.core.common.AppDebug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 表单数据模型，任何动态的表单均有此结构表示.
 */
public class FormData implements Serializable{

	private static final long serialVersionUID = -2784762840475092871L;
	
	private List<DynamicData> datas;

	
	public FormData(List<DynamicData> datas){
		this.datas = datas;
	}
	
	/**
	 * 从json转化为交互实体
	 * @param payInfo
	 * @return
	 */
	public static FormData from(JSONArray payInfo){
		// A null or empty array gives null rather than an empty form, so callers must check the
		// result before use.
		if(payInfo == null || payInfo.length() == 0){
			return null;
		}
		
		List<DynamicData> datas = new ArrayList<DynamicData>();
		for(int i = 0; i< payInfo.length(); i++){
			DynamicData data = ComponentDataFactory.getData(payInfo.optJSONObject(i));
			// Unrecognised entries are logged and dropped; if none map, the form still exists but
			// with an empty list.
			if(data != null){
				datas.add(data);
			}else{
				AppDebug.d("FormData", "data was null,json:\n" + payInfo.optJSONObject(i));
			}
		}
		FormData formData = new FormData(datas);
	
		return formData;
	}
	
	/** Getters and Setters. */
	public List<DynamicData> getDatas() {
		return datas;
	}

	public void setDatas(List<DynamicData> datas) {
		this.datas = datas;
	}
}
