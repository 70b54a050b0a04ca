package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType
import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferences

import timber.log.Timber

internal class SetShownTooltipsUseCaseImpl(
    private val helpMeToUsePreferences: HelpMeToUsePreferences
) : SetShownTooltipsUseCase {
    override suspend operator fun invoke(anchorIds: Set<String>, type: HelpMeToUseType) {
        // Any Throwable is logged and swallowed, so callers never see a failed save and cannot
        // react to it.
        try {
            helpMeToUsePreferences.setShownHelpMeToUseIds(anchorIds, type)
            Timber.d("Tooltips # Saving # Success - Tooltips with ids $anchorIds saved as shown")
        } catch (throwable: Throwable) {
            Timber.e("Tooltips # Saving # Error - Save shown tooltips with ids $anchorIds failed: $throwable")
        }
    }
}
