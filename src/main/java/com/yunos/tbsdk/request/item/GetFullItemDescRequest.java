package com.yunos.tbsdk.request.item;

import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 宝贝描述（HTML）
 */
public class GetFullItemDescRequest extends MtopRequest {
    private static final long serialVersionUID = 975346338678258786L;

    private final Long itemId;

    public GetFullItemDescRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.item.desc";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("itemNumId", String.valueOf(itemId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return data.optString("desc");
    }
}
