/*
 * Ignores its Int argument and always returns the common close string resource.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.R

internal object SearchRecipesV2FragmentTooltipTextProvider : (Int) -> Int {
    override fun invoke(it: Int): Int = R.string.common_close
}
