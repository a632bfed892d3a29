/*
 * Holds one group of a confirm-order response: title, price, extra dynamic-form entries and one
 * OrderGroup, all filled by fromJSON. fromJSON stores the extra entries and then scans that same
 * list to pick out the shop promotion and memo, so setShopPromotion must run after setExtinfos.
 * Post and Tmall points are read through the OrderGroup.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import com.yunos.tbsdk.request.item.sureorder.dynamicform.ComponentDataFactory;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeGroup implements Serializable {

	private static final long serialVersionUID=2956741936188450317L;

	private String groupTitle;
	/** 该组的额外数据 */
	private List<DynamicData> extinfos;
	private double groupPrice;
	/** 该组里面item 集合 */
	private OrderGroup orderGroup;
	private DynamicData shopPromotion;
    private String memo;

	public TradeGroup(){
		
	}
	
	/**
	 * Returns null for a null or empty object. Missing keys give optDouble's NaN as the price and
	 * an empty title.
	 */
	public static TradeGroup fromJSON(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject.length()==0) {
			return null;
		}

		TradeGroup tradeGroup = new TradeGroup();

		tradeGroup.setGroupPrice(jsonObject.optDouble("groupPrice"));
		tradeGroup.setGroupTitle(jsonObject.optString("groupTitle"));
		
		List<DynamicData> batchData = ComponentDataFactory.getBatchData(jsonObject.optJSONArray("extInfo"));
		tradeGroup.setExtinfos(batchData);
		// Passes the whole list just stored, not a single entry, so the method can scan it.
		tradeGroup.setShopPromotion(tradeGroup.getExtinfos());

		JSONArray orderGroupJsonArray = jsonObject.optJSONArray("orderGroup");
		// Only the first element of the orderGroup array is parsed. An absent or empty array
		// leaves orderGroup null, and a first element that is not an object makes getJSONObject
		// throw.
		if(orderGroupJsonArray != null && orderGroupJsonArray.length()>0){
			OrderGroup orderGroup = OrderGroup.fromJSON(orderGroupJsonArray.getJSONObject(0));
			tradeGroup.setOrderGroup(orderGroup);
		}
		
		return tradeGroup;
	}

	
	
	public Post getPost(){
		return orderGroup == null? null:orderGroup.getPost();
	}
	
	/**
	 * Always returns a new list, never null, with this group's extras first. For example, 2 group
	 * entries and 3 order entries give 5 entries in that order.
	 */
	public List<DynamicData> getMergeExtInfos(){
		List<DynamicData> mergeExt = new ArrayList<DynamicData>();
		if(extinfos!=null && extinfos.size() > 0  ){
			mergeExt.addAll(extinfos);
		}
		if(orderGroup !=null && orderGroup.getExtinfos()!=null && orderGroup.getExtinfos().size() > 0){
			mergeExt.addAll(orderGroup.getExtinfos());
		}
		return mergeExt;
	}	
	
	
	public String getGroupTitle() {
		return groupTitle;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public List<DynamicData> getExtinfos() {
		return extinfos;
	}

	public void setExtinfos(List<DynamicData> extinfos) {
		this.extinfos = extinfos;
	}

	public double getGroupPrice() {
		return groupPrice;
	}

	public void setGroupPrice(double groupPrice) {
		this.groupPrice = groupPrice;
	}

	public OrderGroup getOrderGroup() {
		return orderGroup;
	}

	public void setOrderGroup(OrderGroup orderGroup) {
		this.orderGroup = orderGroup;
	}

	public DynamicData getShopPromotion() {
		return shopPromotion;
	}


	/**
	 * An entry whose feature type is "shopPromotion" becomes shopPromotion, and one typed "memo"
	 * sets memo from its key. If several match, the last in the list wins. A null or empty list
	 * leaves both fields unchanged.
	 */
	public void setShopPromotion(List<DynamicData> extinfos) {
		if(extinfos == null || extinfos.size() <= 0 ){
			return;
		}else{
			int size = extinfos.size();
			for(int i = 0; i < size; i++){
				DynamicData data = extinfos.get(i);
				if(data != null && data.getFeature() != null && "shopPromotion".equals(data.getFeature().getType())){
					this.shopPromotion = data;
				}
				if (data != null && data.getFeature() != null && "memo".equals(data.getFeature().getType())) {
                    setMemo(data.getKey());
                }
			}
		}
		
	}

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

	public DynamicData getTmallPoints(){
		return orderGroup != null && orderGroup.getItem() != null ? orderGroup.getItem().getTmallPoints() : null;
	}

}
