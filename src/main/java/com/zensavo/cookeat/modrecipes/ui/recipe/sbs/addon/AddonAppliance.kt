package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

/**
 * An appliance an addon drives. Only the thing type may be missing (non-IoT appliances).
 */
interface AddonAppliance {

    val applianceId: String

    val connectionType: ConnectionType

    val thingType: String?

    val applianceDomain: String

    val applianceGroupId: String

    val applianceName: String
}
