package com.yunos.tvtaobao;

import com.yunos.tv.core.CoreApplication;

/**
 * The application of the tvtaobao process (the manifest's application class).
 */
public class AppHolder extends CoreApplication {

    /** The name this app gives the screens it opens (their "from_app" extra). */
    public static String getAppName() {
        return "tvtaobao";
    }
}
