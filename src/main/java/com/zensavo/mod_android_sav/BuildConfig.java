package com.zensavo.mod_android_sav;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.mod_android_sav";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_VERSION = "19.1.0";
}
