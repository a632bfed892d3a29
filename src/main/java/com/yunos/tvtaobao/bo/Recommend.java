package com.yunos.tvtaobao.bo;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One entry of a recommend category (RecommendActivity's grid): its name, picture and the link it opens.
 */
public class Recommend implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String imgUrl;
    private String uri;

    public static Recommend fromMTOP(JSONObject obj) {
        Recommend r = new Recommend();
        r.name = obj.optString("name", null);
        r.imgUrl = obj.optString("imgUrl", null);
        r.uri = obj.optString("uri", null);
        return r;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUri() {
        return uri;
    }
}
