package com.yunos.taobaotv.accountservice;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
