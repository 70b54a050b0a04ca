package com.zensavo.modiotseb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modiotseb";
    public static final String BUILD_TYPE = "release";
    // Fields from default config.
    public static final String GIT_VERSION = "14.0.0";
}
