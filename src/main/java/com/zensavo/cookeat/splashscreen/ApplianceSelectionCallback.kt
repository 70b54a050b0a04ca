package com.zensavo.cookeat.splashscreen

/**
 * Told each state the appliance selection at start reaches.
 */
fun interface ApplianceSelectionCallback {
    fun onStateChange(state: ApplianceSelectionInitHelper.ApplianceSelectionState)
}
