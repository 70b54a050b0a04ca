package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration

class GetInspirationIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetInspirationIllustrationUseCase {
    override fun invoke(): InspirationIllustration = appConfigurationApi.brand.inspirationIllustration
}
