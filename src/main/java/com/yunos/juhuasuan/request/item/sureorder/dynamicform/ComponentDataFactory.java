/*
 * Turns JSON objects into form elements by reading each object's "type" field and handing the
 * object to the matching parser. getBatchData applies this to a whole array and drops entries that
 * produce no element.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import android.util.Log;

import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComponentDataFactory {

	/**
	 * Picks the parser from the "type" field. A null json argument yields a null result.
	 */
	public static DynamicData getData(JSONObject json) {
		DynamicData data = null;
		if (json == null) {
			return data;
		}
		String type = json.optString(DynamicComponent.FIELD_TYPE);
		if (!StringUtil.isEmpty(type)) {
			DynamicComponentType cType = null;
			try {
				// valueOf throws for a name that is not in DynamicComponentType, including a case
				// mismatch such as "Input"; the error is logged, cType stays null, and the result
				// is null.
				cType = DynamicComponentType.valueOf(type);
			} catch (Exception e) {
				Log.e("ComponentFactory", "No type:" + type);
			}

			if (cType != null) {
				// containerTitle has no branch here, so objects of that type also give null.
				if (cType == DynamicComponentType.checkButton) {
					data = CheckButtonData.from(json);
				} else if (cType == DynamicComponentType.input) {
					data = InputData.from(json);
				} else if (cType == DynamicComponentType.cascade) {
					data = CascadeData.from(json);
				} else if (cType == DynamicComponentType.select) {
					data = SelectData.from(json);
				} else if (cType == DynamicComponentType.selectCell) {
					data = CellData.from(json);
				}
			}
		}
		return data;
	}

	public static List<DynamicData> getBatchData(JSONArray json) {
		List<DynamicData> datas = null;
		// A null or empty array gives null rather than an empty list.
		if (json != null && json.length() != 0) {
			datas = new ArrayList<DynamicData>();
			for (int i = 0; i < json.length(); i++) {
				DynamicData data = getData(json.optJSONObject(i));
				if (data != null) {
					datas.add(data);
				} else {
					AppDebug.v("FormData", "data was null,json:\n" + json.optJSONObject(i));
				}
			}
		}
		return datas;
	}
}
