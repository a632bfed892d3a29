package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 参团结果: the group key (tgKey) that lets this user buy the item at the group price, or the code
 * and message of a refusal (0 account problem, 5 unpaid orders ...).
 */
public class JoinGroupResult implements Serializable {

    private static final long serialVersionUID = -8170432893434446016L;

    private int resultCode;
    private String message;
    private String key;

    public static JoinGroupResult fromMTOP(JSONObject json) {
        JoinGroupResult result = new JoinGroupResult();
        result.resultCode = json.optInt("resultCode", -1);
        result.message = json.optString("message");
        result.key = json.optString("key");
        return result;
    }

    public int getResultCode() { return resultCode; }
    public String getMessage() { return message; }
    public String getKey() { return key; }
}
