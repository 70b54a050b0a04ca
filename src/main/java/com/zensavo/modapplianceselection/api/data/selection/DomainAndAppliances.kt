package com.zensavo.modapplianceselection.api.data.selection

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance

/**
 * The appliances of a domain, its default appliance, and whether the user may still pick one in it.
 */
data class DomainAndAppliances(
    val domainId: String,
    val defaultAppliance: DefaultAppliance?,
    val appliances: List<Appliance>,
    val isSelectable: Boolean
)
