/*
 * Builds an item detail page's data from a JSON reply: the item from its itemInfoModel object, and
 * each entry of its props array as a Prop.
 */
package com.yunos.seckill.bo;

import com.yunos.tbsdk.bo.Prop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 淘宝商品信息 (the item detail page's data): the item and its properties.
 */
public class TbItemDetail implements Serializable {

    private static final long serialVersionUID = 1380954924587446117L;

    private Item item;

    private Prop[] props;

    /** Null for null data or data without an itemInfoModel. */
    public static TbItemDetail resolveFromMTOP(JSONObject data) {
        // Because itemInfoModel is checked here, the item passed on is never null, and
        // Item.resolveFromMTOP's null case isn't reached.
        if (data == null || data.optJSONObject("itemInfoModel") == null) {
            return null;
        }
        TbItemDetail detail = new TbItemDetail();
        detail.item = Item.resolveFromMTOP(data.optJSONObject("itemInfoModel"));
        JSONArray props = data.optJSONArray("props");
        // Without a props array the props are empty, not null.
        detail.props = new Prop[props == null ? 0 : props.length()];
        for (int i = 0; i < detail.props.length; i++) {
            detail.props[i] = Prop.fromMTOP(props.optJSONObject(i));
        }
        return detail;
    }

    public Item getItem() {
        return item;
    }

    public Prop[] getProps() {
        return props;
    }
}
