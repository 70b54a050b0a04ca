/*
 * Hands out the brand's my universe illustrations by reading them from the app configuration.
 */
package com.zensavo.cookeat.myuniverse.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration

/**
 * The my universe illustrations of the app's brand.
 */
class GetMyUniverseIllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) :
    GetMyUniverseIllustrationUseCase {
    /**
     * Nothing is cached here; each call reads appConfigurationApi.brand again.
     */
    override fun invoke(): MyUniverseIllustration = appConfigurationApi.brand.myUniverseIllustration
}
