/*
 * Parses a seller from org.json, including its array of ratings built with EvaluateInfo.fromMTOP.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 卖家: its id and nick, its kind ("B" Tmall, "C" Taobao), its good-rate percent and its ratings.
 */
public class Seller implements Serializable {

    private static final long serialVersionUID = 2217736271880128512L;

    private Long userNumId;
    private String nick;
    private String type;
    private String goodRatePercent;
    private EvaluateInfo[] evaluateInfos;

    public static Seller fromMTOP(JSONObject json) {
        // A null object gives null, so TbItemDetail keeps a null seller when the answer has none.
        if (json == null) {
            return null;
        }
        Seller seller = new Seller();
        seller.userNumId = json.optLong("userNumId");
        seller.nick = json.optString("nick");
        // Without a type key, the seller is treated as "C".
        seller.type = json.optString("type", "C");
        seller.goodRatePercent = json.optString("goodRatePercent");
        JSONArray infos = json.optJSONArray("evaluateInfo");
        // The array is sized from the JSON array, or 0 when that array is missing, so
        // getEvaluateInfos never returns null. With length 0 the loop never runs, so infos, which
        // may be null, is not read.
        seller.evaluateInfos = new EvaluateInfo[infos == null ? 0 : infos.length()];
        for (int i = 0; i < seller.evaluateInfos.length; i++) {
            seller.evaluateInfos[i] = EvaluateInfo.fromMTOP(infos.optJSONObject(i));
        }
        return seller;
    }

    public Long getUserNumId() { return userNumId; }
    public String getNick() { return nick; }
    public String getType() { return type; }
    public String getGoodRatePercent() { return goodRatePercent; }
    public EvaluateInfo[] getEvaluateInfos() { return evaluateInfos; }
}
