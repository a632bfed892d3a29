package com.yunos.taobaotv.accountservice.common;

import com.yunos.tv.core.config.Config;

/**
 * Switches of the account service.
 */
public class ConfigUtil {

    /**
     * Whether the service logs the details of its calls (codes, names, answers): only in a debug
     * build.
     */
    public static boolean TyidLog() {
        return Config.isDebug();
    }
}
