/*
 * Parses one option of a select list from JSON: its name, type and value, plus an optional feature
 * object that carries the option's checked state and a price.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.io.Serializable;

import org.json.JSONObject;

public class CellData extends DynamicData {

	private static final long serialVersionUID = 3908843008858944441L;

	private Feature feature;

	/**
	 * Returns null for a null or empty object; a missing or empty "feature" object leaves feature
	 * null.
	 */
	public static CellData from(JSONObject json) {
		CellData cellData = null;
		if (json != null && json.length() != 0) {
			try {
				cellData = new CellData();
				cellData.setName(json.optString("name"));
				cellData.setType(json.optString("type"));
				cellData.setValue(json.optString("value"));
				cellData.setFeature(Feature.fromJSON(json.optJSONObject("feature")));
			} catch (Exception e) {

			}
		}
		return cellData;
	}

	public Feature getFeature() {
		return feature;
	}

	public void setFeature(Feature feature) {
		this.feature = feature;
	}

	public static class Feature implements Serializable {

		private static final long serialVersionUID = 906877554240297370L;

		private String checked;
		private double price;

		public static Feature fromJSON(JSONObject json) {
			Feature feature = null;
			if (json != null && json.length() != 0) {
				feature = new Feature();
				feature.setChecked(json.optString("checked"));

				String priceStr = json.optString("price");
				if (priceStr != null && priceStr.length() > 0) {
					// A leading sign is dropped before parsing, so "+3.5" and "-3.5" both store
					// 3.5; a price that still fails to parse leaves price at 0.0.
					if (priceStr.charAt(0) == '+' || priceStr.charAt(0) == '-') {
						priceStr = priceStr.substring(1);
					}
					try {
						feature.setPrice(Double.parseDouble(priceStr));
					} catch (NumberFormatException e) {}
				}
			}
			return feature;
		}

		public boolean isChecked() {
			// Only the exact string "checked" counts, so "unChecked", an empty string or null all
			// give false.
			return "checked".equals(checked);
		}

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

	}

}
