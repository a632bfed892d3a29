/*
 * Assembles an item's detail page from one MTOP response: each section object goes to its own
 * fromMTOP, the guarantees and props arrays are built entry by entry, and the two prices are
 * resolved last. The order matters there, because activityPrice defaults to price and a group-buy
 * activity price then overrides both. Without an "item" key no detail is built at all.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宝贝详情：宝贝、卖家、sku、配送、服务承诺、属性，团购宝贝另有团购信息
 */
public class TbItemDetail implements Serializable {
    private static final long serialVersionUID = -5286207736421548211L;

    private Item item;
    private Seller seller;
    private Sku sku;
    private Delivery delivery;
    private Guarantee[] guarantees;
    private Prop[] props;
    private JhsItemInfo jhsItemInfo;
    private String price;
    private String activityPrice;

    public static TbItemDetail resolveFromMTOP(JSONObject json) {
        if (json == null || !json.has("item")) {
            return null;
        }
        TbItemDetail detail = new TbItemDetail();
        detail.item = Item.fromMTOP(json.optJSONObject("item"));
        detail.seller = Seller.fromMTOP(json.optJSONObject("seller"));
        detail.sku = Sku.fromMTOP(json.optJSONObject("sku"));
        detail.delivery = Delivery.fromMTOP(json.optJSONObject("delivery"));
        JSONArray array = json.optJSONArray("guarantees");
        // guarantees stays null when the array is absent, unlike props below, which becomes an
        // empty array.
        if (array != null) {
            detail.guarantees = new Guarantee[array.length()];
            for (int i = 0; i < array.length(); i++) {
                detail.guarantees[i] = Guarantee.fromMTOP(array.optJSONObject(i));
            }
        }
        array = json.optJSONArray("props");
        detail.props = new Prop[array == null ? 0 : array.length()];
        for (int i = 0; i < detail.props.length; i++) {
            detail.props[i] = Prop.fromMTOP(array.optJSONObject(i));
        }
        detail.jhsItemInfo = JhsItemInfo.fromMTOP(json.optJSONObject("jhsItemInfo"));
        // Takes the top-level "price" first, else the item object's "price", else "".
        detail.price = json.optString("price", json.optJSONObject("item").optString("price"));
        // Example: price "100" and no "activityPrice" gives "100"; a group-buy activity price of
        // "79" then turns it into "79".
        detail.activityPrice = json.optString("activityPrice", detail.price);
        // Only a non-null group-buy activity price overrides; otherwise the value from the line
        // above stays.
        if (detail.jhsItemInfo != null && detail.jhsItemInfo.getActivityPrice() != null) {
            detail.activityPrice = detail.jhsItemInfo.getActivityPrice();
        }
        return detail;
    }

    public Item getItem() {
        return item;
    }

    public Seller getSeller() {
        return seller;
    }

    public Sku getSku() {
        return sku;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public Guarantee[] getGuarantees() {
        return guarantees;
    }

    /** The item's properties shown on the detail page (name: values). */
    public Prop[] getProps() {
        return props;
    }

    public JhsItemInfo getJhsItemInfo() {
        return jhsItemInfo;
    }

    /** The price before promotion, as shown. */
    public String getPrice() {
        return price;
    }

    /** The price to pay now (the promotion's or the group buy's when there is one). */
    public String getActivityPrice() {
        return activityPrice;
    }
}
