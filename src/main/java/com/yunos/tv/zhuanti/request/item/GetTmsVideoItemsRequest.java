/*
 * Fetches a list of VideoItem from the address given at construction, with no query parameters,
 * and builds the list from the reply through JsonResolver.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.SimpleRequest;
import com.yunos.tv.zhuanti.bo.VideoItem;
import com.yunos.tv.zhuanti.request.JsonResolver;

import java.util.List;

import org.json.JSONObject;

public class GetTmsVideoItemsRequest extends SimpleRequest {

    private String tms;

    public GetTmsVideoItemsRequest(String tms) {
        this.tms = tms;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected String getHttpDomain() {
        return this.tms;
    }

    @Override
    public List<VideoItem> resolveResult(String result) throws Exception {
        // A reply that is not a JSON object makes this constructor throw JSONException, which
        // resolveResult passes on to its caller.
        JSONObject obj = new JSONObject(result);
        return JsonResolver.resloveVideoItems(obj);
    }

}
