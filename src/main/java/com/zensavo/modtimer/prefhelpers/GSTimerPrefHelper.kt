package com.zensavo.modtimer.prefhelpers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zensavo.modtimer.GSTimerObjectPref

private const val PREFERENCES_NAME = "gs_timer_preferences"
private const val KEY_MANAGER_TIMERS = "KEY_MANAGER_TIMERS"

/**
 * Stores the timers saved while the app is in background, as JSON in the shared preferences.
 */
object GSTimerPrefHelper {

    private val gson = Gson()
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * @return the saved timers, or null when none are saved
     */
    @JvmStatic
    fun getJsonManagerTimers(): GSTimerObjectPref? =
        requirePreferences().getString(KEY_MANAGER_TIMERS, null)
            ?.let { gson.fromJson(it, GSTimerObjectPref::class.java) }

    /**
     * Replaces the saved timers; null removes them.
     */
    @JvmStatic
    fun saveJsonManagerTimers(timers: GSTimerObjectPref?) {
        requirePreferences().edit().apply {
            if (timers == null) remove(KEY_MANAGER_TIMERS) else putString(KEY_MANAGER_TIMERS, gson.toJson(timers))
        }.apply()
    }

    private fun requirePreferences(): SharedPreferences =
        checkNotNull(preferences) { "GSTimerPrefHelper.init must be called first" }
}
