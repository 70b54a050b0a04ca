/*
 * Reads the premium flag straight from the configured brand on each call, keeping nothing between
 * calls.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

class IsBrandPremiumUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
) : IsBrandPremiumUseCase {
    override fun invoke(): Boolean = appConfigurationApi.brand.isPremium
}
