/*
 * Holds a subcategory's name, type and content strings plus a mapped searchDomain, all filled by
 * resolveFromMTOP from one JSON object.
 */
package com.yunos.tbsdk.bo.thememarket;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ThememarketSubcategory implements Serializable{
	private static final long serialVersionUID = 3020955057477506517L;
	private String name;
	private String type;
	private String content;
	private String searchDomain;
	public String getSearchDomain() {
		return searchDomain;
	}
	public void setSearchDomain(String searchDomain) {
		this.searchDomain = searchDomain;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * obj must not be null. A missing name, type or content becomes an empty string.
	 */
	public static ThememarketSubcategory resolveFromMTOP(JSONObject obj) throws JSONException {
		ThememarketSubcategory subcategory = new ThememarketSubcategory();
		subcategory.setName(obj.optString("name"));
		subcategory.setType(obj.optString("type"));
		subcategory.setContent(obj.optString("content"));
		// searchDomain is mapped, not copied. "tmall" becomes "mall", while "all", "taobao", any
		// other value, a missing key and JSON null all leave it null.
		if (!obj.isNull("searchDomain")) {
			String str = obj.optString("searchDomain");
			if (str != null) {
				if (str.equals("all")) {
					subcategory.setSearchDomain(null);
				} else if (str.equals("tmall")) {
					subcategory.setSearchDomain("mall");
				} else if (str.equals("taobao")) {
					subcategory.setSearchDomain(null);
				}
			}
		}
		return subcategory;
	}
}
