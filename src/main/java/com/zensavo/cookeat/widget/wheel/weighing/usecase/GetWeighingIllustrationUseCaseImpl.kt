/*
 * Reads the illustration set from the current brand in the app configuration on each call, with
 * nothing cached here.
 */
package com.zensavo.cookeat.widget.wheel.weighing.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration

class GetWeighingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetWeighingIllustrationUseCase {
    override fun invoke(): WeighingIllustration = appConfigurationApi.brand.weighingIllustration
}
