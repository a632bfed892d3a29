package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A item's skus: its sale properties and one SkuItem per combination of their values.
 */
public class Sku implements Serializable {
    private static final long serialVersionUID = 4525049745117329043L;

    private List<Prop> props = new ArrayList<Prop>();
    private SkuItem[] skuItems;

    public static Sku fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Sku sku = new Sku();
        JSONArray props = json.optJSONArray("props");
        for (int i = 0; props != null && i < props.length(); i++) {
            sku.props.add(Prop.fromMTOP(props.optJSONObject(i)));
        }
        JSONArray items = json.optJSONArray("skuItems");
        sku.skuItems = new SkuItem[items == null ? 0 : items.length()];
        for (int i = 0; i < sku.skuItems.length; i++) {
            sku.skuItems[i] = SkuItem.fromMTOP(items.optJSONObject(i));
        }
        return sku;
    }

    public List<Prop> getProps() {
        return props;
    }

    public SkuItem[] getSkuItems() {
        return skuItems;
    }

    /**
     * The id of the sku whose path is exactly the selected values (one per property), or null
     * when the selection names none.
     */
    public Long getSkuId(List<PropPath.Pvid> selected) {
        if (selected == null || selected.size() != props.size()) {
            return null;
        }
        for (SkuItem item : skuItems) {
            if (item.getPath().getItems().size() == selected.size() && item.contains(selected, null)) {
                return item.getSkuId();
            }
        }
        return null;
    }
}
