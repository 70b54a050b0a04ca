package com.zensavo.cookeat.myuniverse.illustration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Drawable and animation resources of the my universe section, premium or not.
 */
interface MyUniverseIllustration {
    @get:DrawableRes
    val settingsResId: Int

    @get:DrawableRes
    val seeAllResId: Int

    @get:DrawableRes
    val shareYourRecipeResId: Int

    @get:RawRes
    val logInIncitementAnimationResId: Int

    @get:DrawableRes
    val logoutResId: Int
}
