/*
 * Parses a check button element from JSON, with key, name, type, value and an optional feature
 * that holds its checked state, group, type and a price. isAboutPrice on the element reads the
 * feature's flag, which fromJSON sets whenever a price string is present.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.io.Serializable;

import org.json.JSONObject;

public class CheckButtonData extends DynamicData {

	private static final long serialVersionUID = 2532819567787731585L;

	private Feature feature;

	public static CheckButtonData from(JSONObject json) {
		CheckButtonData cbData = null;
		if (json != null && json.length() != 0) {
			try {
				cbData = new CheckButtonData();
				cbData.setFeature(Feature.fromJSON(json.optJSONObject("feature")));
				cbData.setKey(json.optString("key"));
				cbData.setName(json.optString("name"));
				cbData.setType(json.optString("type"));
				cbData.setValue(json.optString("value"));
			} catch (Exception e) {}
		}
		return cbData;
	}

	public Feature getFeature() {
		return feature;
	}

	public void setFeature(Feature feature) {
		this.feature = feature;
	}

	/**
	 * A button without a feature object is never treated as price-related.
	 */
	public boolean isAboutPrice() {
		return feature == null ? false : feature.isAboutPrice();
	}

	public static class Feature implements Serializable {

		private static final long serialVersionUID = 906877554240297370L;

		private String checked;

		private String group;

		private double price;

		private boolean aboutPrice;

		private String type;

		public static Feature fromJSON(JSONObject json) {
			Feature feature = null;
			// Returns null for a null or empty object; fields missing from the object become empty
			// strings through optString.
			if (json != null && json.length() != 0) {
				feature = new Feature();
				feature.setChecked(json.optString("checked"));

				String priceStr = json.optString("price");
				if (priceStr != null && priceStr.length() > 0) {
					try {
						// The flag is set before parsing, so a non-empty price that
						// Double.parseDouble rejects still leaves aboutPrice true with price at
						// 0.0. Unlike CellData, a leading sign is kept, so "-2" stores -2.0.
						feature.setAboutPrice(true);
						feature.setPrice(Double.parseDouble(priceStr));
					} catch (NumberFormatException e) {}
				}
				feature.setGroup(json.optString("group"));
				feature.setType(json.optString("type"));
			}
			return feature;
		}

		public String getChecked() {
			return checked;
		}

		public void setChecked(String checked) {
			this.checked = checked;
		}

		public String getGroup() {
			return group;
		}

		public void setGroup(String group) {
			this.group = group;
		}

		public double getPrice() {
			return price;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public boolean isAboutPrice() {
			return aboutPrice;
		}

		public void setAboutPrice(boolean aboutPrice) {
			this.aboutPrice = aboutPrice;
		}

	}
}
