/*
 * Clears the preferences by delegating to HelpMeToUsePreferences.clearPreferences, so suspension
 * and any thrown error come straight from that call.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferences

class ClearHelpMeToUsePreferencesUseCaseImpl(
    private val helpMeToUsePreferences: HelpMeToUsePreferences
) : ClearHelpMeToUsePreferencesUseCase {

    override suspend operator fun invoke() {
        helpMeToUsePreferences.clearPreferences()
    }
}
