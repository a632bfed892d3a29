package com.yunos.tvtaobao.constant;

/**
 * The intent and link parameter names that tvtaobao's screens read. Only String constants live here:
 * util.IntentDataUtil collects them by reflection to find where a value in a link's query ends.
 */
public class IntentKey {
    /** The screen (module) that a tvtaobao:// link opens. */
    public static final String MODULE = "module";
    /** The app (part) that a tvtaobao://home link hands on to. */
    public static final String APP = "app";
    /** The recommend category that RecommendActivity shows. */
    public static final String CATEGORY = "category";
    /** Who started the screen. */
    public static final String FROM = "from";
    /** The app that started the screen. */
    public static final String FROM_APP = "from_app";
}
