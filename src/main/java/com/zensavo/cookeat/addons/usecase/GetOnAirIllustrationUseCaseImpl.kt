/*
 * Reads the on-air illustration from the configured brand each time it is invoked, keeping no copy
 * of its own.
 */
package com.zensavo.cookeat.addons.usecase

import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.appconfig.AppConfigurationApi

class GetOnAirIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetOnAirIllustrationUseCase {
    override fun invoke(): OnAirIllustration = appConfigurationApi.brand.onAirIllustration
}
