package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service

import android.app.Activity

/**
 * Supplied by the app: opens the detail screen of one kitchenware of the catalogue.
 */
interface KitchenwareCatalogueService {

    fun goToKitchenwareDetails(
        activity: Activity,
        applianceId: String,
        applianceGroupId: String,
        kitchenwareKey: String,
        isSelectedAccessory: Boolean
    )
}
