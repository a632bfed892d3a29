/*
 * Parses the optional feature object of a form field: whether it is checked, its group and type,
 * and a price whose presence marks the field as price-related.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import java.io.Serializable;

import org.json.JSONObject;

public class Feature implements Serializable{

	private static final long serialVersionUID = 906877554240297370L;
	
	/**
	 * 值为"checked"时表示选中
	 */
	private String checked;
	
	private double price;
	
	private String group;
	
	private String type;
	
	//私有字段：仅仅解析使用 
	private boolean aboutPrice;
	
	public static Feature fromJSON(JSONObject jsonObj){
		if(jsonObj == null || jsonObj.length() == 0){
			return null;
		}
		
		Feature feature = new Feature();
		feature.setChecked(jsonObj.optString("checked"));
		
		feature.setGroup(jsonObj.optString("group"));
		feature.setType(jsonObj.optString("type"));
		final String priceStr = jsonObj.optString("price");
		// Any non-empty price sets aboutPrice, even if parsing later fails and price stays 0.0.
		if(priceStr != null && priceStr.length() > 0){
			feature.setAboutPrice(true);
			String temp = priceStr;
			// A leading sign is dropped before parsing, so "+12.5" and "-12.5" both store 12.5.
			if(priceStr.charAt(0) == '+' || priceStr.charAt(0) == '-'){
				temp = priceStr.substring(1);
			}
			// Unparsable text such as "free" is ignored, leaving price at 0.0.
			try{
				feature.setPrice(Double.parseDouble(temp));
			}catch(NumberFormatException e){
				
			}
		}
		
		return feature;
	}
	
	public boolean isChecked(){
		// The match is exact and case-sensitive. optString gives an empty string when the key is
		// absent, which counts as unchecked.
		return "checked".equals(checked);
	}
	
	/** Getters and Setters. */
	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 是否跟价格有关
	 * @return
	 */
	public boolean isAboutPrice() {
		return aboutPrice;
	}

	public void setAboutPrice(boolean aboutPrice) {
		this.aboutPrice = aboutPrice;
	}
	
}
