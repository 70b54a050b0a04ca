package com.zensavo.modapplianceselection.integration;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modapplianceselection.integration";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_VERSION = "45.0.0";
}
