/*
 * Connects a Wi-Fi Cookeo through the shared IoT holder. Starting a recipe pushes it once to the
 * appliance, while step changes and stops send nothing. Readiness follows the appliance's IoT
 * state. Each cooking status that arrives goes to the superclass first. It is then copied into the
 * Cookeo appliance as a mode, a status, a program key and a cooking state, folded into the states
 * the Cookeo code shares with the Bluetooth variant.
 */
package com.zensavo.cookeat.addons.cookeo.iot

import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.addons.cookeo.CookeoAppliance
import com.zensavo.cookeat.addons.cookeo.CookeoConnectionHolder
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.connectionholder.AbsIotConnectionHolder
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Connection of a Wi-Fi Cookeo. The appliance follows the recipe by itself once it received it
 * through its shadow, so steps are not sent one by one.
 */
open class CookeoIotConnectionHolder(
    addonId: Long,
    iotAppliance: CookeoIotAddonAppliance,
    iotApplianceService: IotApplianceService,
    iotPairingService: IotPairingService
) : AbsIotConnectionHolder(addonId, iotAppliance, iotApplianceService, iotPairingService),
    CookeoConnectionHolder {

    /**
     * Only CONNECTED counts, so any other state, such as CONNECTING, DISCONNECTED or UNPAIRED,
     * makes the holder not ready.
     */
    override val isConnectionReady: Boolean
        get() = iotAddonAppliance.state == IotEvent.IotState.CONNECTED

    /**
     * Rebuilds the appliance for a new thing name and topic list by copying its identity fields
     * and time zone. The copy is marked CONNECTED at once, so isConnectionReady is true for it
     * before any status update arrives.
     */
    override fun recreateIotAppliance(
        iotAddonAppliance: CktIotAddonAppliance,
        thingName: String,
        topics: List<String>
    ): CktIotAddonAppliance =
        CookeoIotAddonAppliance(
            AddonApplianceInfo(
                iotAddonAppliance.applianceName,
                iotAddonAppliance.applianceDomain,
                iotAddonAppliance.applianceId,
                iotAddonAppliance.applianceGroupId,
                iotAddonAppliance.connectionType,
                iotAddonAppliance.thingType
            ), topics, thingName, iotAddonAppliance.timeZone
        ).apply {
            state = IotEvent.IotState.CONNECTED
        }

    override fun changeStep(recipe: RecipesRecipe, previousStepIndex: Int, newStepIndex: Int) {
        // The appliance moves through the steps itself
    }

    override fun sendAndStartRecipe(recipe: RecipesRecipe) {
        // The subscription is not kept, so it runs to its end on its own. A failure is only
        // logged, and the caller gets no result.
        pushRecipe(recipe).subscribeBy(
            onError = { Timber.e(it, "Fail to send the recipe to the IoT Cookeo") },
            onComplete = { Timber.d("Recipe sent to the IoT Cookeo") }
        )
    }

    /**
     * A recipe started on a Wi-Fi Cookeo is stopped on the appliance itself: nothing is sent.
     */
    override fun stopRecipe(recipe: RecipesRecipe?): Boolean = false

    override fun onNewCookingStatus(cookingStatus: CookingStatus) {
        // The superclass sees the status first. The Cookeo fields below are set only when the
        // appliance is a CookeoIotAddonAppliance.
        super.onNewCookingStatus(cookingStatus)
        (iotAddonAppliance as? CookeoIotAddonAppliance)?.let { appliance ->
            appliance.mode = cookingStatus.mode
            appliance.status = cookingStatus.currentStatus
            // A status with no current operation or no program stores an empty key rather than
            // null.
            appliance.program = cookingStatus.currentOperation?.program?.key ?: ""
            appliance.cookingState = cookingStatus.currentStatus.toCookingState()
        }
    }

    /**
     * Warming, depressurization and pause all fold into COOKING, so the appliance reads as cooking
     * through them. Any other known status gives IDLE, and only a missing status gives UNKNOWN.
     */
    private fun CookingStatus.Status?.toCookingState(): CookeoAppliance.CookingState = when (this) {
        null -> CookeoAppliance.CookingState.UNKNOWN
        CookingStatus.Status.COOKING,
        CookingStatus.Status.WARMING,
        CookingStatus.Status.DEPRESSURIZATION,
        CookingStatus.Status.PAUSED -> CookeoAppliance.CookingState.COOKING
        else -> CookeoAppliance.CookingState.IDLE
    }
}
