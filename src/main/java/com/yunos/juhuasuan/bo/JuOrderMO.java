/*
 * Builds a buyer's group order from one org.json object, parsing the nested item with
 * ItemMO.fromMTOP.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

/**
 * 我的团购订单: the order id, the group item, the count and prices (cents), when it was made, its
 * state (1 unpaid, 2 paid, 3 closed, 4 done, 5 sent) and whether the goods are on their way.
 */
public class JuOrderMO implements Serializable {

    private static final long serialVersionUID = -2716301452779101845L;

    private Long bizOrderId;
    private ItemMO itemMO;
    private long buyNum;
    /**
     * finalPrice and postFee are kept apart; nothing here adds them together.
     */
    private long finalPrice;
    private long postFee;
    private Date orderCreateTime;
    private int orderStatus;
    private int logisticsStatus;

    /**
     * json must not be null. Missing numbers become 0 through optLong and optInt, so a missing
     * bizOrderId gives 0, not null, and a missing orderCreateTime gives the Date of epoch
     * millisecond 0. An absent or non-object "item" leaves itemMO null.
     */
    public static JuOrderMO fromMTOP(JSONObject json) {
        JuOrderMO order = new JuOrderMO();
        order.bizOrderId = json.optLong("bizOrderId");
        order.itemMO = ItemMO.fromMTOP(json.optJSONObject("item"));
        order.buyNum = json.optLong("buyNum");
        order.finalPrice = json.optLong("finalPrice");
        order.postFee = json.optLong("postFee");
        order.orderCreateTime = new Date(json.optLong("orderCreateTime"));
        order.orderStatus = json.optInt("orderStatus");
        order.logisticsStatus = json.optInt("logisticsStatus");
        return order;
    }

    public Long getBizOrderId() { return bizOrderId; }
    public ItemMO getItemMO() { return itemMO; }
    public long getBuyNum() { return buyNum; }
    public long getFinalPrice() { return finalPrice; }
    public long getPostFee() { return postFee; }
    public Date getOrderCreateTime() { return orderCreateTime; }
    public int getOrderStatus() { return orderStatus; }
    /**
     * The only field that can change after parsing.
     */
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public int getLogisticsStatus() { return logisticsStatus; }
}
