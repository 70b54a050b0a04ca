/*
 * Stores and streams, per HelpMeToUseType, the set of ids already shown.
 */
package com.zensavo.modtooltips.preference.data

import com.zensavo.modtooltips.model.HelpMeToUseType
import kotlinx.coroutines.flow.Flow

interface HelpMeToUsePreferences {

    /**
     * Adds ids to those already stored for the type.
     */
    suspend fun setShownHelpMeToUseIds(ids: Set<String>, type: HelpMeToUseType)

    suspend fun clearPreferences()

    fun getHelpMeToUsePreferencesFlow(type: HelpMeToUseType): Flow<Set<String>>
}
