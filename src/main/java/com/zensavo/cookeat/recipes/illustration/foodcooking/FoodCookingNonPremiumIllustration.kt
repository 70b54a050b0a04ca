/*
 * A stateless singleton that maps each food cooking illustration slot (fresh, cut, yield, baking
 * and info) to a fixed standard drawable resource.
 */
package com.zensavo.cookeat.recipes.illustration.foodcooking

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

object FoodCookingNonPremiumIllustration : FoodCookingIllustration {
    override val freshResId: Int = R.drawable.ic_freez
    override val cutResId: Int = R.drawable.ic_cutting
    override val yieldResId: Int = R.drawable.ic_weight
    override val bakingResId: Int = R.drawable.ic_baking
    override val infoResId: Int = R.drawable.ic_infos
}
