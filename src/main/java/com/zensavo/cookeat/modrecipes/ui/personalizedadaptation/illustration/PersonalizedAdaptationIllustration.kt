package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration

import androidx.annotation.DrawableRes

/**
 * Artwork of the personalized adaptation screens, so each brand look can supply its own.
 */
interface PersonalizedAdaptationIllustration {
    @get:DrawableRes
    val presentationResId: Int
}
