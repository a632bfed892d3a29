package com.yunos.tbsdk.request.fav;

import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 宝贝是否已收藏
 */
public class CheckFavRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 794599348322980011L;

    private final String itemId;

    public CheckFavRequest(String itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.fav.check";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("itemNumId", itemId);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        // "true" when the item is among the user's favourites
        return String.valueOf(data.optBoolean("isFav"));
    }
}
