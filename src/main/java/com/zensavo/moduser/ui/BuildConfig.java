package com.zensavo.moduser.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String GIT_VERSION = "41.0.0";

    // Field from default config.
    public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.moduser.ui";
    // Field from build type: release
    public static final String BUILD_TYPE = "release";
}
