package com.yunos.tbsdk.bo.topics;

import java.io.Serializable;

/** An entry of a topic page: its picture and the item it opens. */
public class TopicsEntityItem implements Serializable {
    private static final long serialVersionUID = 8801734969219946329L;
    private String img;
    private String itemId;

    public String getImg() {
        return img;
    }

    public String getItemId() {
        return itemId;
    }
}
