/*
 * Holds one entry of the catList array from the mobile top-up response: area name, category name,
 * mobile number, display category name and an integer result flag. The tag constants name the JSON
 * key for each field, and isAvailable treats only result 1 as usable.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;

public class MobileCatlistItemBean implements Serializable {
	 /**
	 * <pre>
	[
	    {
	        "showCatName": "200",
	        "areaname": "北京移动", （有些字段可以为空）
	        "result": 1,
	        "mobile": "...",
	        "catName": "北京移动200"
	    },
	    ......
	]
	</pre>
	 */
   
	private static final long serialVersionUID = 1L;
	public static final String MOBILE_CAT_LIST_ITEM_TAG_AREANAME="areaname";
	public static final String MOBILE_CAT_LIST_ITEM_TAG_CATNAME="catName";
	public static final String MOBILE_CAT_LIST_ITEM_TAG_MOBILE_NUMBER="mobile";
	public static final String MOBILE_CAT_LIST_ITEM_TAG_RESULT="result";
	public static final String MOBILE_CAT_LIST_ITEM_TAG_SHOWCATNAME="showCatName";
	String areaName;
	String catName;
	String mobile;
	String showCatName;
	/**
	 * Unlike in MobileEcardItemBean, result is an int here, so it defaults to 0 and reads as
	 * unavailable when never set.
	 */
	int result;
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getCatName() {
		return catName;
	}
	public void setCatName(String catName) {
		this.catName = catName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getShowCatName() {
		return showCatName;
	}
	public void setShowCatName(String showCatName) {
		this.showCatName = showCatName;
	}
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public boolean isAvailable(){
		return result==1;
	}
}
