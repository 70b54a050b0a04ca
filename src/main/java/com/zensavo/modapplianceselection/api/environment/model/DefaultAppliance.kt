package com.zensavo.modapplianceselection.api.environment.model

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance

/**
 * The appliance a market gives by default for a domain.
 */
data class DefaultAppliance(val applianceId: String) {

    fun toUserAppliance(): UserAppliance = UserAppliance().also { it.applianceId = applianceId }
}
