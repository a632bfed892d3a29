/*
 * Sends one request synchronously and always returns a ServiceResponse, never null, so every
 * failure reaches the caller as a status code. An MtopRequest is posted as a form to
 * Config.getMtopUrl(), and a SimpleRequest's page is fetched by GET; ApacheHttpClient sends both
 * through Config.toServer. Both paths check the network first and block the calling thread for the
 * connection and read.
 */
package com.yunos.tv.core.request;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a request in the calling thread and turns the answer into a ServiceResponse.
 * <p>
 * The API server's answer is {"api":..,"v":..,"ret":["CODE::message"],"data":{..}}: CODE SUCCESS
 * gives SERVICE_OK with resolveResponse(data); another CODE gives its ServiceCode (API_ERROR when
 * it has none) with the code as errorCode and the message as errorMsg. No network gives
 * NET_WORK_ERROR; a connection that fails or an answer that isn't one gives HTTP_ERROR.
 */
public class HttpExecuteTemplate {

    private static final String TAG = "HttpExecuteTemplate";

    @SuppressWarnings("unchecked")
    public static <T> ServiceResponse<T> execute(MtopRequest request) {
        if (!NetWork.isAvailable()) {
            return new ServiceResponse<T>(ServiceCode.NET_WORK_ERROR);
        }
        // The session is checked before any traffic, so no sessionless call is sent; the resulting
        // API_NOT_LOGIN is what makes AsyncDataLoader.execute wait for a sign-in.
        if (request.isNeedLogin()) {
            String sid = User.getSessionId();
            if (sid == null || sid.length() == 0) {
                AppDebug.i(TAG, request + " needs a signed-in user");
                return new ServiceResponse<T>(ServiceCode.API_NOT_LOGIN);
            }
        }
        String body;
        try {
            body = ApacheHttpClient.post(Config.getMtopUrl(), request.getParams());
        } catch (IOException e) {
            AppDebug.e(TAG, request + " failed: " + e);
            return new ServiceResponse<T>(ServiceCode.HTTP_ERROR);
        } catch (Exception e) {
            AppDebug.e(TAG, request + " parameters failed: " + e);
            return new ServiceResponse<T>(ServiceCode.API_ERROR);
        }
        AppDebug.d(TAG, request + " answered " + body);

        String code;
        String msg;
        JSONObject json;
        try {
            json = new JSONObject(body);
            JSONArray ret = json.getJSONArray("ret");
            String first = ret.getString(0);
            // For example, "FAIL_SYS::busy" gives code FAIL_SYS and msg "busy", while a bare
            // "SUCCESS" gives msg null; an empty ret array throws at getString(0) and so becomes
            // HTTP_ERROR.
            int sep = first.indexOf("::");
            code = sep < 0 ? first : first.substring(0, sep);
            msg = sep < 0 ? null : first.substring(sep + 2);
        } catch (Exception e) {
            AppDebug.e(TAG, request + " answer unreadable: " + e);
            return new ServiceResponse<T>(ServiceCode.HTTP_ERROR);
        }

        if (!"SUCCESS".equals(code)) {
            // ERR_SID_INVALID maps to API_SID_INVALID and an unknown code to API_ERROR; a null or
            // empty msg falls back to the ServiceCode's own message.
            return new ServiceResponse<T>(ServiceCode.fromApiCode(code), code, msg);
        }
        ServiceResponse<T> response = new ServiceResponse<T>(ServiceCode.SERVICE_OK);
        try {
            // A missing data object is replaced by an empty one, so resolveResponse never receives
            // null.
            JSONObject data = json.optJSONObject("data");
            response.setData((T) request.resolveResponse(data == null ? new JSONObject() : data));
        } catch (Exception e) {
            AppDebug.e(TAG, request + " data unreadable: " + e);
            return new ServiceResponse<T>(ServiceCode.API_ERROR);
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    public static <T> ServiceResponse<T> execute(SimpleRequest request) {
        if (!NetWork.isAvailable()) {
            return new ServiceResponse<T>(ServiceCode.NET_WORK_ERROR);
        }
        String body;
        try {
            // This path has no sign-in check; a status other than 200 raises IOException and so
            // gives HTTP_ERROR.
            body = ApacheHttpClient.get(request.getUrl(), "UTF-8");
        } catch (IOException e) {
            AppDebug.e(TAG, request + " failed: " + e);
            return new ServiceResponse<T>(ServiceCode.HTTP_ERROR);
        }
        ServiceResponse<T> response = new ServiceResponse<T>(ServiceCode.SERVICE_OK);
        try {
            response.setData((T) request.resolveResult(body));
        } catch (Exception e) {
            AppDebug.e(TAG, request + " page unreadable: " + e);
            return new ServiceResponse<T>(ServiceCode.API_ERROR);
        }
        return response;
    }
}
