/*
 * Describes one delivery option with name, price, value and default flag, built from a CellData by
 * fromPostSelectCellData for use in Post.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import com.yunos.tbsdk.common.PriceFormator;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.CellData;

import java.io.Serializable;

public class PostItem implements Serializable {

	private static final long serialVersionUID = 1262565183947016221L;

	private String name;
	private double price;
	private String value;
	private boolean isDefault;

	public static PostItem fromPostSelectCellData(CellData cellData) {
		if(cellData == null){
			return null;
		}
		PostItem obj = new PostItem();
		String name = cellData.getName();
		// Without a feature, price stays 0, isDefault stays false and the name is used as given.
		if(cellData.getFeature() != null){
			obj.setDefault(cellData.getFeature().isChecked());
			obj.setPrice(cellData.getFeature().getPrice());
			if(name != null){
				// The price is appended only when the name lacks Double.toString of it: for price
				// 10.0 and name "EMS" the check finds no "10.0" and appends a space, the formatted
				// price and 元; a name "EMS 10.0" is left as is.
				if(!cellData.getName().contains(Double.toString(cellData.getFeature().getPrice()))){
					name = name + " " + PriceFormator.formatDoublePrice(cellData.getFeature().getPrice(), false) + "元";
				}
			}
		}
		obj.setName(name);
		obj.setValue(cellData.getValue());
		return obj;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	@Override
	public String toString() {
		return "PostItem [name=" + name + ", price=" + price + ", value="
				+ value + ", isDefault=" + isDefault + "]";
	}
}
