/*
 * Requests one item's details by its numeric id and hands the whole answer data to
 * TbItemDetail.resolveFromMTOP.
 */
package com.yunos.tbsdk.request.item;

import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 宝贝详情
 */
public class GetItemDetailRequest extends MtopRequest {
    private static final long serialVersionUID = 451125475800674508L;

    private final Long itemId;

    public GetItemDetailRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.item.detail";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // The id goes out as a JSON string rather than a number: 123456789L becomes
        // "itemNumId":"123456789".
        data.put("itemNumId", String.valueOf(itemId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return TbItemDetail.resolveFromMTOP(data);
    }
}
