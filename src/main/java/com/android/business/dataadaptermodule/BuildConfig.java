package com.android.business.dataadaptermodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.android.business.dataadaptermodule";
  public static final String BUILD_TYPE = "release";
}
