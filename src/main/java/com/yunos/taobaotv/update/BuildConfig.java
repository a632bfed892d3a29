package com.yunos.taobaotv.update;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
