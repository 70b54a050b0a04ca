/*
 * Gives the nutritional information screens the brand's illustration set, read from
 * AppConfigurationApi on every call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase

class GetNutritionalInformationIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetNutritionalInformationIllustrationUseCase {
    /**
     * No fallback applies; the brand's value is returned unchanged.
     */
    override fun invoke(): NutritionalInformationIllustration = appConfigurationApi.brand.nutritionalInformationIllustration
}
