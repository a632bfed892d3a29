/*
 * Holds the v3 confirm-order result on top of SureOrderResult: address, trade group, invalid trade
 * groups, extra and payment form sections, hidden fields, check code and address flag. setExtInfo
 * also scans the new form for the points, tjb and memo entries and stores them in their own
 * fields, and getItemInfo reaches the item through the trade group. onClear empties the shared
 * collections and drops the references once the result is no longer needed.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.request.item.sureorder.SureOrderRequest;
import com.yunos.tbsdk.request.item.sureorder.SureOrderResult;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.FormData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SureOrderResultV3 extends SureOrderResult implements Serializable {

	private static final long serialVersionUID = 4291538253691210998L;
	private Address address;
	private TradeGroup tradeGroup;
    
	private List<InvalidTradeGroup> invalidTradeGroupList;	//批量无效订单
    private FormData extInfo;	// 补充信息
    private Map<String, String> tradeHidden;
    private FormData payInfo;	// 支付信息
    
    private String checkCode;
    private boolean needAddress;
    private DynamicData tmallPoint;
    private String memo;	//商家留言
    private DynamicData tjb;
    private SureOrderRequest request;
    
    public Address getAddress() {
		return address;
	}
	public void setAddress(Address address) {
		this.address = address;
	}

	public TradeGroup getTradeGroup() {
		return tradeGroup;
	}

	public void setTradeGroup(TradeGroup tradeGroup) {
		this.tradeGroup = tradeGroup;
	}

	public List<InvalidTradeGroup> getInvalidTradeGroupList() {
		return invalidTradeGroupList;
	}

	public void setInvalidTradeGroupList(List<InvalidTradeGroup> invalidTradeGroupList) {
		this.invalidTradeGroupList = invalidTradeGroupList;
	}
	public Map<String, String> getTradeHidden() {
		return tradeHidden;
	}
	public void setTradeHidden(Map<String, String> tradeHidden) {
		this.tradeHidden = tradeHidden;
	}
    
	public FormData getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(FormData extInfo) {
		this.extInfo = extInfo;
		// Only entries with a matching key or feature type change tmallPoint, tjb or memo; a form
		// lacking them, or a null form, leaves earlier values in place. The checks run in order,
		// so an entry keyed useMallPoints is never treated as memo, and later entries overwrite
		// earlier ones.
		if(extInfo != null && extInfo.getDatas() != null && extInfo.getDatas().size() != 0){
			for(DynamicData dd : extInfo.getDatas()){
				if(dd != null){
        			if("useMallPoints".equals(dd.getKey())){
        				this.setTmallPoint(dd);
        			}else if("useTjb".equals(dd.getKey())){
        				this.setTjb(dd);
        			}else if(dd.getFeature() != null && "memo".equals(dd.getFeature().getType())){
        				// The memo text is taken from the entry's key.
        				this.setMemo(dd.getKey());
        			}
        		}
			}
		}

	}
	
	public FormData getPayInfo() {
		return payInfo;
	}
	public void setPayInfo(FormData payInfo) {
		this.payInfo = payInfo;
	}
	public ItemCell getItemInfo(){
		// Returns null when either the trade group or its order group is missing, so callers need
		// only one null check.
		return (this.tradeGroup == null || this.tradeGroup.getOrderGroup() == null) ? null : this.tradeGroup.getOrderGroup().getItem();
	}

	@Override
	public SureOrderRequest getRequest() {
		return request;
	}

	@Override
	public void setRequest(SureOrderRequest request) {
		this.request = request;
	}
	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}
	public String getCheckCode() {
		return checkCode;
	}
	public boolean isNeedAddress() {
		return needAddress;
	}
	public void setNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}
	public DynamicData getTmallPoint() {
		return tmallPoint;
	}
	public void setTmallPoint(DynamicData tmallPoint) {
		this.tmallPoint = tmallPoint;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public DynamicData getTjb() {
		return tjb;
	}
	public void setTjb(DynamicData tjb) {
		this.tjb = tjb;
	}

	/**
	 * Clears the extInfo and payInfo data lists, the trade group's extinfos, the invalid list and
	 * the hidden map in place before dropping them, so any other holder of those same collections
	 * also sees them empty. memo, tjb and needAddress keep their values.
	 */
	public void onClear() {
		if(this.extInfo != null){
			if(this.extInfo.getDatas() != null){
				this.extInfo.getDatas().clear();
			}
			this.extInfo = null;
		}

		if(this.payInfo != null){
			if(this.payInfo.getDatas() != null){
				this.payInfo.getDatas().clear();
			}
			this.payInfo = null;
		}
		

		if(this.tradeGroup != null ){
			if(this.tradeGroup.getExtinfos() != null){
				this.tradeGroup.getExtinfos().clear();
			}
			this.tradeGroup = null;
		}
		
		if(this.invalidTradeGroupList != null){
			this.invalidTradeGroupList.clear();
			this.invalidTradeGroupList = null;
		}
		
		if(this.tradeHidden != null ){
			this.tradeHidden.clear();
			this.tradeHidden = null;
		}

		this.request = null;
		this.checkCode = null;
		this.tmallPoint = null;
		this.address = null;
	}
	
}
