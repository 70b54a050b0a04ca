package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * Reads the product domains of the configuration's market, as the appliance selection gets them.
 */
class IsMultiDomainUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : IsMultiDomainUseCase {

    override fun invoke(): Boolean =
        (appConfigurationApi.synchronousConfiguration?.bestMatchMarket?.domains?.size ?: 0) > 1
}
