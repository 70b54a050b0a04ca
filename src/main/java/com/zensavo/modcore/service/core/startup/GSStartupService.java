package com.zensavo.modcore.service.core.startup;

/**
 * Tells whether the app starts for the first time, for the first time after an update, or
 * normally.
 */
public interface GSStartupService {

    /**
     * @return the version code of the previous start, -1 when unknown.
     */
    int getPreviousVersionCode();

    void invalidate();

    /**
     * Sets the startup type and the previous version code instead of the detected ones.
     */
    void overrideConfiguration(GSStartupConfiguration configuration);

    boolean isFirstStartup();

    boolean isAfterUpdateStartup();

    boolean isNormalStartup();

    boolean isConfigured();
}
