package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the nutritional information screens, so each brand look can supply its own artwork.
 */
interface NutritionalInformationIllustration {
    @get:DrawableRes
    val energyPerHundredResId: Int

    @get:DrawableRes
    val energyPerPartResId: Int

    @get:DrawableRes
    val infoResId: Int

    @get:DrawableRes
    val closeSheetResId: Int
}
