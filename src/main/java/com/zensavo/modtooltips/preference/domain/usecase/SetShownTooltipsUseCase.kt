/*
 * Declares a suspending call that saves a set of anchor ids as shown for one HelpMeToUseType.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType

internal interface SetShownTooltipsUseCase {
    suspend operator fun invoke(
        anchorIds: Set<String>,
        type: HelpMeToUseType
    )
}
