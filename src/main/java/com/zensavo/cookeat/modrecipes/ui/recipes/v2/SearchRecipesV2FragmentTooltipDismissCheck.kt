/*
 * Predicate that returns false for every tooltip step, whatever data it receives.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.modtooltips.model.TooltipStepData

internal object SearchRecipesV2FragmentTooltipDismissCheck : (TooltipStepData) -> Boolean {
    override fun invoke(it: TooltipStepData): Boolean = false
}
