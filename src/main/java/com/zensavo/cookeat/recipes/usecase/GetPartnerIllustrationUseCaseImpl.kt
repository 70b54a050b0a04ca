/*
 * Gives the partner screens the brand's profile partner illustration, read from
 * AppConfigurationApi on every call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.cookeat.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase

class GetPartnerIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPartnerIllustrationUseCase {
    /**
     * Note the brand property read is profilePartnerIllustration.
     */
    override fun invoke(): PartnerIllustration = appConfigurationApi.brand.profilePartnerIllustration
}
