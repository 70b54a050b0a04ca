/*
 * A stateless singleton with the same five illustration slots as the non-premium set, each
 * pointing at the premium-suffixed drawable, so the two sets can be swapped wherever the interface
 * is used.
 */
package com.zensavo.cookeat.recipes.illustration.foodcooking

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

object FoodCookingPremiumIllustration : FoodCookingIllustration {
    override val freshResId: Int = R.drawable.ic_freeze_premium
    override val cutResId: Int = R.drawable.ic_cutting_premium
    override val yieldResId: Int = R.drawable.ic_weight_premium
    override val bakingResId: Int = R.drawable.ic_baking_premium
    override val infoResId: Int = R.drawable.ic_infos_premium
}
