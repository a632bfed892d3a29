package com.yunos.tv.zhuanti.bo;

import org.json.JSONObject;

/**
 * An item shown with a video: the item's id and the video's address.
 */
public class VideoItem extends BaseBo {
    private static final long serialVersionUID = -839245610723581003L;
    private long itemId;
    private String video;

    /** Null for null input; a missing id gives 0, a missing video an empty string. */
    public static VideoItem fromApi(JSONObject json) {
        VideoItem obj = null;
        if (json != null) {
            obj = new VideoItem();
            obj.itemId = json.optLong("itemId");
            obj.video = json.optString("video");
        }
        return obj;
    }

    public long getItemId() {
        return itemId;
    }

    public String getVideo() {
        return video;
    }
}
