/*
 * Fetches an item's HTML description from the configured description domain plus a fixed path,
 * passing the item id as "id". The body's data element is then reduced to its "desc" text.
 */
package com.yunos.seckill.request.item;

import com.yunos.seckill.bo.BaseMO;
import com.yunos.seckill.config.BaseConfig;
import com.yunos.tv.core.request.SimpleRequest;

import org.json.JSONObject;

/**
 * 商品的完整描述 (HTML) from the run mode's description pages; null when the page has none.
 */
public class GetFullItemDescRequest extends SimpleRequest {

    private static final long serialVersionUID = -4316911958395431478L;

    private final Long itemId;

    public GetFullItemDescRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected void initParams() {
        // String.valueOf turns a null itemId into the text "null".
        addParams("id", String.valueOf(itemId));
    }

    @Override
    protected String getHttpDomain() {
        return BaseConfig.getDetailFullDescDomain() + "/cache/wdesc/5.0/";
    }

    @Override
    public Object resolveResult(String result) throws Exception {
        JSONObject data = BaseMO.getDataElement(result);
        // Null either when the body has no data element or when that element has no "desc".
        return data == null ? null : data.optString("desc", null);
    }
}
