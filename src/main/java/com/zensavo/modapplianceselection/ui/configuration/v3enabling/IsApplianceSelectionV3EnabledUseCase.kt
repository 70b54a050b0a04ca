package com.zensavo.modapplianceselection.ui.configuration.v3enabling

/**
 * Tells whether the V3 appliance selection flow is used instead of the legacy screens.
 */
interface IsApplianceSelectionV3EnabledUseCase {
    operator fun invoke(): Boolean
}
