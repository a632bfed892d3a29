/*
 * Parses the order group of a trade group from JSON: it takes the first item cell, turns the
 * group's extra form fields into dynamic data through ComponentDataFactory, and moves a leading
 * delivery selector out of those fields into a Post. TradeGroup then reads that post and merges
 * the remaining extra fields with its own.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import com.yunos.juhuasuan.request.item.sureorder.dynamicform.ComponentDataFactory;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.SelectData;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 订单外组
 */
public class OrderGroup implements Serializable {

    private static final long serialVersionUID = 4910766912075517375L;

    /**
     * Returns null for a null or empty object.
     */
    public static OrderGroup fromJSON(JSONObject json) throws JSONException {
        if (json == null || json.length() == 0) {
            return null;
        }

        OrderGroup orderGroup = new OrderGroup();

        // insureType and orderId are boxed and stay null when their keys are absent, so callers
        // can tell a missing value from 0.
        if (json.has("insureType")) {
            orderGroup.setInsureType(json.optInt("insureType"));
        }
        if (json.has("orderId")) {
            orderGroup.setOrderId(json.optLong("orderId"));
        }

        // Only the first element of "itemCell" is used; further cells are ignored, and a missing
        // or empty array leaves item null.
        JSONArray itemJsonArray = json.optJSONArray("itemCell");
        if (itemJsonArray != null && itemJsonArray.length() > 0) {
            orderGroup.setItem(ItemCell.fromJSON(itemJsonArray.getJSONObject(0)));
        }

        // extInfo的第一个输入域若是选择框，则当作快递
        List<DynamicData> tempExt = ComponentDataFactory.getBatchData(json.optJSONArray("extInfo"));
        // Only the first field is checked; a delivery selector at any later position stays among
        // the extra fields.
        if (tempExt != null && tempExt.size() > 0 && tempExt.get(0) instanceof SelectData) {
            orderGroup.setPost(Post.fromPostSelectData((SelectData) tempExt.get(0)));
            // The first entry stays among the extra fields when fromPostSelectData
            // returns null because its feature type is not "post".
            if (orderGroup.getPost() != null) {
                // Removing the entry keeps the delivery choice from appearing a second time in
                // getExtinfos and in TradeGroup.getMergeExtInfos.
                tempExt.remove(0);
            }
        }
        // extinfos may be null when getBatchData returns null, a case the checks above allow for.
        orderGroup.setExtinfos(tempExt);

        return orderGroup;

    }

    @Override
    public String toString() {
        return "OrderGroup [insureType=" + insureType + ", orderId=" + orderId + ", item=" + item
                + ", extinfos=" + extinfos + ", post=" + post + "]";
    }


    /** 保险类型. */
    private Integer insureType;

    /** 订单ID. */
    private Long orderId;

    /** 商品属性. */
    private ItemCell item;

    /** 其他输入域. */
    private List<DynamicData> extinfos;

    /** 快递信息. */
    private Post post;

    public Integer getInsureType() {
        return insureType;
    }


    public Long getOrderId() {
        return orderId;
    }

    public ItemCell getItem() {
        return item;
    }

    public void setInsureType(Integer insureType) {
        this.insureType = insureType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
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


}
