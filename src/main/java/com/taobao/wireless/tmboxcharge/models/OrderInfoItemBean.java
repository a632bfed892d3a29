/*
 * Holds a title with one or two string values; the two-argument constructor leaves the second
 * value null, and setters can replace all three fields.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;

public class OrderInfoItemBean implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * These are package-private, so other classes in this package can read and write them without
	 * the accessors.
	 */
	String mTitle ;
	String mValue1 ;
	String mValue2 ;
	
	public OrderInfoItemBean(String title,String value){
		mTitle = title;
		mValue1 = value;
		mValue2 = null;
	}
	
	public OrderInfoItemBean(String title,String value1,String value2){
		mTitle = title;
		mValue1 = value1;
		mValue2 = value2;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getValue1() {
		return mValue1;
	}

	public void setValue1(String mValue) {
		this.mValue1 = mValue;
	}

	public String getValue2() {
		return mValue2;
	}

	public void setValue2(String mValue) {
		this.mValue2 = mValue;
	}

	
}
