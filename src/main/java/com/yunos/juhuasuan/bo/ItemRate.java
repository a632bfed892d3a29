package com.yunos.juhuasuan.bo;

import org.json.JSONObject;

/**
 * 商品评价: a comment (its feedback is the content) with its date and the seller's reply.
 */
public class ItemRate extends ItemComment {

    private static final long serialVersionUID = 8420905734416271542L;

    private String feedbackDate;
    private String reply;

    public static ItemRate fromMTOP(JSONObject json) {
        ItemRate rate = new ItemRate();
        rate.userNick = json.optString("userNick");
        rate.content = json.optString("feedback");
        rate.feedbackDate = json.optString("feedbackDate");
        rate.reply = json.optString("reply");
        return rate;
    }

    public String getFeedback() { return content; }
    public String getFeedbackDate() { return feedbackDate; }
    public String getReply() { return reply; }
}
