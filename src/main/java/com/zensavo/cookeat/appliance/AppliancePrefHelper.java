/*
 * Static wrapper over one private SharedPreferences file. init must run first; before it, reads
 * return false and writes are dropped.
 */
package com.zensavo.cookeat.appliance;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per appliance domain, whether a BLE appliance has already been paired once.
 */
public final class AppliancePrefHelper {

    private static final String PREFS_NAME = "appliance_prefs";
    /**
     * The domain is appended to this prefix, giving one key per domain.
     */
    private static final String KEY_BLE_PAIRED = "ble_appliance_already_paired_";

    private static SharedPreferences sPreferences;

    private AppliancePrefHelper() {
    }

    public static void init(Context context) {
        // Uses the application context of whatever Context is passed in.
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isBleApplianceAlreadyPaired(String domain) {
        return sPreferences != null && sPreferences.getBoolean(KEY_BLE_PAIRED + domain, false);
    }

    public static void setBleApplianceAlreadyPaired(String domain, boolean paired) {
        if (sPreferences != null) {
            // apply writes to disk asynchronously; the in-memory value changes at once.
            sPreferences.edit().putBoolean(KEY_BLE_PAIRED + domain, paired).apply();
        }
    }
}
