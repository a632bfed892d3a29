/*
 * One buyer review, parsed from JSON by fromMTOP, which returns null for null input. Absent text
 * keys read as "" and a missing "annoy" reads as 0, which is not anonymous. Nick, feedback and
 * date can be changed later; annoy cannot.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 一条评价
 */
public class ItemRates implements Serializable {
    private static final long serialVersionUID = -1954366474103525317L;

    private String userNick;
    private String feedback;
    private String feedbackDate;
    /** 1 when the buyer rated anonymously. */
    private int annoy;

    public static ItemRates fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemRates rates = new ItemRates();
        rates.userNick = json.optString("userNick");
        rates.feedback = json.optString("feedback");
        rates.feedbackDate = json.optString("feedbackDate");
        rates.annoy = json.optInt("annoy");
        return rates;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public int getAnnoy() {
        return annoy;
    }
}
