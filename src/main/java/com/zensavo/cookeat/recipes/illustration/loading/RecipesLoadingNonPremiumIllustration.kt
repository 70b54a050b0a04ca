/*
 * Supplies img_error as the loading illustration's error drawable, returned by a getter on each
 * read.
 */
package com.zensavo.cookeat.recipes.illustration.loading

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.loading.illustration.RecipesLoadingIllustration

object RecipesLoadingNonPremiumIllustration : RecipesLoadingIllustration {
    @get:DrawableRes
    override val errorResId: Int
        get() = R.drawable.img_error
}
