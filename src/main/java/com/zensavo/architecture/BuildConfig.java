package com.zensavo.architecture;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.architecture";
    public static final String BUILD_TYPE = "release";
    // Constant, git-version of the project
    public static final String GIT_VERSION = "9.1.0";
}
