package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the cooking guide screens, so each brand look can supply its own artwork.
 */
interface FoodCookingIllustration {
    @get:DrawableRes
    val freshResId: Int

    @get:DrawableRes
    val cutResId: Int

    @get:DrawableRes
    val yieldResId: Int

    @get:DrawableRes
    val bakingResId: Int

    @get:DrawableRes
    val infoResId: Int
}
