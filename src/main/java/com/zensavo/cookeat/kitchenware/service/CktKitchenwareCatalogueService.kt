/*
 * Implements the catalogue's navigation hook by passing everything it receives as extras to the
 * kitchenware detail route. The detail page then knows which appliance, appliance group and
 * kitchenware to load, and whether the accessory was selected.
 */
package com.zensavo.cookeat.kitchenware.service

import android.app.Activity
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Opens the app's kitchenware page from the kitchenware catalogue of an appliance.
 */
class CktKitchenwareCatalogueService : KitchenwareCatalogueService {

    override fun goToKitchenwareDetails(
        activity: Activity,
        applianceId: String,
        applianceGroupId: String,
        kitchenwareKey: String,
        isSelectedAccessory: Boolean
    ) {
        // Each extra name is a key the receiving page looks up, so renaming one here breaks that
        // lookup. The group id travels under EXTRA_APPLIANCE_GROUP.
        NavigationManager.getInstance().goTo(
            activity,
            "KitchenwareDetailPath",
            NavigationParameter("EXTRA_APPLIANCE_ID", applianceId),
            NavigationParameter("EXTRA_KITCHENWARE_KEY", kitchenwareKey),
            NavigationParameter("EXTRA_APPLIANCE_GROUP", applianceGroupId),
            NavigationParameter("EXTRA_IS_SELECTED_ACCESSORY", isSelectedAccessory)
        )
    }
}
