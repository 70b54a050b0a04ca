/*
 * Persists cooking preferences through Hawk key-value storage. It keeps lists of user preferences
 * under keys the caller chooses, and one manual preference under a single fixed key. Every read
 * and write first checks that Hawk has been built. If it has not, writes are skipped and reads
 * fall back to an empty list or null, with an error logged.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.api

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.ManualCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.orhanobut.hawk.Hawk
import timber.log.Timber

/**
 * Because this key never changes, each saveManualPreferences call replaces the previously stored
 * manual preference.
 */
private const val MANUAL_COOKING_PREF_ID = "com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.api.MANUAL_COOKING_PREF_ID"

class CookingPreferencesRepository {

    fun savePreferences(id: String, preferences: List<UserCookingPreference>) {
        if (isHawkInit()) {
            Hawk.put(id, preferences)
            Timber.d("WGU HAWK : put for id : %s, list : %d", id, preferences.size)
        }
    }

    /**
     * Returns an empty list both when Hawk is not built and when nothing was saved under the id.
     */
    fun getPreferences(id: String): List<UserCookingPreference> {
        return if (isHawkInit() && Hawk.contains(id)) {
            val list = Hawk.get<List<UserCookingPreference>>(id)
            Timber.d("WGU HAWK : get for id : %s list : %d", id, list.size)
            Hawk.get(id)
        } else emptyList()
    }

    fun saveManualPreferences(preference: ManualCookingPreference) {
        if (isHawkInit()) {
            Timber.d("WGU HAWK : put manual pref : %s", preference)
            Hawk.put(MANUAL_COOKING_PREF_ID, preference)
        }
    }

    fun getManualPreferences(): ManualCookingPreference? {
        if (isHawkInit() && Hawk.contains(MANUAL_COOKING_PREF_ID)) {
            val preference = Hawk.get<ManualCookingPreference>(MANUAL_COOKING_PREF_ID)
            Timber.d("WGU HAWK : get manual pref : %s", preference.toString())
            return preference
        }
        return null
    }

    /**
     * All four public methods go through this check, so Hawk must be initialised elsewhere before
     * this repository stores or returns anything.
     */
    private fun isHawkInit(): Boolean {
        return if (Hawk.isBuilt()) {
            true
        } else {
            Timber.e("Hawk is not built, you must init it")
            false
        }
    }
}
