/*
 * Gives the step-by-step IoT dashboard the brand's illustration set, read from AppConfigurationApi
 * on every call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase

class GetIotDashboardIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetIotDashboardIllustrationUseCase {
    /**
     * The brand's value is returned unchanged, with no caching.
     */
    override fun invoke(): IotDashboardIllustration = appConfigurationApi.brand.iotDashboardIllustration
}
