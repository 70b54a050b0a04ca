/*
 * Contact screen callbacks whose defaults do nothing, so overriding is optional.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable

internal interface ApplianceSelectionV3ContactClickListener {
    fun goBack() = Unit
    fun goToAfterSalesWebView() = Unit
}
