/*
 * An MTOP request for a page of clearance-sale items. The constructor stores the filters as given,
 * getAppData writes the non-null ones into the JSON body, and resolveResponse parses the answer
 * into a PaginationQingCangItem.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of clearance-sale items, of categories (cids) or of activities (actIds); the filters left
 * null aren't sent.
 */
public class GetTaobaoQingCangItemRequest extends MtopRequest {
    private static final long serialVersionUID = 3090741182364459103L;

    private final Integer page;
    private final Integer pageSize;
    private final List<Long> cids;
    private final List<Long> actIds;
    private final List<String> actDates;
    private final Boolean today;

    public GetTaobaoQingCangItemRequest(Integer page, Integer pageSize, List<Long> cids, List<Long> actIds,
            List<String> actDates, Boolean today) {
        this.page = page;
        this.pageSize = pageSize;
        this.cids = cids;
        this.actIds = actIds;
        this.actDates = actDates;
        this.today = today;
    }

    @Override
    protected String getApi() {
        return "mtop.taobao.tvtao.qingcang.items";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // putOpt writes nothing for a null value, so a null page or pageSize is absent from the
        // body instead of being sent as null.
        data.putOpt("page", page);
        data.putOpt("pageSize", pageSize);
        // Lists become JSON arrays, e.g. cids [12, 34] gives "cids":[12,34]. The null check keeps
        // a null list out of the body, while an empty list is sent as [].
        data.putOpt("cids", cids == null ? null : new JSONArray(cids));
        data.putOpt("actIds", actIds == null ? null : new JSONArray(actIds));
        data.putOpt("actDates", actDates == null ? null : new JSONArray(actDates));
        // today is sent as true or false only when it is set.
        data.putOpt("today", today);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return PaginationQingCangItem.fromApi(data);
    }
}
