package com.aliyun.base.net.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a Request: its HTTP status code and its body.
 */
public class Response {
    private final int httpStatusCode;
    private final String body;

    public Response(int httpStatusCode, String body) {
        this.httpStatusCode = httpStatusCode;
        this.body = body;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /** The body read as a JSON object; throws when it is none. */
    public JSONObject getJSONObject() throws JSONException {
        if (body == null) {
            throw new JSONException("empty response, http status " + httpStatusCode);
        }
        return new JSONObject(body);
    }
}
