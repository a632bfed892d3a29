/*
 * Models one order from an order-list response and builds it from a JSON object in
 * resolverFromMtop. Scalar fields are read with opt getters, so missing keys become empty strings
 * or 0 rather than errors. The boughtItem array is converted element by element through
 * BoughtItemObject.resolverFromMtop, and goodsCount is derived from the quantities of those items.
 * The icon and payDesc arrays are copied into string lists. boughtItem, icon and payDesc stay null
 * when their key is absent, so readers must check for null before iterating.
 */
package com.yunos.tbsdk.bo.orderlist;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemData implements Serializable {
    private static final long                serialVersionUID = -3154223420290843501L;

    private ArrayList<BoughtItemObject>      boughtItem;                                // 订单内含商品
    private String                           createTime;                                // 订单创建时间
    private ArrayList<String>                icon;                                      // 图片
    private String                           itemPrice;                                 // 商品单价
    /**
     * optLong in the parser gives 0 when the key is missing or not numeric.
     */
    private long                             orderId;                                   // 订单号
    private ArrayList<OrderOperateObject>    orderOperate;                              // 订单对应的操作，支付、查看、详情、评价、确认（不想买了）、退款中、物流
    private String                           orderStatus;                               // 订单状态字串
    private String                           orderStatusCode;                           // 订单状态码
    private ArrayList<String>                payDesc;                                   // 支付描述如：【已申请】退款中
    private String                           payPrice;                                  // 支付总额
    private String                           postFee;                                   // 运费
    private String                           sellerId;
    private String                           sellerNick;
    /**
     * This is the sum of the quantities of the parsed bought items, not the number of items, and
     * it stays 0 when boughtItem is absent.
     */
    private int                              goodsCount;                                // 商品数量

    public String getPostFee() {
        return postFee;
    }

    public void setPostFee(String postFee) {
        this.postFee = postFee;
    }

    public ArrayList<BoughtItemObject> getBoughtItem() {
        return boughtItem;
    }

    public void setBoughtItem(ArrayList<BoughtItemObject> boughtItem) {
        this.boughtItem = boughtItem;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ArrayList<String> getIcon() {
        return icon;
    }

    public void setIcon(ArrayList<String> icon) {
        this.icon = icon;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public ArrayList<OrderOperateObject> getOrderOperate() {
        return orderOperate;
    }

    public void setOrderOperate(ArrayList<OrderOperateObject> orderOperate) {
        this.orderOperate = orderOperate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public ArrayList<String> getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(ArrayList<String> payDesc) {
        this.payDesc = payDesc;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    /**
     * Returns null only for null input. A key that is present but whose value is not an array, or
     * an array element of the wrong type, throws JSONException and no partial object is returned.
     */
    public static OrderItemData resolverFromMtop(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null)
            return null;
        OrderItemData orderItemData = new OrderItemData();
        // optString yields an empty string for a missing key, so these string fields are never
        // null after parsing.
        orderItemData.setCreateTime(jsonObject.optString("createTime"));
        orderItemData.setItemPrice(jsonObject.optString("itemPrice"));
        orderItemData.setOrderId(jsonObject.optLong("orderId"));
        orderItemData.setOrderStatus(jsonObject.optString("orderStatus"));
        orderItemData.setOrderStatusCode(jsonObject.optString("orderStatusCode"));
        orderItemData.setPayPrice(jsonObject.optString("payPrice"));
        orderItemData.setPostFee(jsonObject.optString("postFee"));
        orderItemData.setSellerId(jsonObject.optString("sellerId"));
        orderItemData.setSellerNick(jsonObject.optString("sellerNick"));
        // Accumulates quantities across the loop below. It is only written to the object when
        // boughtItem is present; otherwise the field keeps its default of 0.
        int goodsCount = 0;
        if (jsonObject.has("boughtItem")) {
            JSONArray boughtItemArray = jsonObject.getJSONArray("boughtItem");
            ArrayList<BoughtItemObject> boughtItemList = new ArrayList<BoughtItemObject>();
            BoughtItemObject temp;
            for (int index = 0; index < boughtItemArray.length(); index++) {
                temp = BoughtItemObject.resolverFromMtop(boughtItemArray.getJSONObject(index));

                // A null result from the item parser is skipped, so it adds nothing to either the
                // list or goodsCount.
                if (temp != null) {
                    boughtItemList.add(temp);
                    // Quantity is parsed from a string: items with quantities "2" and "3" give
                    // goodsCount 5. A null or non-numeric quantity throws NumberFormatException
                    // and ends the whole parse.
                    goodsCount += Integer.parseInt(temp.getQuantity());
                }
            }
            // Set after the loop, so the count covers only the items that were added to the list.
            orderItemData.setGoodsCount(goodsCount);
            orderItemData.setBoughtItem(boughtItemList);
        }
        // Elements are copied in array order; an empty array gives an empty list rather than
        // leaving icon null.
        if (jsonObject.has("icon")) {
            JSONArray jsonArray = jsonObject.getJSONArray("icon");
            ArrayList<String> iconList = new ArrayList<String>();
            for (int index = 0; index < jsonArray.length(); index++) {
                iconList.add(jsonArray.getString(index));
            }
            orderItemData.setIcon(iconList);
        }
        // Uses the same element-by-element copy as icon, so an empty array again yields an empty
        // list.
        if (jsonObject.has("payDesc")) {
            JSONArray jsonArray = jsonObject.getJSONArray("payDesc");
            ArrayList<String> payDescList = new ArrayList<String>();
            for (int index = 0; index < jsonArray.length(); index++) {
                payDescList.add(jsonArray.getString(index));
            }
            orderItemData.setPayDesc(payDescList);
        }

        return orderItemData;
    }
}
