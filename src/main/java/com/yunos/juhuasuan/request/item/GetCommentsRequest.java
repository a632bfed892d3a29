/*
 * An API call for one page of an item's comments, sent with userNumId, actionNumId and the page
 * number. The answer's "comments" array is read into a PaginationItemComment. currPage starts at 1
 * and is the only field that can change, so the same request can be sent again for another page
 * after setCurrPage.
 */
package com.yunos.juhuasuan.request.item;

import com.yunos.juhuasuan.bo.ItemComment;
import com.yunos.juhuasuan.bo.ItemRate;
import com.yunos.juhuasuan.bo.PaginationItemComment;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The comments of a seller's item, a page at a time.
 */
public class GetCommentsRequest extends MtopRequest {

    private static final long serialVersionUID = -2986466384406520045L;

    private final Long userNumId;
    private final Long actionNumId;
    /**
     * Pages are counted from 1.
     */
    private Integer currPage = 1;

    public GetCommentsRequest(Long userNumId, Long actionNumId) {
        this.userNumId = userNumId;
        this.actionNumId = actionNumId;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    @Override
    protected String getApi() {
        return "mtop.ju.item.comments";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        // Every value is sent as a string. A null id or page goes out as the text "null", because
        // String.valueOf(Object) gives that for null.
        JSONObject data = new JSONObject();
        data.put("userNumId", String.valueOf(userNumId));
        data.put("actionNumId", String.valueOf(actionNumId));
        data.put("currPage", String.valueOf(currPage));
        return data.toString();
    }

    @Override
    protected PaginationItemComment resolveResponse(JSONObject data) throws Exception {
        PaginationItemComment page = new PaginationItemComment();
        JSONArray comments = data.optJSONArray("comments");
        for (int i = 0; comments != null && i < comments.length(); i++) {
            // Each entry is read by ItemRate.fromMTOP and added in answer order. A missing
            // "comments" array gives a page with no comments.
            ItemComment comment = ItemRate.fromMTOP(comments.optJSONObject(i));
            page.getComments().add(comment);
        }
        return page;
    }
}
