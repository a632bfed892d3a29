package com.yunos.tbsdk.config;

import com.yunos.tv.core.config.Config;

/**
 * 项目配置
 */
public class BaseConfig {
    /** Debug builds log the memory left as the SDK's pages come and go. */
    public static final boolean IS_DEBUG = Config.isDebug();
}
