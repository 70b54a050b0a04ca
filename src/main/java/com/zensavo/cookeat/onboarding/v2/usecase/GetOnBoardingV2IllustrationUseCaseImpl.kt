/*
 * Takes the onboarding illustrations from the app configuration's brand on each call, with no
 * caching.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration

class GetOnBoardingV2IllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : GetOnBoardingV2IllustrationUseCase {
    override fun invoke(): OnBoardingV2Illustration = appConfigurationApi.brand.onBoardingV2Illustration
}
