/*
 * An MTOP request for a page of daily special-price items. The constructor stores nine optional
 * filters, and getAppData puts each non-null one into the JSON body under its own name.
 * resolveResponse then hands the answer's data to TejiaResult.fromApi.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.zhuanti.bo.TejiaResult;

import org.json.JSONObject;

/**
 * A page of daily special-price items, of an activity (actId, or actIds), of categories (cids) or
 * of a rule list (ruleType, e.g. "ten"); the filters left null aren't sent.
 */
public class GetTejiaResultRequest extends MtopRequest {
    private static final long serialVersionUID = -5120941628290341271L;

    /**
     * actIds and cids are single strings sent as given, while the clearance request sends its ids
     * as arrays.
     */
    private final String actIds;
    private final String cids;
    private final Integer actId;
    private final String actTime;
    private final Integer pageSize;
    private final Integer pageNum;
    private final Boolean isPre;
    private final Boolean isEnd;
    private final String ruleType;

    public GetTejiaResultRequest(String actIds, String cids, Integer actId, String actTime, Integer pageSize,
            Integer pageNum, Boolean isPre, Boolean isEnd, String ruleType) {
        this.actIds = actIds;
        this.cids = cids;
        this.actId = actId;
        this.actTime = actTime;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.isPre = isPre;
        this.isEnd = isEnd;
        this.ruleType = ruleType;
    }

    @Override
    protected String getApi() {
        return "mtop.taobao.tvtao.tejia.items";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        // putOpt skips nulls, so only the filters a caller set are sent. For example, actId 5,
        // pageSize 20 and pageNum 1 give a body with just those three keys.
        JSONObject data = new JSONObject();
        data.putOpt("actIds", actIds);
        data.putOpt("cids", cids);
        data.putOpt("actId", actId);
        data.putOpt("actTime", actTime);
        data.putOpt("pageSize", pageSize);
        data.putOpt("pageNum", pageNum);
        data.putOpt("isPre", isPre);
        data.putOpt("isEnd", isEnd);
        data.putOpt("ruleType", ruleType);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        // TejiaResult.fromApi returns null only when data is null; otherwise its item list is
        // never null.
        return TejiaResult.fromApi(data);
    }
}
