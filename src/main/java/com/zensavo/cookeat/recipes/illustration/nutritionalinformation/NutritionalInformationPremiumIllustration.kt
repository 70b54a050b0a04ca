/*
 * Gives the premium set of drawables for the same nutritional information contract, each getter
 * returning a fixed ID with no stored state.
 */
package com.zensavo.cookeat.recipes.illustration.nutritionalinformation

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration

object NutritionalInformationPremiumIllustration : NutritionalInformationIllustration {
    @get:DrawableRes
    override val energyPerHundredResId: Int
        get() = R.drawable.ic_energy_100g_premium

    @get:DrawableRes
    override val energyPerPartResId: Int
        get() = R.drawable.ic_energy_part_premium

    @get:DrawableRes
    override val infoResId: Int
        get() = R.drawable.ic_infos_premium

    /**
     * Here the close icon comes from this app's own R, unlike the non-premium object, which takes
     * it from the language selector module.
     */
    @get:DrawableRes
    override val closeSheetResId: Int
        get() = R.drawable.ic_clear_white_24dp_premium
}
