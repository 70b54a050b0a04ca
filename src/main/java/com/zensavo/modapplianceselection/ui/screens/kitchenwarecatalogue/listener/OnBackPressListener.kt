package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.listener

/**
 * Implemented by a fragment of the kitchenware catalogue that handles the back press itself.
 */
interface OnBackPressListener {
    fun onBackPressed()
}
