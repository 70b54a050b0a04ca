/*
 * Wraps an AddonAppliance as an IoT appliance. The constructor passes the add-on's id as the asset
 * id and its thingType, or an empty string when that is null, up to CktIotAppliance, and it copies
 * the add-on's descriptive fields. The mutable mode, status, state and program fields hold live
 * cooking data that callers update, and isInManualMode and isReady are derived from them.
 */
package com.zensavo.cookeat.addons.iot

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance

import java.util.TimeZone

open class CktIotAddonAppliance(
    addonAppliance: AddonAppliance,
    topics: List<String> = emptyList(),
    thingName: String,
    timeZone: TimeZone? = null) : CktIotAppliance(
    assetId = addonAppliance.applianceId,
    topics = topics,
    thingName = thingName,
    timeZone = timeZone,
    thingType = addonAppliance.thingType?:""
), AddonAppliance  {
    override val applianceName: String = addonAppliance.applianceName
    override val applianceGroupId: String = addonAppliance.applianceGroupId
    override val applianceId: String = addonAppliance.applianceId
    override val applianceDomain: String = addonAppliance.applianceDomain
    override val connectionType: ConnectionType = addonAppliance.connectionType

    /**
     * Stays null until set, so isInManualMode is false until a mode is assigned.
     */
    var mode: CookingStatus.Mode? = null
    var status: CookingStatus.Status? = null
    /**
     * Starts UNPAIRED until updated, and isReady is true only for CONNECTED.
     */
    var state: IotEvent.IotState = IotEvent.IotState.UNPAIRED
    var program: String = ""

    val isInManualMode: Boolean
        get() = mode == CookingStatus.Mode.MANUAL
    /**
     * Subclasses may override readiness; by default only the CONNECTED state counts.
     */
    open val isReady: Boolean
        get() = state == IotEvent.IotState.CONNECTED
}
