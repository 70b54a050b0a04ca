/*
 * Gives the perfect mix feature the brand's illustration set, read from AppConfigurationApi on
 * every call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase

class GetPerfectMixIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPerfectMixIllustrationUseCase {
    /**
     * The brand's value is returned unchanged, with no caching.
     */
    override fun invoke(): PerfectMixIllustration = appConfigurationApi.brand.perfectMixIllustration
}
