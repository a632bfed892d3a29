/*
 * Parses a selection field with its option cells and records which option the server marked as
 * checked.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectData extends DynamicData {

	private static final long serialVersionUID = 6455335289438767087L;

	/**
	 * Holds one entry per JSON cell, in order. An entry is null where its cell was null or empty,
	 * so positions match selectedIndex.
	 */
	private List<? extends CellData> cellDatas;

	/**
	 * A value of -1 means no cell was marked checked; with several checked cells, the last index
	 * wins.
	 */
	private int selectedIndex = -1;
	
	public static SelectData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		SelectData select = null;
		// Exceptions are swallowed and the partly filled object is returned.
		try {
			select = new SelectData();
			select.setKey(data.optString("key"));
			select.setName(data.optString("name"));
			select.setType(data.optString("type"));
			select.setValue(data.optString("value"));
			select.setFeature(Feature.fromJSON(data.optJSONObject("feature")));
			JSONArray cellJsonArr = data.optJSONArray("cell");
			// An absent or empty cell array leaves cellDatas null while selectedIndex stays -1.
			if(cellJsonArr != null && cellJsonArr.length() > 0){
				List<CellData> cellDatas = new ArrayList<CellData>();
				for(int i = 0; i< cellJsonArr.length(); i++){					
					cellDatas.add(CellData.from(cellJsonArr.optJSONObject(i)));
					CellData cellData = CellData.from(cellJsonArr.optJSONObject(i));
					
					//处理默认选中项
					if(cellData != null && cellData.getFeature() != null && cellData.getFeature().isChecked()){
						select.setSelectedIndex(i);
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

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	
}
