/*
 * Pairs a layout with a list of entries parsed from one JSON object. fromApi hands the layout
 * object to TeJiaLayout.fromApi and each element of the items array to TeJiaCateItem.fromApi,
 * keeping array order.
 */
package com.yunos.tv.zhuanti.bo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeJiaCate extends BaseBo {
	private static final long serialVersionUID = -6138114885939196254L;
	private TeJiaLayout layout;
	private List<TeJiaCateItem> items;
	
	/**
	 * Unlike Item, the catch keeps the object. A non-array items value or a non-object element
	 * leaves layout set but items null.
	 */
	public static TeJiaCate fromApi(JSONObject jsonObject) throws JSONException {
		TeJiaCate obj = null;
		if(jsonObject != null) {
			try {
				obj = new TeJiaCate();
				obj.setLayout(TeJiaLayout.fromApi(jsonObject.optJSONObject("layout")));
				// A missing items key leaves items null, while an empty array gives an empty list.
				if(jsonObject.has("items")) {
					JSONArray jsonArray = jsonObject.getJSONArray("items");
					List<TeJiaCateItem> list = new ArrayList<TeJiaCateItem>();
					for(int index = 0; index < jsonArray.length(); index++) {
						TeJiaCateItem item = TeJiaCateItem.fromApi(jsonArray.getJSONObject(index));
						list.add(item);
					}
					obj.setItems(list);
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		return obj;
	}

	@Override
	public String toString() {
		return "TeJiaCate [layout=" + layout + ", items=" + items + "]";
	}

	public TeJiaLayout getLayout() {
		return layout;
	}

	public void setLayout(TeJiaLayout layout) {
		this.layout = layout;
	}

	public List<TeJiaCateItem> getItems() {
		return items;
	}

	public void setItems(List<TeJiaCateItem> items) {
		this.items = items;
	}
	
	
	
}
