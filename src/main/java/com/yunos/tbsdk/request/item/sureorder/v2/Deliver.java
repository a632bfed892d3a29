/*
 * Builds a delivery entry from an MTOP JSON object: fromMTOP reads the address object through
 * Address.fromMTOP and turns each element of the postage array into a Postage, keeping both on a
 * serializable holder.
 */
package com.yunos.tbsdk.request.item.sureorder.v2;

import com.yunos.tbsdk.bo.Address;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Deliver implements Serializable{

	private static final long serialVersionUID = -7687447108875617374L;
	
	/**
	 * 地址信息
	 */
	private Address address;
	
	/**
	 * 邮费
	 */
	private Postage[] postage;

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Postage[] getPostage() {
		return postage;
	}

	public void setPostage(Postage[] postage) {
		this.postage = postage;
	}
	

	/**
	 * Returns null for a null object; a missing or empty postage array leaves postage null rather
	 * than an empty array, so callers must check it before iterating.
	 */
	public static Deliver fromMTOP(JSONObject json)throws JSONException{
		if(json == null){
			return null;
		}
		Deliver result = new Deliver();
		result.setAddress(Address.fromMTOP(json.optJSONObject("address")));
		JSONArray postageArray = json.optJSONArray("postage");
		if(postageArray != null && postageArray.length() != 0){
			Postage[] postageList = new Postage[postageArray.length()];
			for(int i = 0; i < postageArray.length();i++){
				postageList[i] = Postage.fromMTOP(postageArray.optJSONObject(i));
			}
			result.setPostage(postageList);
		}
		return result;
	}
	
}
