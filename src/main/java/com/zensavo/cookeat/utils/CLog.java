package com.zensavo.cookeat.utils;

import timber.log.Timber;

/**
 * Logs of the app by subject, under their own tag.
 */
public final class CLog {

    private static final String TAG_BLE = "BLE";

    private CLog() {
    }

    public static void logBleDebug(String message) {
        Timber.tag(TAG_BLE).d(message);
    }

    public static void logBleError(String message) {
        Timber.tag(TAG_BLE).e(message);
    }
}
