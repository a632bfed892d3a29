/*
 * An MTOP request for items by id. getAppData joins the ids into one comma-separated "nid" value,
 * and resolveResponse turns the answer's data into an ItemSearch.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.zhuanti.bo.ItemSearch;

import java.util.List;

import org.json.JSONObject;

/**
 * The items of the given ids (comma separated in "nid"), all in one answer.
 */
public class GetItemSearchRequest extends MtopRequest {
    private static final long serialVersionUID = 7781203365290021874L;

    private final List<Long> ids;

    public GetItemSearchRequest(List<Long> ids) {
        this.ids = ids;
    }

    @Override
    protected String getApi() {
        return "mtop.taobao.tvtao.zhuanti.itemsearch";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        StringBuilder nid = new StringBuilder();
        // A null list and null entries are skipped. So [1, null, 3] gives "1,3", and a null or
        // empty list sends an empty "nid".
        if (ids != null) {
            for (Long id : ids) {
                if (id != null) {
                    // A comma goes before each id except the first.
                    nid.append(nid.length() > 0 ? "," : "").append(id);
                }
            }
        }
        return new JSONObject().put("nid", nid.toString()).toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return ItemSearch.fromMtop(data);
    }
}
