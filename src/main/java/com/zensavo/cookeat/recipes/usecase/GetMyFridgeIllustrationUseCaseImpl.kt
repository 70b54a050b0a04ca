/*
 * Gives the fridge screens the brand's illustration set, read from AppConfigurationApi on every
 * call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.cookeat.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase

class GetMyFridgeIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetMyFridgeIllustrationUseCase {
    /**
     * The brand's value is returned unchanged, with no caching.
     */
    override fun invoke(): MyFridgeIllustration = appConfigurationApi.brand.myFridgeIllustration
}
