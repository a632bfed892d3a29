/*
 * Title row for a container of fields, built in code from a parent name and a child name rather
 * than parsed from JSON; the separator symbol defaults to ">".
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

public class ContainerTitleData extends DynamicData {

	private static final long serialVersionUID = 445362432872731874L;
	
	private String symbol = ">";
	
	private String childName;
	
	public ContainerTitleData(String name, String childName){
		setName(name);
		setChildName(childName);
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getChildName() {
		return childName;
	}

	public void setChildName(String childName) {
		this.childName = childName;
	}
}
