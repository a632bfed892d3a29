package com.yunos.tvtaobao.bo;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One entry of the home screen (a cover-flow recommendation or a category): its title, picture, the
 * tvtaobao:// link it opens and, for a video entry, the video played while it is focused.
 */
public class HomeItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The type of an entry that plays a video. */
    public static final String TYPE_VIDEO = "video";

    private String title;
    private String imgUrl;
    private String uri;
    private String type;
    private String videoUrl;

    public static HomeItem fromMTOP(JSONObject obj) {
        HomeItem item = new HomeItem();
        item.title = obj.optString("title", null);
        item.imgUrl = obj.optString("imgUrl", null);
        item.uri = obj.optString("uri", null);
        item.type = obj.optString("type", null);
        item.videoUrl = obj.optString("videoUrl", null);
        return item;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUri() {
        return uri;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** A video entry with a video to play. */
    public boolean isVideoType() {
        return TYPE_VIDEO.equals(type) && videoUrl != null && videoUrl.length() > 0;
    }
}
