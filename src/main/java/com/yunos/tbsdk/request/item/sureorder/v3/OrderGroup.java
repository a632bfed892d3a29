/*
 * Represents one order group of the v3 confirm-order data, built by fromJSON from a JSON object.
 * It takes the insure type and order id, the first itemCell element as an ItemCell, and the
 * extInfo components, from which it picks a delivery Post and a select matched by a fixed name
 * literal.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import com.yunos.tbsdk.request.item.sureorder.dynamicform.ComponentDataFactory;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.SelectData;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderGroup implements Serializable{

	private static final long serialVersionUID = 4910766912075517375L;

	private Integer insureType;		//订单信息项
	private Long orderId;			//订单信息项
	private ItemCell item;			//订单项
	private List<DynamicData> extinfos;
	
    private Post post;
    private SelectData postInsurance;
	
	
	public ItemCell getItem() {
		return item;
	}
	public static OrderGroup fromJSON(JSONObject json)throws JSONException {
		if(json == null || json.length() == 0){
			return null;
		}

		OrderGroup info = new OrderGroup();
		// insureType and orderId are boxed, so they stay null when the key is absent instead of
		// defaulting to 0.
		if(json.has("insureType")){
			info.setInsureType(json.optInt("insureType"));
		}
		if(json.has("orderId")){
			info.setOrderId(json.optLong("orderId"));
		}

		JSONArray itemJsonArray = json.optJSONArray("itemCell");
		// Only the first element of itemCell is used; further elements are ignored, and an absent
		// or empty array leaves item null.
		if(itemJsonArray != null && itemJsonArray.length() > 0){
			info.setItem(ItemCell.fromJSON(itemJsonArray.getJSONObject(0)));
		}
		
		List<DynamicData> tempExt = ComponentDataFactory.getBatchData(
				json.optJSONArray("extInfo"));
		if(tempExt != null){		
			for(DynamicData dd : tempExt){
				// A SelectData whose feature type is post becomes the Post; otherwise a SelectData
				// with the fixed name literal is kept as postInsurance. Later matches overwrite
				// earlier ones.
				if(dd != null && dd instanceof SelectData && dd.getFeature() != null && 
						"post".equals(dd.getFeature().getType())){
					info.setPost(Post.fromPostSelectData((SelectData)dd));
				}else if(dd != null && dd instanceof SelectData &&
						dd.getName() != null &&
						dd.getName().equals("运费险")){
					info.setPostInsurance((SelectData)dd);
				}
			}
			// The full list, including the entries picked out above, is kept as extinfos.
			info.setExtinfos(tempExt);
		}
		
		return info;
	}
	public void setItem(ItemCell item) {
		this.item = item;
	}
	public List<DynamicData> getExtinfos() {
		return extinfos;
	}
	public void setExtinfos(List<DynamicData> extinfos) {
		this.extinfos = extinfos;
	}


	public Post getPost() {
		return post;
	}


	public void setPost(Post post) {
		this.post = post;
	}


	public SelectData getPostInsurance() {
		return postInsurance;
	}


	public void setPostInsurance(SelectData postInsurance) {
		this.postInsurance = postInsurance;
	}
	public Integer getInsureType() {
		return insureType;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setInsureType(Integer insureType) {
		this.insureType = insureType;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}
