package com.zensavo.cookeat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zensavo.seb.food";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "sebfoodProdCdn";
    public static final int VERSION_CODE = 32000101;
    public static final String VERSION_NAME = "32.0.1";
    public static final long TIMESTAMP = 1731414554690L;
    // Constant, target data tracking application version
    public static final String DATA_TRACKING_APP_VERSION = "32.0.1.1";
    public static final String FLAVOR_domain = "sebfood";
    public static final String FLAVOR_environment = "prod";
    public static final String FLAVOR_cdn = "cdn";
}
