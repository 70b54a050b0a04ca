/*
 * Keeps cooking preferences in memory per step id and per program, persists program and manual
 * preferences through CookingPreferencesRepository, and notifies registered listeners of each
 * change. Program entries share the in-memory map with step entries under PROGRAM_PREFIX plus the
 * program id, so program "42" is held as "program_42". Step preferences live only in memory.
 * saveProgramCookingPreferences writes to both storage and memory, fetchProgramCookingPreferences
 * reads storage only, and setRecoveredProgramCookingPreferences fills memory without writing. One
 * shared instance is exposed through the companion object.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.manager

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.api.CookingPreferencesRepository
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.ManualCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import java.util.LinkedHashMap
import java.util.LinkedHashSet

private const val PROGRAM_PREFIX = "program_"

class CookingPreferencesManager private constructor(private val preferencesRepository: CookingPreferencesRepository = CookingPreferencesRepository()) {

    /**
     * Step ids and prefixed program keys share this map, so a step id starting with "program_"
     * would share an entry with a program.
     */
    private val cookingPreferences = LinkedHashMap<String, List<UserCookingPreference>>()
    /**
     * As a set, it notifies a listener registered twice only once, and it calls listeners in
     * registration order.
     */
    private val listeners = LinkedHashSet<OnCookingPreferencesChangeListener>()

    fun fetchCookingPreferences(preferenceId: String): List<UserCookingPreference> =
            cookingPreferences[preferenceId] ?: emptyList()

    fun saveCookingPreferences(stepId: String, cookingPreferences: List<UserCookingPreference>) {
        this.cookingPreferences[stepId] = cookingPreferences
        notifyChange(stepId)
    }

    fun saveProgramCookingPreferences(programId: String,
                                      preferences: List<UserCookingPreference>) {
        preferencesRepository.savePreferences(PROGRAM_PREFIX + programId, preferences)
        // When Hawk is not built the repository skips the write, but the in-memory copy and
        // listeners are still updated.
        cookingPreferences[PROGRAM_PREFIX + programId] = preferences
        notifyProgramPreferencesChange(programId)
    }

    /**
     * Reads storage only and does not refresh the in-memory copy that getProgramCookingPreferences
     * returns.
     */
    fun fetchProgramCookingPreferences(programId: String): List<UserCookingPreference> =
            preferencesRepository.getPreferences(PROGRAM_PREFIX + programId)

    fun setRecoveredProgramCookingPreferences(programId: String,
                                              preferences: List<UserCookingPreference>) {
        cookingPreferences[PROGRAM_PREFIX + programId] = preferences
        notifyProgramPreferencesChange(programId)
    }

    fun getProgramCookingPreferences(programId: String): List<UserCookingPreference> =
            cookingPreferences[PROGRAM_PREFIX + programId] ?: emptyList()

    fun saveManualProgramCookingPreference(manualCookingPreferences: ManualCookingPreference) {
        preferencesRepository.saveManualPreferences(manualCookingPreferences)
    }

    fun fetchManualProgramCookingPreference(): ManualCookingPreference? =
            preferencesRepository.getManualPreferences()

    /**
     * Takes the raw key, so a program entry is removed only when given the prefixed key, and only
     * onCookingPreferencesChange is fired, never the program callback.
     */
    fun removeCookingPreferences(preferenceId: String) {
        cookingPreferences.remove(preferenceId)
        notifyChange(preferenceId)
    }

    fun register(listener: OnCookingPreferencesChangeListener) {
        listeners.add(listener)
    }

    fun unregister(listener: OnCookingPreferencesChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyChange(stepId: String) {
        // A missing entry, as right after removal, is reported to listeners as an empty list.
        val cookingPreferences = this.cookingPreferences[stepId] ?: ArrayList()
        listeners.forEach {
            it.onCookingPreferencesChange(cookingPreferences)
        }
    }

    private fun notifyProgramPreferencesChange(programId: String) {
        val cookingPreferences = this.cookingPreferences[PROGRAM_PREFIX + programId] ?: emptyList()
        listeners.forEach {
            it.onProgramCookingPreferencesChange(programId, cookingPreferences)
        }
    }

    interface OnCookingPreferencesChangeListener {
        fun onCookingPreferencesChange(cookingPreferences: List<UserCookingPreference>)
        fun onProgramCookingPreferencesChange(programId: String, cookingPreferences:
        List<UserCookingPreference>)
    }

    companion object {

        /**
         * Created eagerly with the default repository; the private constructor leaves this as the
         * only instance the shown code creates.
         */
        @JvmStatic
        val instance = CookingPreferencesManager()
    }
}
