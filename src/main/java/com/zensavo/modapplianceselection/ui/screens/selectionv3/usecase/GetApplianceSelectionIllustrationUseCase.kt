package com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase

import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration

/**
 * Use Case to get the illustrations of the appliance selection screens (they depend on the app's brand).
 */
interface GetApplianceSelectionIllustrationUseCase {
    operator fun invoke(): ApplianceSelectionIllustration
}
