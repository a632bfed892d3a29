/*
 * Holds the parameters of an order-creation request as plain strings, with public constants naming
 * a key for each parameter. Callers fill it through setters and read it back through getters. It
 * does no validation, conversion or mapping between keys and fields itself.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;

public class OrderCreateParamsBean implements Serializable{
	/**
	 * Nothing in this class reads these key strings, so pairing each key with its field is left to
	 * the code that builds or reads a request.
	 */
	public static final String ORDER_CREATE_PARAMS_TAG_TYPE = "type";
	public static final String ORDER_CREATE_PARAMS_TAG_ACCOUNT = "account";
	public static final String ORDER_CREATE_PARAMS_TAG_FACEPRICE = "facePrice";
	public static final String ORDER_CREATE_PARAMS_TAG_REALPRICE = "realPrice";
	public static final String ORDER_CREATE_PARAMS_TAG_ITEMID = "itemId";
	public static final String ORDER_CREATE_PARAMS_TAG_FIRSTSECTION = "firstSection";
	public static final String ORDER_CREATE_PARAMS_TAG_FIRSTSECNAME = "firstSectionName";
	public static final String ORDER_CREATE_PARAMS_TAG_SECONDSECTION = "secondSection";
	public static final String ORDER_CREATE_PARAMS_TAG_SECONDSECNAME = "secondSectionName";
	public static final String ORDER_CREATE_PARAMS_TAG_SKUID = "skuId";
	public static final String ORDER_CREATE_PARAMS_TAG_OTHERMSG = "otherMsg";
	
	/**
	 * Every value, prices included, is held as a String, so any parsing or formatting of amounts
	 * happens outside this bean.
	 */
	private String type;
	private String account;
	private String facePirce;
	private String realPirce;
	private String itemId;
	/**
	 * Each section field has a matching name field stored on its own, so setting one never updates
	 * the other.
	 */
	private String firstSection;
	private String firstSectionName;
	private String secondSection;
	private String secondSectionName;
	private String skuId;
	private String otherMsg;
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getFacePirce() {
		return facePirce;
	}
	public void setFacePirce(String facePirce) {
		this.facePirce = facePirce;
	}
	public String getRealPirce() {
		return realPirce;
	}
	public void setRealPirce(String realPirce) {
		this.realPirce = realPirce;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getFirstSection() {
		return firstSection;
	}
	public void setFirstSection(String firstSection) {
		this.firstSection = firstSection;
	}
	
	public String getFirstSectionName() {
		return firstSectionName;
	}
	public void setFirstSectionName(String firstSectionName) {
		this.firstSectionName = firstSectionName;
	}
	public String getSecondSection() {
		return secondSection;
	}
	public void setSecondSection(String secondSection) {
		this.secondSection = secondSection;
	}
	
	public String getSecondSectionName() {
		return secondSectionName;
	}
	public void setSecondSectionName(String secondSectionName) {
		this.secondSectionName = secondSectionName;
	}
	public String getSkuId() {
		return skuId;
	}
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	public String getOtherMsg() {
		return otherMsg;
	}
	public void setOtherMsg(String otherMsg) {
		this.otherMsg = otherMsg;
	}
	
	
}
