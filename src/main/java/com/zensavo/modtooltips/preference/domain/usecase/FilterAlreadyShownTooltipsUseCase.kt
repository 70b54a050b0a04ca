/*
 * Declares an Rx call that takes the tooltips now visible for one HelpMeToUseType and emits, as a
 * Single, the filtered list.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType
import com.zensavo.modtooltips.model.TooltipWithAnchor

import io.reactivex.Single

interface FilterAlreadyShownTooltipsUseCase {
    operator fun invoke(
        visibleTooltips: List<TooltipWithAnchor>,
        type: HelpMeToUseType
    ): Single<List<TooltipWithAnchor>>
}
