/*
 * Persists shown ids in one Preferences DataStore, with a string-set key per HelpMeToUseType built
 * from type.id. Writes merge new ids into the stored set, reads map each snapshot to that type's
 * set, and clearing wipes every type at once.
 */
package com.zensavo.modtooltips.preference.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zensavo.modtooltips.model.HelpMeToUseType
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

private const val HELP_ME_TO_USE_PREFERENCES = "help_me_to_use_preferences"

/**
 * The delegate ties one DataStore file to this name, shared by all instances of the class.
 */
private val Context.appDataStore by preferencesDataStore(name = HELP_ME_TO_USE_PREFERENCES)

internal class HelpMeToUsePreferencesImpl(private val context: Context) : HelpMeToUsePreferences {

    override suspend fun setShownHelpMeToUseIds(ids: Set<String>, type: HelpMeToUseType) {
        val dataPreferenceKey = stringSetPreferencesKey(type.id)
        context.appDataStore.edit { preferences ->
            val helpMeToUseIds = preferences[dataPreferenceKey] ?: emptySet()
            // Union with the stored set keeps earlier ids; e.g. stored {a} plus {a, b} saves {a,
            // b}.
            preferences[dataPreferenceKey] = helpMeToUseIds + ids
        }
    }

    override fun getHelpMeToUsePreferencesFlow(type: HelpMeToUseType): Flow<Set<String>> = context.appDataStore.data
        .catch { exception ->
            when (exception) {
                is IOException -> {
                    Timber.e("Error reading preferences: $exception")
                    // An IOException yields empty preferences, so the flow emits an empty set
                    // instead of failing.
                    emit(emptyPreferences())
                }

                else -> {
                    throw exception
                }
            }
        }
        .map { preferences ->
            val dataPreferenceKey = stringSetPreferencesKey(type.id)
            // A type with nothing stored yet reads as an empty set.
            preferences[dataPreferenceKey] ?: emptySet()
        }

    override suspend fun clearPreferences() {
        context.appDataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
