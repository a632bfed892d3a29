/*
 * Parses an item's full detail from one org.json object: the item, its seller, its Sku and Prop
 * values from the tbsdk classes, and its guarantees. The nested Item's sku flag is not read from
 * JSON; it is set from the parsed Sku, so fromMTOP must build the Sku before it sets that flag.
 */
package com.yunos.juhuasuan.bo;

import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.Sku;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 淘宝商品详情 of a group item: the item (pictures, stock, whether it has SKUs), its seller, its SKUs,
 * its properties and its guarantees.
 */
public class TbItemDetail implements Serializable {

    private static final long serialVersionUID = -6203745036522364125L;

    private Item item;
    private Seller seller;
    private Sku sku;
    private Prop[] props;
    private Guarantee[] guarantees;

    public static TbItemDetail fromMTOP(JSONObject json) {
        // Without an "item" key there is no detail at all, since the item is the object the flag
        // below is written to.
        if (json == null || !json.has("item")) {
            return null;
        }
        TbItemDetail detail = new TbItemDetail();
        detail.item = Item.fromMTOP(json.optJSONObject("item"));
        detail.seller = Seller.fromMTOP(json.optJSONObject("seller"));
        detail.sku = Sku.fromMTOP(json.optJSONObject("sku"));
        // True only when a Sku was parsed and it has at least one prop; a Sku with zero props
        // gives false.
        detail.item.sku = detail.sku != null && detail.sku.getProps().size() > 0;
        JSONArray array = json.optJSONArray("props");
        // props and guarantees are sized from their arrays, or 0 when an array is missing, so
        // neither getter returns null.
        detail.props = new Prop[array == null ? 0 : array.length()];
        for (int i = 0; i < detail.props.length; i++) {
            detail.props[i] = Prop.fromMTOP(array.optJSONObject(i));
        }
        array = json.optJSONArray("guarantees");
        detail.guarantees = new Guarantee[array == null ? 0 : array.length()];
        for (int i = 0; i < detail.guarantees.length; i++) {
            detail.guarantees[i] = Guarantee.fromMTOP(array.optJSONObject(i));
        }
        return detail;
    }

    public Item getItem() { return item; }
    public Seller getSeller() { return seller; }
    public Sku getSku() { return sku; }
    public Prop[] getProps() { return props; }
    public Guarantee[] getGuarantees() { return guarantees; }

    /** 商品: its id, title, pictures, stock, and whether a SKU must be chosen. */
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1586064390813711834L;

        private Long itemNumId;
        private String title;
        private String[] picsPath;
        private long quantity;
        private boolean sku;

        /**
         * Package-private, and built here only by TbItemDetail.fromMTOP, which then sets sku.
         * Missing numbers become 0, and a missing picsPath gives an empty array.
         */
        static Item fromMTOP(JSONObject json) {
            Item item = new Item();
            item.itemNumId = json.optLong("itemNumId");
            item.title = json.optString("title");
            item.quantity = json.optLong("quantity");
            JSONArray pics = json.optJSONArray("picsPath");
            item.picsPath = new String[pics == null ? 0 : pics.length()];
            for (int i = 0; i < item.picsPath.length; i++) {
                item.picsPath[i] = pics.optString(i);
            }
            return item;
        }

        public Long getItemNumId() { return itemNumId; }
        public String getTitle() { return title; }
        public String[] getPicsPath() { return picsPath; }
        public long getQuantity() { return quantity; }
        /**
         * Named getSku, though it returns the boolean flag, not the Sku object of TbItemDetail.
         */
        public boolean getSku() { return sku; }
    }
}
