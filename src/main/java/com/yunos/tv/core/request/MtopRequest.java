package com.yunos.tv.core.request;

import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One call of the API server: the API's name and version, its data (a JSON text) and the app's
 * identity (appKey, ttid), plus the session id when a user is signed in. HttpExecuteTemplate
 * sends it and hands the answer's "data" object to resolveResponse.
 */
public abstract class MtopRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * When true, the call carries the app's channel so that what it leads to (an order) is
     * credited to the channel.
     */
    protected boolean isTaoKeEnabled = false;

    protected abstract String getApi();

    protected abstract String getApiVersion();

    /**
     * The call's parameters as a JSON text.
     */
    protected abstract String getAppData() throws Exception;

    /**
     * Turns the answer's "data" object into the result the caller gets.
     */
    protected abstract Object resolveResponse(JSONObject data) throws Exception;

    protected String getTTid() {
        return Config.getTTid();
    }

    /**
     * Whether the call is refused without a signed-in user.
     */
    boolean isNeedLogin() {
        return false;
    }

    /**
     * The parameters sent to the server.
     */
    Map<String, String> getParams() throws Exception {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("api", getApi());
        params.put("v", getApiVersion());
        String data = getAppData();
        params.put("data", data == null ? "{}" : data);
        params.put("appKey", Config.getAppKey());
        params.put("ttid", getTTid());
        params.put("t", String.valueOf(System.currentTimeMillis() / 1000));
        String sid = User.getSessionId();
        if (sid != null && sid.length() > 0) {
            params.put("sid", sid);
        }
        if (isTaoKeEnabled) {
            params.put("channel", Config.getChannel());
        }
        return params;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getApi() + " " + getApiVersion() + "]";
    }
}
