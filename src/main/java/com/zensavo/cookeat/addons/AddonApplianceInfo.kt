/*
 * A value holder that implements AddonAppliance through constructor properties, with thingType
 * null unless given. It is not a data class, so instances compare by reference.
 */
package com.zensavo.cookeat.addons

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance

class AddonApplianceInfo(override val applianceName: String,
                         override val applianceDomain: String,
                         override val applianceId: String,
                         override val applianceGroupId: String,
                         override val connectionType: ConnectionType,
                         override val thingType: String? = null) : AddonAppliance
