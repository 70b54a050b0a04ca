/*
 * Defines the closed set of user actions on the appliance edition screen; actions without a
 * payload are singleton objects, and those carrying data are data classes compared by value.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.userintent

sealed class ApplianceEditionUserIntent {
    object PageResumed : ApplianceEditionUserIntent()
    object AddKitchenwareClick : ApplianceEditionUserIntent()
    object GoToManualClick : ApplianceEditionUserIntent()
    object CancelAddProductClick : ApplianceEditionUserIntent()
    /**
     * Carries only whether the nickname field has focus; the typed text travels in
     * UpdateApplianceNickname and ContinueClick.
     */
    data class EditApplianceNickname(val hasFocus: Boolean) : ApplianceEditionUserIntent()
    data class ContinueClick(val applianceNickname: String) : ApplianceEditionUserIntent()
    data class UpdateApplianceNickname(val applianceNickname: String) : ApplianceEditionUserIntent()
    data class NewSelectedKitchenwareKeys(val selectedKitchenwareKeys: List<String>) : ApplianceEditionUserIntent()
}
