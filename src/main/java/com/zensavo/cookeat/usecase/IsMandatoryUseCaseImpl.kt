/*
 * Answers the mandatory-account question by delegating straight to the app configuration, with no
 * caching or added logic.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

class IsMandatoryUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
) : IsMandatoryAccountUseCase {
    override operator fun invoke(): Boolean {
        return appConfigurationApi.isAccountMandatory()
    }
}
