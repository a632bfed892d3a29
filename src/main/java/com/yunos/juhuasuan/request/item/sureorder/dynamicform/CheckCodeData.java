/*
 * Holds the image address of a verification code as a form element, which its constructor always
 * names "验证码" with the key "checkCode".
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import org.json.JSONObject;

/**
 * @see CheckCodeData#from(JSONObject)
 * 
 */
public class CheckCodeData extends DynamicData {

    private static final long serialVersionUID = -5968447129892413256L;

    private String checkCodeUrl;

    public CheckCodeData(String url) {
        this.checkCodeUrl = url;
        setName("验证码");
        setKey("checkCode");
    }

    public String getCheckCodeUrl() {
        return checkCodeUrl;
    }

    public void setCheckCodeUrl(String checkCodeUrl) {
        this.checkCodeUrl = checkCodeUrl;
    }

    /**
     * 
     * check node format,如:
     * <ol>
     * <li>{"checkCode":"&lt;url&gt;"}</li>
     * </ol>
     * 
     */
    public static CheckCodeData from(JSONObject json) {
        CheckCodeData checkCodeData = null;
        // A null or empty object yields null; an object without "checkCode" still yields an
        // element whose url is the empty string returned by optString.
        if (json != null && json.length() != 0) {
            // key只存在一级
            String url = json.optString("checkCode");
            checkCodeData = new CheckCodeData(url);
        }
        return checkCodeData;
    }

}
