package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 卖家评分: one rating of the shop (e.g. 描述相符), its score and how far (percent) it lies above
 * (positive) or below (negative) the shops of its trade.
 */
public class EvaluateInfo implements Serializable {

    private static final long serialVersionUID = -4475081452780862317L;

    private String title;
    private Double score;
    private double highGap;

    public static EvaluateInfo fromMTOP(JSONObject json) {
        EvaluateInfo info = new EvaluateInfo();
        info.title = json.optString("title");
        info.score = json.optDouble("score", 0);
        info.highGap = json.optDouble("highGap", 0);
        return info;
    }

    public String getTitle() { return title; }
    public Double getScore() { return score; }
    public double getHighGap() { return highGap; }
}
