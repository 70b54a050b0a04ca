/*
 * Pairs each anchor whose id matches a SearchRecipeV2TooltipType with that type's tooltip.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase

import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.SearchRecipeV2TooltipType
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.mapper.toTooltip
import com.zensavo.modtooltips.model.TooltipAnchor
import com.zensavo.modtooltips.model.TooltipWithAnchor

internal class GetRecipeTooltipsUseCaseImpl : GetRecipeTooltipsUseCase {
    override operator fun invoke(anchors: List<TooltipAnchor>): List<TooltipWithAnchor> {
        // Ids for which fromId returns null are dropped instead of failing, and input order is
        // kept, so an empty or unmatched list yields an empty result.
        return anchors.mapNotNull { anchor ->
            SearchRecipeV2TooltipType.fromId(anchor.id)
                ?.let { type -> TooltipWithAnchor(tooltip = type.toTooltip(), anchor = anchor) }
        }
    }
}
