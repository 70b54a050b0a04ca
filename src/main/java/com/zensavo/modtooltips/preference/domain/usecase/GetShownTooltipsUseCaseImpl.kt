/*
 * Exposes the shown-id set for a type straight from the HelpMeToUsePreferences flow, without
 * mapping, so its emissions, timing and errors are exactly those of that flow.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType
import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferences

import kotlinx.coroutines.flow.Flow

class GetShownTooltipsUseCaseImpl(
    private val helpMeToUsePreferences: HelpMeToUsePreferences
) : GetShownTooltipsUseCase {
    override fun invoke(type: HelpMeToUseType): Flow<Set<String>> =
        helpMeToUsePreferences.getHelpMeToUsePreferencesFlow(type)
}
