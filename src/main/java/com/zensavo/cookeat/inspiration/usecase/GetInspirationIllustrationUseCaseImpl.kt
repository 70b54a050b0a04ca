package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.brand.BrandFactory
import com.zensavo.cookeat.brand.Cookeat
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase

/**
 * The images of the brand of the user's appliances: the first appliance of a brand's domain gives
 * its brand, otherwise the images are the app's own.
 */
class GetInspirationIllustrationUseCaseImpl(
    private val selectedApplianceUseCase: GetSelectedApplianceUseCase
) : GetInspirationIllustrationUseCase {

    override fun invoke(): InspirationIllustration {
        val brandFactory = BrandFactory()
        val brand = selectedApplianceUseCase().firstNotNullOfOrNull { brandFactory.buildFromDomainKey(it.domain) } ?: Cookeat()
        return brand.inspirationIllustration
    }
}
