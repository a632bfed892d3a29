package com.yunos.tbsdk.request.item;

import com.yunos.tbsdk.bo.JoinGroupResult;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 参团，得到下单的 key
 */
public class JoinGroupRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 138046410583268182L;

    private final Long itemId;

    public JoinGroupRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.jhs.joinGroup";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("itemId", String.valueOf(itemId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return data.has("key") ? new JoinGroupResult(data.optString("key")) : null;
    }
}
