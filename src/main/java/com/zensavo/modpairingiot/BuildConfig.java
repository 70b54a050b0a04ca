package com.zensavo.modpairingiot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modpairingiot";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_VERSION = "32.2.0";
  // Fields from default config.
}
