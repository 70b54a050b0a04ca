/*
 * Returns the bottom navigation illustration of the configuration's current brand, read anew on
 * every call with nothing cached here.
 */
package com.zensavo.cookeat.bottomnavigation.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration

class GetBottomNavigationIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetBottomNavigationIllustrationUseCase {
    override fun invoke(): BottomNavigationIllustration = appConfigurationApi.brand.bottomNavigationIllustration
}
