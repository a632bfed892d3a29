/*
 * Parses one option cell of a selection field: its name, type, value and an optional Feature that
 * marks it as checked or priced.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import org.json.JSONObject;

public class CellData extends DynamicData {

	private static final long serialVersionUID = 3908843008858944441L;
	
	public static CellData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		CellData cell = null;
		// Failures are swallowed and the partly filled cell is returned.
		try {
			cell = new CellData();
			cell.setName(data.optString("name"));
			cell.setType(data.optString("type"));
			cell.setValue(data.optString("value"));
			cell.setFeature(Feature.fromJSON(data.optJSONObject("feature")));
		} catch (Exception e) {
		}
		return cell;
	}
}
