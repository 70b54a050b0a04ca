/*
 * Gathers the appliances attached to the add-on manager and converts the IoT and BLE ones into
 * device states. Both groups are published together in one connection-state packet. Add-ons
 * without an appliance are skipped.
 */
package com.zensavo.cookeat.usecase

import android.content.Context

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.toApplianceDeviceState
import com.zensavo.cookeat.ble.toApplianceDeviceState
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modapplianceselection.integration.autobus.ApplianceConnectionStateBusPacket
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.moduser.api.user.UserApi

class PublishAppliancesStateUseCaseImpl(
    private val context: Context,
    private val addonManager: AddonManager,
    private val autoBus: IAutoBus<BusPacket>,
    private val userApi: UserApi,
) : PublishAppliancesStateUseCase {

    override fun invoke() {
        // IoT appliances are chosen by type alone. isUserAuthenticated is queried again for every
        // converted appliance.
        val iotAppliances = addonManager.addons
            .mapNotNull { it.appliance }
            .filterIsInstance<CktIotAddonAppliance>()
            .map { it.toApplianceDeviceState(context, userApi.isUserAuthenticated()) }

        val bleAppliances = addonManager.addons
            .mapNotNull { it.appliance }
            .filter {
                // A BLE appliance needs both the BLE connection type and the GSBleAppliance type,
                // so a GSBleAppliance with another connection type is left out. This check is what
                // lets the cast below succeed.
                it.connectionType == ConnectionType.BLE && it is GSBleAppliance
            }
            .map {
                (it as GSBleAppliance).toApplianceDeviceState(
                    context,
                    userApi.isUserAuthenticated(),
                )
            }

        // Notify the new state of the IoT and BLE appliances
        autoBus.publish(
            ApplianceConnectionStateBusPacket(
                iotAppliances + bleAppliances,
                "ApplianceSelection",
            ),
        )
    }
}
