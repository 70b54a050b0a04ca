package com.zensavo.cookeat.splashscreen

import android.content.Context

/**
 * When the list of appliances must be fetched again at start.
 */
class ApplianceCacheSharedPref(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var needToFetch: Boolean
        get() = preferences.getBoolean(KEY_NEED_TO_FETCH, true)
        set(value) = preferences.edit().putBoolean(KEY_NEED_TO_FETCH, value).apply()

    /**
     * Epoch milliseconds after which the cached list is stale; 0 until a first fetch.
     */
    var fetchDueDateTimeMilliss: Long
        get() = preferences.getLong(KEY_FETCH_DUE_DATE_TIME, 0L)
        set(value) = preferences.edit().putLong(KEY_FETCH_DUE_DATE_TIME, value).apply()

    private companion object {
        const val PREFERENCES_NAME = "appliance_cache"
        const val KEY_NEED_TO_FETCH = "NEED_TO_FETCH"
        const val KEY_FETCH_DUE_DATE_TIME = "FETCH_DUE_DATE_TIME"
    }
}
