/*
 * Takes the onboarding slide texts from the app configuration's brand on each call, without
 * caching.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

class GetOnBoardingV2TextUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : GetOnBoardingV2TextUseCase {
    override fun invoke(): OnBoardingV2Text = appConfigurationApi.brand.onBoardingV2Text
}
