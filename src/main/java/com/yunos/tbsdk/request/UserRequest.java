/*
 * Sends the request through the signed-in request base while keeping the same API, version 1.0,
 * body and answer reading as an ItemRequest. Each override forwards to a wrapped ItemRequest,
 * whose protected methods it can call because both classes share a package.
 */
package com.yunos.tbsdk.request;

import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * One call of the item SDK that acts for the signed-in user (addresses, favourites, orders).
 */
public class UserRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = -2140574232791608236L;

    private final ItemRequest call;

    public UserRequest(String api, JSONObject data, ItemRequest.Resolver resolver) {
        // data must not be null, because ItemRequest turns it into text at once; later changes to
        // that JSONObject are therefore not sent.
        call = new ItemRequest(api, data, resolver);
    }

    @Override
    protected String getApi() {
        return call.getApi();
    }

    @Override
    protected String getApiVersion() {
        return call.getApiVersion();
    }

    @Override
    protected String getAppData() {
        return call.getAppData();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return call.resolveResponse(data);
    }
}
