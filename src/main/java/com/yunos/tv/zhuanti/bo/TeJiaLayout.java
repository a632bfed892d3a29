package com.yunos.tv.zhuanti.bo;

import org.json.JSONObject;

/**
 * The look of a special-price page: its background colour ("#rrggbb"), background (banner)
 * picture and background video.
 */
public class TeJiaLayout extends BaseBo {
    private static final long serialVersionUID = 3327712601938722551L;
    private String bgColor;
    private String bg;
    private String video;

    /** Null for null input; missing keys give empty strings. */
    public static TeJiaLayout fromApi(JSONObject jsonObject) {
        TeJiaLayout obj = null;
        if (jsonObject != null) {
            obj = new TeJiaLayout();
            obj.bgColor = jsonObject.optString("bgcolor");
            obj.bg = jsonObject.optString("bg");
            obj.video = jsonObject.optString("video");
        }
        return obj;
    }

    @Override
    public String toString() {
        return "TeJiaLayout [bgColor=" + bgColor + ", bg=" + bg + ", video=" + video + "]";
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBg() {
        return bg;
    }

    public String getVideo() {
        return video;
    }
}
