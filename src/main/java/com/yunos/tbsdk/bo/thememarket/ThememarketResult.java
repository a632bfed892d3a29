/*
 * Holds page-level strings and flags (logo, title, menu title, items, two colours, two show flags,
 * focus type), together with an activity list and a subcategory list, and builds itself from JSON
 * in fromMTOP. Scalar keys are read with opt getters, so absent ones become empty strings or
 * false. Both arrays are converted element by element through ThememarketRecommend.resolveFromMTOP
 * and ThememarketSubcategory.resolveFromMTOP. Each list stays null when its key is missing or
 * holds JSON null.
 */
package com.yunos.tbsdk.bo.thememarket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThememarketResult implements Serializable{
	private static final long serialVersionUID = -7308935056327457849L;
	private String logo;
	private String title;
	private String menuTitle;
	/**
	 * Kept as the raw string from optString; it is not split or parsed into a list here.
	 */
	private String items;
	private String bgColor;
	private String categoryColor;
	private boolean recommendShow;
	private boolean activityShow;
	private String focusType;
	private List<ThememarketRecommend> activitys;
	private List<ThememarketSubcategory> subCategorys;
	
	public String getFocusType() {
		return focusType;
	}
	public void setFocusType(String focusType) {
		this.focusType = focusType;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<ThememarketRecommend> getActivitys() {
		return activitys;
	}
	public void setActivitys(List<ThememarketRecommend> activitys) {
		this.activitys = activitys;
	}
	public List<ThememarketSubcategory> getSubCategorys() {
		return subCategorys;
	}
	public void setSubCategorys(List<ThememarketSubcategory> subCategorys) {
		this.subCategorys = subCategorys;
	}
	public String getItems() {
		return items;
	}
	public void setItems(String items) {
		this.items = items;
	}
	public String getBgColor() {
		return bgColor;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public String getCategoryColor() {
		return categoryColor;
	}
	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}
	
	public boolean isRecommendShow() {
		return recommendShow;
	}
	public void setRecommendShow(boolean recommendShow) {
		this.recommendShow = recommendShow;
	}
	
	public boolean isActivityShow() {
		return activityShow;
	}
	public void setActivityShow(boolean activityShow) {
		this.activityShow = activityShow;
	}
	public String getMenuTitle() {
		return menuTitle;
	}
	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}
	/**
	 * dataObj must not be null, or the first optString call throws NullPointerException. A present
	 * key whose value is not an array, or an array element that is not an object, throws
	 * JSONException.
	 */
	public static ThememarketResult fromMTOP(JSONObject dataObj) throws Exception {
		ThememarketResult resut = new ThememarketResult();
		resut.setLogo(dataObj.optString("logo"));
		resut.setTitle(dataObj.optString("title"));
		resut.setMenuTitle(dataObj.optString("menuTitle"));
		resut.setItems(dataObj.optString("items"));
		resut.setBgColor(dataObj.optString("bgColor"));
		resut.setCategoryColor(dataObj.optString("categoryColor"));
		resut.setRecommendShow(dataObj.optBoolean("recommendShow"));
		resut.setActivityShow(dataObj.optBoolean("activityShow"));
		resut.setFocusType(dataObj.optString("focusType"));
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves activitys null instead of failing in getJSONArray.
		if (!dataObj.isNull("activitys")) {
			JSONArray array = dataObj.getJSONArray("activitys");
			List<ThememarketRecommend> activitys = new ArrayList<ThememarketRecommend>();
			int length = array.length();
			for (int index = 0; index < length; index++) {
				ThememarketRecommend recommend = ThememarketRecommend.resolveFromMTOP(array.getJSONObject(index));
				activitys.add(recommend);
			}
			resut.setActivitys(activitys);
		}
		// Uses the same missing-or-null guard and in-order conversion as activitys, with
		// subcategories built by ThememarketSubcategory.resolveFromMTOP.
		if (!dataObj.isNull("subCategorys")) {
			JSONArray array = dataObj.getJSONArray("subCategorys");
			List<ThememarketSubcategory> suncategorys = new ArrayList<ThememarketSubcategory>();
			int length = array.length();
			for (int index = 0; index < length; index++) {
				ThememarketSubcategory subcategory = ThememarketSubcategory.resolveFromMTOP(array.getJSONObject(index));
				suncategorys.add(subcategory);
			}
			resut.setSubCategorys(suncategorys);
		}
		return resut;
	}

}
