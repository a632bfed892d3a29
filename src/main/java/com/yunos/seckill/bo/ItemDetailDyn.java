/*
 * Holds an item's dynamic data (price units, stock quantity and seckill start time) and builds it
 * from a parsed JSON response. resolveFromMTOP reads priceUnits and quantity from the
 * itemInfoModel object, handing each price entry to PriceUnits.resolveFromMTOP. It reads the start
 * time from the timeFMT entry of the seckill map inside featureMap, which is read as text and
 * reparsed with Gson. A missing section leaves the matching fields at their defaults.
 */
package com.yunos.seckill.bo;

import com.google.gson.reflect.TypeToken;
import com.yunos.tbsdk.util.GsonUtil;
import com.yunos.tv.core.common.AppDebug;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品动态信息，价格、库存、秒杀起始时间
 */
public class ItemDetailDyn implements Serializable {

	private static final long serialVersionUID = -3711127453054773604L;

	private PriceUnits[] priceUnits;// 价格

    private int quantity;// 库存

    private String secKillsStart;// 秒杀开始时间

    public PriceUnits[] getPriceUnits() {
        return priceUnits;
    }

    public void setPriceUnits(PriceUnits[] priceUnits) {
        this.priceUnits = priceUnits;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSecKillsStart() {
        // Every read of the start time is logged.
        AppDebug.i("startTime", "startTime:" + secKillsStart);
        return secKillsStart;
    }

    public void setSecKillsStart(String secKillsStart) {
        this.secKillsStart = secKillsStart;
    }

    @Override
    public String toString() {
        return "[priceUnits:" + priceUnits + ",quantity:" + quantity + ",secKillsStart:" + secKillsStart;
    }

    /**
     * Returns null only for null input; otherwise it returns an object, possibly with every field
     * at its default. A JSONException from a field of the wrong type propagates to the caller.
     */
    public static ItemDetailDyn resolveFromMTOP(JSONObject data) throws JSONException {
        if (data == null)
            return null;
        ItemDetailDyn item = new ItemDetailDyn();
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // skips the section.
        if (!data.isNull("itemInfoModel")) {
            JSONObject detail = data.getJSONObject("itemInfoModel");
            if (!detail.isNull("priceUnits")) {
                JSONArray priceUnits = detail.getJSONArray("priceUnits");
                PriceUnits[] temp = new PriceUnits[priceUnits.length()];
                for (int i = 0; i < priceUnits.length(); i++) {
                    temp[i] = PriceUnits.resolveFromMTOP(priceUnits.getJSONObject(i));
                }
                item.setPriceUnits(temp);
            }
            if (!detail.isNull("quantity")) {
                item.setQuantity(detail.getInt("quantity"));
            }
        }

        if (!data.isNull("featureMap")) {
            String featureMapJsonStr = data.getString("featureMap");
            // Gson turns a nested JSON object into a map, which is what the cast below relies on
            // for the seckill entry.
            HashMap<String, Object> featureMap = GsonUtil.parseJson(featureMapJsonStr,
                    new TypeToken<HashMap<String, Object>>() {
                    });
            if (featureMap != null && featureMap.containsKey("seckill")) {
                // Unchecked cast; a seckill value that is not a map throws ClassCastException
                // here.
                Map<String, String> seckill = (Map<String, String>) featureMap.get("seckill");
                if (seckill != null) {
                    // Only the timeFMT key is used; without it the start time stays null.
                    for (Map.Entry<String, String> entry : seckill.entrySet()) {
                        if ("timeFMT".equals(entry.getKey())) {
                            item.setSecKillsStart(entry.getValue());
                        }
                    }
                }
            }
        }

        return item;
    }

}
