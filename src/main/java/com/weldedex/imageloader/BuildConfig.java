package com.weldedex.imageloader;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
