package com.taobao.wireless.tmboxcharge;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
