/*
 * Holds the v2 confirm-order result on top of SureOrderResult: the item, delivery list, payment,
 * promotion, extra and virtual form sections, hidden fields, a check-code URL and whether an
 * address is needed. getRealPrice is the only member that computes anything; it combines the
 * item's promotion price with the promotion form's checked options, and every other member stores
 * or returns a value set by the caller.
 */
package com.yunos.tbsdk.request.item.sureorder.v2;

import com.yunos.tbsdk.request.item.sureorder.SureOrderResult;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.CheckButtonData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.FormData;

import java.io.Serializable;
import java.util.Map;

public class SureOrderResultV2 extends SureOrderResult implements Serializable{

	private static final long serialVersionUID = -6635783088078863525L;
	
	/**
	 * 验证码的url
	 */
	private String checkCodeUrl;
	
	/**
	 * 配送相关信息列表
	 */
	private Deliver[] deliverList;
	
	/**
	 * 商品信息
	 */
	private ItemInfo itemInfo;
	
	/**
	 * 支付信息
	 */
	private FormData payInfo;
	
	private FormData promInfo;
	
	private FormData extInfo;
	
	private FormData virtualInfo;
	
	/**
	 *相关的隐藏域信息 
	 */
	private Map<String,String> hidden;
	
	
	private boolean needAddress;
	
	
	public String getCheckCodeUrl() {
		return checkCodeUrl;
	}

	public void setCheckCodeUrl(String checkCodeUrl) {
		this.checkCodeUrl = checkCodeUrl;
	}

	/**
	 * Starts from itemInfo's promPrice and subtracts the feature price of each CheckButtonData in
	 * promInfo whose checked flag is the string "checked"; other data types and unchecked buttons
	 * are ignored. Example: promPrice 100 with checked options of 5 and 3 gives 92. itemInfo must
	 * be set first or this throws NullPointerException; a null promInfo returns promPrice
	 * unchanged.
	 */
	public double getRealPrice(){
		double realPrice = itemInfo.getPromPrice();
		if(promInfo != null && promInfo.getDatas() != null){
			for(DynamicData dd : promInfo.getDatas()){
				if (dd instanceof CheckButtonData) {
					if(((CheckButtonData)dd).getFeature() != null){
						if("checked".equals(((CheckButtonData)dd).getFeature().getChecked())){
							realPrice -= ((CheckButtonData)dd).getFeature().getPrice();
						}
					}
				}
			}
		}
		return realPrice;
	}

	public boolean isNeedAddress() {
		return needAddress;
	}

	public void setNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	public ItemInfo getItemInfo() {
		return itemInfo;
	}

	public void setItemInfo(ItemInfo itemInfo) {
		this.itemInfo = itemInfo;
	}

	public FormData getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(FormData payInfo) {
		this.payInfo = payInfo;
	}

	public FormData getPromInfo() {
		return promInfo;
	}

	public void setPromInfo(FormData promInfo) {
		this.promInfo = promInfo;
	}

	public FormData getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(FormData extInfo) {
		this.extInfo = extInfo;
	}

	public Deliver[] getDeliverList() {
		return deliverList;
	}

	public void setDeliverList(Deliver[] deliverList) {
		this.deliverList = deliverList;
	}

	public FormData getVirtualInfo() {
		return virtualInfo;
	}

	public void setVirtualInfo(FormData virtualInfo) {
		this.virtualInfo = virtualInfo;
	}

	public Map<String, String> getHidden() {
		return hidden;
	}

	public void setHidden(Map<String, String> hidden) {
		this.hidden = hidden;
	}
	
}
