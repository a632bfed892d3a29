/*
 * Requests one page of an item's ratings, optionally limited to one rating type.
 * PaginationItemRates.resolveFromMTOP reads the answer.
 */
package com.yunos.tbsdk.request.item;

import com.yunos.tbsdk.bo.PaginationItemRates;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 宝贝评价，一页
 */
public class GetItemRatesRequest extends MtopRequest {
    private static final long serialVersionUID = 867099641703464211L;

    private final String itemId;
    private final int pageNo;
    private final int pageSize;
    private final String rateType;

    public GetItemRatesRequest(String itemId, int pageNo, int pageSize, String rateType) {
        this.itemId = itemId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.rateType = rateType;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.item.rates";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // The item id is sent under auctionNumId, not the detail request's itemNumId; a null id
        // leaves the key out, because org.json's put drops null values.
        data.put("auctionNumId", itemId);
        // The page number and size go out as JSON numbers exactly as given: pageNo 2 and pageSize
        // 10 send "pageNo":2 and "pageSize":10.
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        // null: all the ratings; "1", "0", "-1": the good, middle, bad ones
        if (rateType != null) {
            data.put("rateType", rateType);
        }
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return PaginationItemRates.resolveFromMTOP(data);
    }
}
