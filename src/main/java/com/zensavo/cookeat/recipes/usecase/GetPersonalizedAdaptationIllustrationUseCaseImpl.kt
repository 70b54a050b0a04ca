/*
 * Gives the personalized adaptation screens the brand's illustration set, read from
 * AppConfigurationApi on every call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase

class GetPersonalizedAdaptationIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPersonalizedAdaptationIllustrationUseCase {
    /**
     * No fallback applies; the brand's value is returned unchanged.
     */
    override fun invoke(): PersonalizedAdaptationIllustration = appConfigurationApi.brand.personalizedAdaptationIllustration
}
