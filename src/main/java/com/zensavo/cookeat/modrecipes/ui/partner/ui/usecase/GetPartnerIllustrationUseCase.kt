package com.zensavo.cookeat.modrecipes.ui.partner.ui.usecase

import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration

/**
 * Gives the partner profile artwork of the app's brand look.
 */
interface GetPartnerIllustrationUseCase {
    operator fun invoke(): PartnerIllustration
}
