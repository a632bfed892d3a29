package com.yunos.tv.zhuanti.bo.constant;

/**
 * The parameter names that the themed pages read from their intents and links. Only String
 * constants live here: IntentDataUtil collects them by reflection as the boundaries of a link's
 * query values.
 */
public class IntentKey {
    public static final String URL = "url";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String VIDEO_SEEK = "videoseek";
    public static final String ZHUHUICHANG = "zhuhuichang";
}
