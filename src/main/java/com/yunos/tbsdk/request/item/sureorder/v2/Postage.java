/*
 * Reads one delivery option's name and fee from a JSON object.
 */
package com.yunos.tbsdk.request.item.sureorder.v2;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 一种邮寄方式及其邮费
 */
public class Postage implements Serializable {

	private static final long serialVersionUID = 1540236574418391262L;

	private String name;
	private double fee;

	/**
	 * Returns null for null input.
	 */
	public static Postage fromMTOP(JSONObject json) {
		if (json == null) {
			return null;
		}
		Postage postage = new Postage();
		postage.name = json.optString("name");
		// A missing or non-numeric fee becomes 0; a numeric string such as "8.5" is parsed to 8.5.
		postage.fee = json.optDouble("fee", 0);
		return postage;
	}
}
