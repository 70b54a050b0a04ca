package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType
import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferences
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

internal class SetShownTooltipsUseCaseImpl(
    private val helpMeToUsePreferences: HelpMeToUsePreferences
) : SetShownTooltipsUseCase {
    override suspend operator fun invoke(anchorIds: Set<String>, type: HelpMeToUseType) {
        // A failed save is logged and swallowed, as its caller saves fire-and-forget; a
        // cancellation is rethrown so the cancelled coroutine stops.
        try {
            helpMeToUsePreferences.setShownHelpMeToUseIds(anchorIds, type)
            Timber.d("Tooltips # Saving # Success - Tooltips with ids $anchorIds saved as shown")
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.e("Tooltips # Saving # Error - Save shown tooltips with ids $anchorIds failed: $throwable")
        }
    }
}
