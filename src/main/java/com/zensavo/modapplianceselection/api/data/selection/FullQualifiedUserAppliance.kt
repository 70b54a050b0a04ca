package com.zensavo.modapplianceselection.api.data.selection

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance

/**
 * A user's appliance with its catalogue appliance.
 */
data class FullQualifiedUserAppliance(
    val userAppliance: UserAppliance,
    val appliance: Appliance
)
