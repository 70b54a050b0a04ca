/*
 * Reads the pairing illustration from the brand in the app configuration on every call, with no
 * caching.
 */
package com.zensavo.cookeat.pairing.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.pairing.illustration.PairingIotIllustration

class GetPairingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPairingIllustrationUseCase {
    override fun invoke(): PairingIotIllustration = appConfigurationApi.brand.pairingIllustration
}
