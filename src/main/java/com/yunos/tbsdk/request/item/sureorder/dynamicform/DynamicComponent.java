/*
 * Abstract base for a form component that pairs a DynamicData with its view. Subclasses render the
 * view, report submitted values as a key-value map, validate input and state their type.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class DynamicComponent {

	public static final String FIELD_TYPE = "type";

	public DynamicComponent(DynamicData data) {
		this.data = data;
	}

	protected DynamicData data;

	public DynamicData getData() {
		return data;
	}

	public void setData(DynamicData data) {
		this.data = data;
	}

	/**
	 * Not set by the constructor; stays null until setParent is called.
	 */
	protected FormData parent;

	public FormData getParent() {
		return parent;
	}

	public void setParent(FormData parent) {
		this.parent = parent;
	}

	public abstract View getView(Context context);

	public abstract Map<String, String> getValueMap();

	public abstract boolean validate();

	public abstract DynamicComponentType getType();

}
