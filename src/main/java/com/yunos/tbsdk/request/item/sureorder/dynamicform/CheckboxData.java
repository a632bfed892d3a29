/*
 * Parses a checkbox field and its option cells, remembering which option the server marked as
 * checked.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckboxData extends DynamicData {

	private static final long serialVersionUID = 6455335289438767087L;

	/**
	 * Holds one entry per JSON cell, in order. An entry is null where its cell was null or empty,
	 * which keeps positions aligned with checkedIndex.
	 */
	private List<? extends CellData> cellDatas;

	/**
	 * Defaults to 0, so with no checked cell the first position is reported; if several cells are
	 * checked, the last one wins.
	 */
	private int checkedIndex;
	
	public static CheckboxData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		CheckboxData select = null;
		// Exceptions are swallowed and the partly filled object is returned.
		try {
			select = new CheckboxData();
			select.setKey(data.optString("key"));
			select.setName(data.optString("name"));
			select.setType(data.optString("type"));
			select.setValue(data.optString("value"));
			select.setFeature(Feature.fromJSON(data.optJSONObject("feature")));
			JSONArray cellJsonArr = data.optJSONArray("cell");
			// An absent or empty cell array leaves cellDatas null.
			if(cellJsonArr != null && cellJsonArr.length() > 0){
				List<CellData> cellDatas = new ArrayList<CellData>();
				for(int i = 0; i< cellJsonArr.length(); i++){					
					CellData cellData = CellData.from(cellJsonArr.optJSONObject(i));
					cellDatas.add(cellData);
					
					//处理默认选中项
					if(cellData != null && cellData.getFeature() != null && cellData.getFeature().isChecked()){
						select.setCheckedIndex(i);
					}
				}
				select.setCellDatas(cellDatas);
			}
		} catch (Exception e) {
		}
		return select;
	}

    public List<? extends CellData> getCellDatas() {
        return cellDatas;
    }

    public void setCellDatas(List<? extends CellData> cellDatas) {
        this.cellDatas = cellDatas;
    }

	public int getCheckedIndex() {
		return checkedIndex;
	}

	public void setCheckedIndex(int checkedIndex) {
		this.checkedIndex = checkedIndex;
	}
	
	
}
