package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.usecase

import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration

/**
 * Gives the nutritional information artwork of the app's brand look.
 */
interface GetNutritionalInformationIllustrationUseCase {
    operator fun invoke(): NutritionalInformationIllustration
}
