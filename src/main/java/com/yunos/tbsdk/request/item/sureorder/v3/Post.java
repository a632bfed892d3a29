/*
 * Models a delivery choice: fromPostSelectData turns a SelectData and its cell list into PostItem
 * options, and selectedIndex tracks the active option, read back through getSelectedItem.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import android.text.TextUtils;

import com.yunos.tbsdk.request.item.sureorder.dynamicform.CellData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.SelectData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Post implements Serializable{

	private static final long serialVersionUID = -8681060560149257876L;
	
	private List<PostItem> items;
	private String name;
	private String key;
	private String type;
	private int selectedIndex = 0;

	/**
	 * Ignores a null or empty option list and any index outside 0 to size minus 1, leaving the
	 * current selection unchanged.
	 */
	public void select(int index){
		if(items == null || items.size() == 0){
			return;
		}
	
		if(index < 0 || index >= items.size()){
			return;
		}
		selectedIndex = index;
	}
	
	public static Post fromPostSelectData(SelectData selectData) {
		if(selectData == null){
			return null;
		}
		
		Post obj = new Post();
		obj.setName(selectData.getName());
		// A null or empty name falls back to a fixed default label.
		if(TextUtils.isEmpty(obj.getName())){
			obj.setName("配送");
		}
		obj.setKey(selectData.getKey());
		
		if(selectData.getCellDatas() != null && selectData.getCellDatas().size() > 0){
			List<PostItem> tempItems = new ArrayList<PostItem>();
			for(int i = 0 ; i < selectData.getCellDatas().size() ; i++){
				CellData cellData = (CellData) selectData.getCellDatas().get(i);
				if(cellData != null){
					PostItem item = PostItem.fromPostSelectCellData(cellData);
					// The index recorded is the option's position in tempItems, which skips null
					// cells, so it can differ from its position in the cell list; with several
					// defaults the last one wins, and with none the index stays 0.
					if(item.isDefault() == true){
						obj.setSelectedIndex(tempItems.size());
					}
					tempItems.add(item);
				}
				
			}
			obj.setItems(tempItems);
		}

		return obj;
	}
	
	public List<PostItem> getItems() {
		return items;
	}
	public void setItems(List<PostItem> items) {
		this.items = items;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public int getSelectedIndex() {
		return selectedIndex;
	}
	public PostItem getSelectedItem(){
		// Returns null when there are no options; otherwise relies on selectedIndex being in
		// range, which select enforces.
		return (items == null || items.size() == 0) ? null: items.get(selectedIndex);
	}
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
}
