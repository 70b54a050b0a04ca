package com.zensavo.modlanguageselector.integration;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modlanguageselector.integration";
    public static final String BUILD_TYPE = "release";
    // Fields from default config.
    public static final String GIT_VERSION = "24.1.0";
}
