/*
 * Returns the illustration the configured brand carries for the login incitement, reading the
 * brand on every call rather than keeping it.
 */
package com.zensavo.cookeat.user.usecase.logincitement

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration
import com.zensavo.moduser.ui.incitement.usecase.GetLogIncitementIllustrationUseCase

class GetLogIncitementIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetLogIncitementIllustrationUseCase {
    override fun invoke(): LogIncitementIllustration = appConfigurationApi.brand.logIncitementIllustration
}
