/*
 * Holds one entry's name, image, tms_url link and uri as strings, filled by fromApi from a JSON
 * object.
 */
package com.yunos.tv.zhuanti.bo;

import org.json.JSONException;
import org.json.JSONObject;

public class TeJiaCateItem extends BaseBo {
	private static final long serialVersionUID = 1641855407476902588L;
	private String name;
	private String img;
	private String tmsUrl;
	private String uri;
	
	/**
	 * Returns null only for a null argument; missing keys become empty strings, and the tms_url
	 * key fills tmsUrl.
	 */
	public static TeJiaCateItem fromApi(JSONObject jsonObject) throws JSONException {
		TeJiaCateItem obj = null;
		if(jsonObject != null) {
			try {
				obj = new TeJiaCateItem();
				obj.setName(jsonObject.optString("name"));
				obj.setImg(jsonObject.optString("img"));
				obj.setTmsUrl(jsonObject.optString("tms_url"));
				obj.setUri(jsonObject.optString("uri"));
			} catch(Exception e) {
				// The catch keeps the object, so whatever fields were set before a failure are
				// returned.
				e.printStackTrace();
			}
		}

		return obj;
	}

	@Override
	public String toString() {
		return "TeJiaCateItem [name=" + name + ", img=" + img + ", tmsUrl="
				+ tmsUrl + ", uri=" + uri + "]";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getTmsUrl() {
		return tmsUrl;
	}

	public void setTmsUrl(String tmsUrl) {
		this.tmsUrl = tmsUrl;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	
}
