/*
 * Builds a cascade form element from JSON, copying key, value, name and type, and turns the
 * "nextMeta" array into child elements through ComponentDataFactory, so a cascade can nest further
 * elements of any supported type.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.util.List;

import org.json.JSONObject;

public class CascadeData extends DynamicData {

	private static final long serialVersionUID = 2691961369563232461L;

	/** 级联下级 */
	private List<DynamicData> nextMeta;

	/**
	 * Returns null for a null or empty object; a missing or empty "nextMeta" array leaves the
	 * child list null, because getBatchData returns null in that case.
	 */
	public static CascadeData from(JSONObject json) {
		CascadeData cascadeData = null;
		if (json != null && json.length() != 0) {
			try {
				cascadeData = new CascadeData();
				cascadeData.setKey(json.optString("key"));
				cascadeData.setValue(json.optString("value"));
				cascadeData.setName(json.optString("name"));
				cascadeData.setType(json.optString("type"));
				cascadeData.setNextMeta(ComponentDataFactory.getBatchData(json
						.optJSONArray("nextMeta")));
			} catch (Exception e) {

			}
		}
		return cascadeData;
	}

	public List<DynamicData> getNextMeta() {
		return nextMeta;
	}

	public void setNextMeta(List<DynamicData> nextMeta) {
		this.nextMeta = nextMeta;
	}

}
