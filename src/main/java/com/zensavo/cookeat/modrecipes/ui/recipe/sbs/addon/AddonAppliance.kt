package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

/**
 * A null applianceId never matches AddonApplianceManager lookups by id.
 */
interface AddonAppliance {

    val applianceId: String?

    fun getConnectionType(): ConnectionType?

    fun getThingType(): String?

    fun getApplianceDomain(): String

    val applianceGroupId: String?

    val applianceName: String?
}
