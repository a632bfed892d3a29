package com.yunos.tbsdk.bo.topics;

import java.io.Serializable;
import java.util.ArrayList;

/** A topic page (the JSON at the topic's "url"): its layout and its entries. */
public class TopicsEntity implements Serializable {
    private static final long serialVersionUID = -3104472375912473380L;
    private TopicsEntityLayout layout;
    private ArrayList<TopicsEntityItem> items;

    public TopicsEntityLayout getLayout() {
        return layout;
    }

    public ArrayList<TopicsEntityItem> getItems() {
        return items;
    }
}
