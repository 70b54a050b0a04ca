package com.zensavo.cookeat.modrecipes.ui.myfridge.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the my-fridge screens, so each brand look can supply its own artwork.
 */
interface MyFridgeIllustration {
    @get:DrawableRes
    val myFridgeEmptyPageResId: Int

    @get:DrawableRes
    val deleteResId: Int
}
