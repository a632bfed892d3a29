package com.yunos.tv.core.request;

/**
 * The outcome of a request as the parts check it: success, the device's or the HTTP layer's
 * failure, or the API server's answer code (the "CODE" of its ret "CODE::message").
 */
public enum ServiceCode {
    SERVICE_OK(200, "SUCCESS", "成功"),
    NET_WORK_ERROR(-1, null, "网络连接不可用，请检查网络设置"),
    HTTP_ERROR(-2, null, "网络繁忙，请稍后再试"),
    API_ERROR(-3, null, "服务器繁忙，请稍后再试"),
    API_NOT_LOGIN(-4, "ERR_NOT_LOGIN", "您还没有登录，请先登录"),
    API_SID_INVALID(-5, "ERR_SID_INVALID", "登录已失效，请重新登录"),
    API_NO_DATA(-6, "NO_DATA", "暂无数据"),
    NO_ADDRESS(-7, "NO_ADDRESS", "您还没有收货地址"),
    REPEAT_CREATE(-8, "REPEAT_CREATE", "订单已创建，请勿重复提交");

    private final int code;
    private final String apiCode;
    private final String msg;

    ServiceCode(int code, String apiCode, String msg) {
        this.code = code;
        this.apiCode = apiCode;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The ServiceCode of an API answer code; a code of no special meaning is API_ERROR.
     */
    static ServiceCode fromApiCode(String apiCode) {
        for (ServiceCode sc : values()) {
            if (sc.apiCode != null && sc.apiCode.equals(apiCode)) {
                return sc;
            }
        }
        return API_ERROR;
    }
}
