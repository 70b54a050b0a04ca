/*
 * Declares a suspending call that clears the stored help-me-to-use preferences.
 */
package com.zensavo.modtooltips.preference.domain.usecase

interface ClearHelpMeToUsePreferencesUseCase {
    suspend operator fun invoke()
}
