/*
 * Contract for turning on-screen tooltip anchors into tooltips paired with those anchors.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase

import com.zensavo.modtooltips.model.TooltipAnchor
import com.zensavo.modtooltips.model.TooltipWithAnchor

internal interface GetRecipeTooltipsUseCase {
    operator fun invoke(anchors: List<TooltipAnchor>): List<TooltipWithAnchor>
}
