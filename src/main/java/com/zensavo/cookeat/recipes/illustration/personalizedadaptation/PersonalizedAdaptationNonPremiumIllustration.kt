/*
 * Supplies the presentation drawable for the personalized adaptation illustration; the singleton
 * holds no state.
 */
package com.zensavo.cookeat.recipes.illustration.personalizedadaptation

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

object PersonalizedAdaptationNonPremiumIllustration : PersonalizedAdaptationIllustration {
    @get:DrawableRes
    override val presentationResId: Int
        get() = R.drawable.img_personalized_adaptation_presentation
}
