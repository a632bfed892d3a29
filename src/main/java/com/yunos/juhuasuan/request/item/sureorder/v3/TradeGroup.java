/*
 * Parses a trade group from JSON into a group price, a title, its own extra form fields and the
 * first order group. Callers reach the delivery choice through getPost and see the extra fields of
 * the group and of its order group as one list through getMergeExtInfos.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import com.yunos.juhuasuan.request.item.sureorder.dynamicform.ComponentDataFactory;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.DynamicData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 订单交易组
 */
public class TradeGroup implements Serializable {

    private static final long serialVersionUID = 2956741936188450317L;
    
    /**
     * 返回null代表服务端没给快递组件信息。
     */
    public Post getPost() {
        // Also null when the order group is missing or its parse failed in fromJSON.
        return orderGroup == null ? null : orderGroup.getPost();
    }
    
    /**
     * 本组扩展数据和订单组扩展数据的融合
     */
    public List<DynamicData> getMergeExtInfos() {
        // Builds a new list on each call, so adding to or removing from it leaves both source
        // lists unchanged; the elements themselves are shared. Own fields come first: 2 here and 3
        // in the order group give 5, with the order group's at indices 2 to 4.
        List<DynamicData> list = new ArrayList<DynamicData>();
        if (extinfos != null && extinfos.size() > 0) {
            list.addAll(extinfos);
        }
        if (orderGroup != null && orderGroup.getExtinfos() != null && orderGroup.getExtinfos().size() > 0) {
            list.addAll(orderGroup.getExtinfos());
        }
        return list;
    }

    public static TradeGroup fromJSON(JSONObject json) throws JSONException {
        if (json == null || json.length() == 0) {
            return null;
        }

        TradeGroup obj = new TradeGroup();

        // A missing "groupPrice" gives NaN and a missing title an empty string.
        obj.setGroupPrice(json.optDouble("groupPrice"));
        obj.setGroupTitle(json.optString("groupTitle"));

        // getBatchData's result is stored as is, so extinfos may be null; getMergeExtInfos checks
        // for that.
        obj.setExtinfos(ComponentDataFactory.getBatchData(json.optJSONArray("extInfo")));

        JSONArray orderGroupJsonArray = json.optJSONArray("orderGroup");
        // Only the first order group is parsed; later ones are ignored.
        if (orderGroupJsonArray != null && orderGroupJsonArray.length() > 0) {
            try {
                // Any exception from the order-group parse, not only JSONException, is caught,
                // leaving orderGroup null while the rest of the trade group is still returned.
                obj.setOrderGroup(OrderGroup.fromJSON(orderGroupJsonArray.getJSONObject(0)));
            } catch (Exception e) {
                // 订单组解析失败时忽略
            }
        }

        return obj;

    }

    @Override
    public String toString() {
        return "TradeGroup [groupPrice=" + groupPrice + ", groupTitle=" + groupTitle + ", extinfos="
                + extinfos + ", orderGroup=" + orderGroup + "]";
    }


    /**
     * 价格等信息
     */
    private double groupPrice;

    /** 组标题. */
    private String groupTitle;

    /** 其他 扩展数据. */
    private List<DynamicData> extinfos;

    /** 订单外组. */
    private OrderGroup orderGroup;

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


}
