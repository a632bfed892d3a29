package com.yunos.juhuasuan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
