package com.yunos.tv.core.bo;

/**
 * Intent and URI parameter names that every part reads (each part adds its own in its IntentKey).
 * Only String constants live here: IntentDataUtil collects them by reflection.
 */
public class CoreIntentKey {
    /** The screen (module) that a tvtaobao:// URI opens. */
    public static final String URI_MODULE = "module";
    /** Who started the screen. */
    public static final String URI_FROM = "from";
    /** The package of the app that started the screen. */
    public static final String URI_FROM_APP = "from_app";
}
