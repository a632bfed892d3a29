package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import java.io.Serializable;

/**
 * One entry of a dynamic form (the confirm-order page's extra fields): its key (the name sent
 * with the order), display name, type, value and feature.
 */
public class DynamicData implements Serializable {

	private static final long serialVersionUID = -6310475466296508343L;

	private String key;
	private String name;
	private String type;
	private String value;
	protected Feature feature;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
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

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Feature getFeature() {
		return feature;
	}

	public void setFeature(Feature feature) {
		this.feature = feature;
	}
}
