/*
 * Supplies the appliance selection illustration from the configuration's current brand, read on
 * every call with nothing cached here.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetApplianceSelectionIllustrationUseCase

class GetApplianceSelectionIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetApplianceSelectionIllustrationUseCase {
    override fun invoke(): ApplianceSelectionIllustration = appConfigurationApi.brand.applianceSelectionIllustration
}
