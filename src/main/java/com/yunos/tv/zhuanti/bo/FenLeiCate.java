/*
 * Holds one category parsed from JSON: fromApi copies id, names, the sort value and a list of
 * strings, each only when its key is present and not null.
 */
package com.yunos.tv.zhuanti.bo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类对象
 */
public class FenLeiCate extends BaseBo {

	private static final long serialVersionUID = 8949522597055286073L;
	public int mId;
	public String mName;
	public String mName_en;
	/**
	 * Filled from the "sort" key in fromApi.
	 */
	public String mOrderby;
	public List<String> mItems;

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		mId = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getNameEn() {
		return mName_en;
	}

	public void setNameEn(String nameEn) {
		mName_en = nameEn;
	}

	public String getOrderby() {
		return mOrderby;
	}

	public void setOrderby(String orderby) {
		mOrderby = orderby;
	}

	public List<String> getItems() {
		return mItems;
	}

	public void setItems(List<String> items) {
		mItems = items;
	}
	
	/**
	 * 返回JSON到对像
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public static FenLeiCate fromApi(JSONObject json) throws JSONException {
		FenLeiCate fenLeiCate = null;
		// A null object gives null rather than an empty category.
		if (json == null) {
			return fenLeiCate;
		}
		
		fenLeiCate = new FenLeiCate();
		if (!json.isNull("id")) {
			// getInt and getString throw JSONException for a value of the wrong type; FenLeiRule
			// catches it and skips that category.
			fenLeiCate.setId(json.getInt("id"));
		}
		if (!json.isNull("name")) {
			fenLeiCate.setName(json.getString("name"));
		}
		if (!json.isNull("name_en")) {
			fenLeiCate.setNameEn(json.getString("name_en"));
		}
		if (!json.isNull("sort")) {
			fenLeiCate.setOrderby(json.getString("sort"));
		}
		// Without an "items" key mItems stays null; with one, empty strings are dropped, so
		// ["a","","b"] becomes [a, b].
		if (!json.isNull("items")) {
			List<String> list = new ArrayList<String>();
			list.clear();
			JSONArray array = json.getJSONArray("items");
			for (int i = 0; i < array.length(); i++) {
				String itemStr = String.valueOf(array.getString(i));
				if (!TextUtils.isEmpty(itemStr)) {
					list.add(itemStr);
				}
			}
			fenLeiCate.setItems(list);
		}
		
		return fenLeiCate;
	}
}
