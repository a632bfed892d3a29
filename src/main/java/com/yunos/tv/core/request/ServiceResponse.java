package com.yunos.tv.core.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one request: the parsed data on success, or the ServiceCode status with the
 * message to show and, when the API server refused the call, its own answer code.
 * <p>
 * Error listeners are only collected by addErrorListener; actionErrorListener runs them in order
 * until one returns true (handled).
 */
public class ServiceResponse<T> {

    public interface RequestErrorListener {
        /**
         * @return true when the error is handled and later listeners are skipped.
         */
        boolean onError(int statusCode, String errorMsg);
    }

    private T data;
    private int statusCode;
    private String errorCode;
    private String errorMsg;
    private final List<RequestErrorListener> errorListeners = new ArrayList<RequestErrorListener>();

    public ServiceResponse() {
        this(ServiceCode.SERVICE_OK);
    }

    public ServiceResponse(ServiceCode code) {
        this.statusCode = code.getCode();
        if (code != ServiceCode.SERVICE_OK) {
            this.errorMsg = code.getMsg();
        }
    }

    ServiceResponse(ServiceCode code, String errorCode, String errorMsg) {
        this.statusCode = code.getCode();
        this.errorCode = errorCode;
        this.errorMsg = errorMsg != null && errorMsg.length() > 0 ? errorMsg : code.getMsg();
    }

    public boolean isSucess() {
        return statusCode == ServiceCode.SERVICE_OK.getCode();
    }

    /**
     * True when the API server answered and refused the call (errorCode holds its code), false
     * for success and for failures of the device or the connection.
     */
    public boolean isApiError() {
        return !isSucess() && errorCode != null;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void addErrorListener(RequestErrorListener listener) {
        if (listener != null) {
            errorListeners.add(listener);
        }
    }

    public void actionErrorListener() {
        for (RequestErrorListener listener : new ArrayList<RequestErrorListener>(errorListeners)) {
            if (listener.onError(statusCode, errorMsg)) {
                break;
            }
        }
    }

    @Override
    public String toString() {
        return "ServiceResponse[statusCode=" + statusCode + ", errorCode=" + errorCode + ", errorMsg=" + errorMsg
                + ", data=" + data + "]";
    }
}
