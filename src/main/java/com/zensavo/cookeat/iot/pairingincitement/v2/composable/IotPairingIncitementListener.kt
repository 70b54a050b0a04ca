/*
 * Declares the three user actions a host must handle for a selected appliance.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.composable

import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper

interface IotPairingIncitementListener {
    /**
     * Each callback receives the whole appliance list plus the single appliance the action applies
     * to, so the handler can work out its position.
     */
    fun next(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper
    )

    fun connect(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper
    )

    fun skip(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper
    )
}
