package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

/**
 * Gives the connected appliance dashboard artwork of the app's brand look.
 */
interface GetIotDashboardIllustrationUseCase {
    operator fun invoke(): IotDashboardIllustration
}
