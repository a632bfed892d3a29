/*
 * An MTop call (mtop.wdetail.getItemDetailDyn, version 1.0) that sends the item id as itemNumId.
 * The answer's data object is turned into an ItemDetailDyn by ItemDetailDyn.resolveFromMTOP.
 */
package com.yunos.seckill.request.item;

import com.yunos.seckill.bo.ItemDetailDyn;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 商品动态信息: the item's prices, stock and flash-sale start of now.
 */
public class GetItemDetailDynRequest extends MtopRequest {

    private static final long serialVersionUID = 2902541180963394263L;

    private final Long itemId;

    public GetItemDetailDynRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.wdetail.getItemDetailDyn";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // The id is sent as text, so a null itemId is sent as "null".
        data.put("itemNumId", String.valueOf(itemId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return ItemDetailDyn.resolveFromMTOP(data);
    }
}
