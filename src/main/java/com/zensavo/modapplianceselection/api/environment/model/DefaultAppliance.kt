package com.zensavo.modapplianceselection.api.environment.model

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance

/**
 * The appliance a market gives by default for a domain, with its capacity when the model comes in
 * several sizes.
 */
data class DefaultAppliance(
    val applianceId: String,
    val applianceCapacity: ApplianceCapacity? = null
) {

    fun toUserAppliance(sourceDomainKey: String? = null): UserAppliance = UserAppliance().also {
        it.applianceId = applianceId
        it.selectedCapacity = applianceCapacity
        it.sourceDomainKey = sourceDomainKey
    }
}
