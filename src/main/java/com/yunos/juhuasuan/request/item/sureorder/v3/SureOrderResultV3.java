/*
 * Holds the newer order-confirmation result: address, trade group, hidden trade fields, extra and
 * payment forms, the originating request, check-code link and invalid item groups. All values are
 * set by callers; getItemInfo walks from the trade group to its order group to reach the item.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import com.yunos.tbsdk.bo.Address;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderResult;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.FormData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 支持多优惠券和多快递的确认订单结果。
 */
public class SureOrderResultV3 extends SureOrderResult implements Serializable {
    private static final long serialVersionUID = 4291538253691210998L;

    // ==== 头部栏 ====
    /** 地址. */
    private Address address;

    // ==== 通用栏 ====
    /** 交易组. */
    private TradeGroup tradeGroup;
    
    /** 隐藏域. */
    private Map<String, String> tradeHidden;

    // ==== 其他 ====
    /** 扩展信息. */
    private FormData extInfo;

    /** 支付信息. */
    private FormData payInfo;

    /** 请求信息. */
    private SureOrderRequest request;

    /** 验证码链接. */
    private String checkCode;

    /** 失效信息. */
    private List<InvalidGroup> invalidGroup;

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
    }

    public FormData getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(FormData payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Requires tradeGroup and its order group to be non-null, since neither is checked; the item
     * itself may be null when the order group had no item cell.
     */
    public ItemCell getItemInfo() {
        return this.tradeGroup.getOrderGroup().getItem();
    }

    /**
     * Overrides the inherited accessor so the request is kept in this class's own field, and the
     * value set through setRequest here is the one returned here.
     */
    @Override
    public SureOrderRequest getRequest() {
        return request;
    }

    @Override
    public void setRequest(SureOrderRequest request) {
        this.request = request;
    }

    /**
     * 设置验证码链接
     */
    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    /**
     * 获得验证码链接
     */
    public String getCheckCode() {
        return this.checkCode;
    }

    public List<InvalidGroup> getInvalidGroup() {
        return invalidGroup;
    }

    public void setInvalidGroup(List<InvalidGroup> invalidGroup) {
        this.invalidGroup = invalidGroup;
    }

    @Override
    public String toString() {
        // Nested groups and the request are printed through their own toString methods.
        return "SureOrderResultV3 [address=" + address + ", extInfo=" + extInfo + ", payInfo="
                + payInfo + ", tradeGroup=" + tradeGroup + ", tradeHidden=" + tradeHidden
                + ", request=" + request + ", checkCode=" + checkCode + ", invalidGroup="
                + invalidGroup + "]";
    }

}
