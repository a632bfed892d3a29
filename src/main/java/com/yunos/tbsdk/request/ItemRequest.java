package com.yunos.tbsdk.request;

import com.yunos.tv.core.request.MtopRequest;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One call of the item SDK that needs no user: its API, its data and how its answer's data is read.
 */
public class ItemRequest extends MtopRequest {
    private static final long serialVersionUID = 4024931658411370526L;

    /** Reads the answer's data into what the caller gets. */
    public interface Resolver extends Serializable {
        Object resolve(JSONObject data) throws Exception;
    }

    private final String api;
    private final String data;
    private final Resolver resolver;

    public ItemRequest(String api, JSONObject data, Resolver resolver) {
        this.api = api;
        this.data = data.toString();
        this.resolver = resolver;
    }

    @Override
    protected String getApi() {
        return api;
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() {
        return data;
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return resolver.resolve(data);
    }
}
