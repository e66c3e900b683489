package com.velvara.dataadapterexpress;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvara.dataadapterexpress";
  public static final String BUILD_TYPE = "release";
}
