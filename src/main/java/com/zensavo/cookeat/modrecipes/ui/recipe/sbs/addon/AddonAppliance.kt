package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

/**
 * A null applianceId never matches AddonApplianceManager lookups by id.
 */
interface AddonAppliance {

    val applianceId: String?

    val connectionType: ConnectionType?

    val thingType: String?

    val applianceDomain: String

    val applianceGroupId: String?

    val applianceName: String?
}
