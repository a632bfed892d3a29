package com.yunos.tvtaobao.uuid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
