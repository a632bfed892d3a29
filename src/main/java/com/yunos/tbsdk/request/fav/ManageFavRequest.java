package com.yunos.tbsdk.request.fav;

import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 收藏或取消收藏宝贝
 */
public class ManageFavRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 729344840207755077L;

    private final String itemId;
    private final String func;

    public ManageFavRequest(String itemId, String func) {
        this.itemId = itemId;
        this.func = func;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.fav.manage";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("itemNumId", itemId);
        // "addAuction" or "delAuction"
        data.put("func", func);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return String.valueOf(data.optBoolean("isFav"));
    }
}
