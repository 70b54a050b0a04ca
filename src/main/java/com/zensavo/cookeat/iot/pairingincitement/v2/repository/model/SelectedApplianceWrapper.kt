/*
 * Bundles an Appliance with an id, an ordering number, a name and a nullable image URL.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.repository.model

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance

data class SelectedApplianceWrapper(
    val id: String,
    val order: Int,
    val name: String,
    val imageUrl: String?,
    val appliance: Appliance
)
