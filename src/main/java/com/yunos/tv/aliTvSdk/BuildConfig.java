package com.yunos.tv.aliTvSdk;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
