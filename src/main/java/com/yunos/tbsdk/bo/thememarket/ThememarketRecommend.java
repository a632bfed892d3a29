package com.yunos.tbsdk.bo.thememarket;

import org.json.JSONObject;

import java.io.Serializable;

/** One activity of the theme market's header: its picture and the link it opens. */
public class ThememarketRecommend implements Serializable {
    private static final long serialVersionUID = 5215062813374226415L;
    private String imgUrl;
    private String uri;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUri() {
        return uri;
    }

    public static ThememarketRecommend resolveFromMTOP(JSONObject obj) {
        ThememarketRecommend recommend = new ThememarketRecommend();
        recommend.imgUrl = obj.optString("imgUrl");
        recommend.uri = obj.optString("uri");
        return recommend;
    }
}
