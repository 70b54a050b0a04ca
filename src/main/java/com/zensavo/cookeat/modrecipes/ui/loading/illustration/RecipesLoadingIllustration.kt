package com.zensavo.cookeat.modrecipes.ui.loading.illustration

import androidx.annotation.DrawableRes

/**
 * Artwork of the recipe loading widget, so each brand look can supply its own.
 */
interface RecipesLoadingIllustration {
    @get:DrawableRes
    val errorResId: Int
}
