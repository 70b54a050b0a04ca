/*
 * Maps each icon slot of the NutritionalInformationIllustration contract to a drawable ID; the
 * getters keep no state and read the R constants on every access.
 */
package com.zensavo.cookeat.recipes.illustration.nutritionalinformation

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration

object NutritionalInformationNonPremiumIllustration : NutritionalInformationIllustration {
    @get:DrawableRes
    override val energyPerHundredResId: Int
        get() = R.drawable.ic_energy_100g

    @get:DrawableRes
    override val energyPerPartResId: Int
        get() = R.drawable.ic_energy_part

    @get:DrawableRes
    override val infoResId: Int
        get() = R.drawable.ic_infos

    /**
     * Unlike the other slots, this ID comes from the language selector module's R class, so that
     * module must stay a dependency of this build for the reference to compile.
     */
    @get:DrawableRes
    override val closeSheetResId: Int
        get() = com.zensavo.modlanguageselector.ui.R.drawable.ic_clear_white_24dp
}
