/*
 * Writes to the shared FirebaseCrashlytics instance. One method turns collection on or off, and
 * the two others set custom keys that later crash reports carry. Setting a key that already exists
 * replaces its value, so calling a report method again overwrites the earlier values.
 */
package com.zensavo.cookeat.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration

/**
 * Crashlytics collection switch and the custom keys that describe the state of the app in a
 * crash report.
 */
object FirebaseCrashlyticsHelper {

    @JvmStatic
    fun activateCrashlytics(isEnabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled)
    }

    /**
     * The market and locale the configuration service matched.
     */
    @JvmStatic
    fun reportConfiguration(configuration: Configuration) {
        // The market name and its best locale's language come from bestMatchMarket. fallback is
        // stored in its string form.
        with(FirebaseCrashlytics.getInstance()) {
            setCustomKey("CONFIGURATION_MARKET", configuration.bestMatchMarket.name)
            setCustomKey("CONFIGURATION_LANG", configuration.bestMatchMarket.bestLocale.lang)
            setCustomKey("CONFIGURATION_FALLBACK", configuration.fallback.toString())
            // Whether this configuration requires the user to upgrade the app.
            setCustomKey("CONFIGURATION_MUST_UPGRADE", configuration.mustUpgrade)
        }
    }

    /**
     * Stores the app's language and market next to the device's own language and country, so a
     * report can show where they differ, along with the launch and sign-in flags.
     */
    @JvmStatic
    fun reportDebugInformation(
        lang: String,
        market: String,
        deviceLang: String,
        deviceCountry: String,
        isFirstLaunch: Boolean,
        isFirstLaunchAfterUpdate: Boolean,
        isUserAuthenticated: Boolean
    ) {
        with(FirebaseCrashlytics.getInstance()) {
            setCustomKey("APP_LANG", lang)
            setCustomKey("APP_MARKET", market)
            setCustomKey("DEVICE_LANG", deviceLang)
            setCustomKey("DEVICE_COUNTRY", deviceCountry)
            // The boolean arguments are stored as booleans, not as text.
            setCustomKey("FIRST_LAUNCH", isFirstLaunch)
            setCustomKey("FIRST_LAUNCH_AFTER_UPDATE", isFirstLaunchAfterUpdate)
            setCustomKey("USER_AUTHENTICATED", isUserAuthenticated)
        }
    }
}
