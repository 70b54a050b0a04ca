package com.zensavo.modpairingiotoverwifi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String GIT_VERSION = "32.2.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modpairingiotoverwifi";
  public static final String BUILD_TYPE = "release";
}
