/*
 * An illustration whose getter always returns R.drawable.ic_prog_fish.
 */
package com.zensavo.cookeat.dislikedfood.illustration

import com.zensavo.cookeat.R

object DislikedFoodNonPremiumIllustration : DislikedFoodIllustration {
    override val dislikedFoodResId: Int
        get() = R.drawable.ic_prog_fish
}
