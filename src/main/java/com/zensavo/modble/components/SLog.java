package com.zensavo.modble.components;

import timber.log.Timber;

/**
 * Logs of the BLE module, tagged "GSBle".
 */
public final class SLog {

    private static final String TAG = "GSBle";

    private SLog() {
    }

    public static void v(String message) {
        Timber.tag(TAG).v(message);
    }

    public static void d(String message) {
        Timber.tag(TAG).d(message);
    }

    public static void e(String message) {
        Timber.tag(TAG).e(message);
    }

    /**
     * Trace of the BLE exchanges.
     */
    public static void ble(String message) {
        Timber.tag(TAG).d(message);
    }
}
