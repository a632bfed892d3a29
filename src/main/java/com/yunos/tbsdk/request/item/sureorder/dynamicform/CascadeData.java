/*
 * Parses a cascade form field whose nextMeta array holds further fields, built through the
 * component factory so that cascades can nest.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import java.util.List;

import org.json.JSONObject;

public class CascadeData extends DynamicData {

	private static final long serialVersionUID = 2691961369563232461L;

	private List<DynamicData> nextMeta;
	
	public static CascadeData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		
		CascadeData cascade = null;
		// Any exception during filling is swallowed, so a partially filled object is returned
		// rather than null.
		try {
			cascade = new CascadeData();
			cascade.setKey(data.optString("key"));
			cascade.setValue(data.optString("value"));
			cascade.setName(data.optString("name"));
			cascade.setType(data.optString("type"));
			// nextMeta is null when the array is missing or empty.
			cascade.setNextMeta(ComponentDataFactory.getBatchData(data.optJSONArray("nextMeta")));
		} catch (Exception e) {
		}
		return cascade;
	}

	public List<DynamicData> getNextMeta() {
		return nextMeta;
	}

	public void setNextMeta(List<DynamicData> nextMeta) {
		this.nextMeta = nextMeta;
	}
}
