/*
 * Builds a Cookeo addon by choosing an appliance wrapper, connection holder and dashboard
 * progression widget from the appliance's connection type. BLE uses a frame parser, IoT goes
 * through the appliance and pairing services, and any other type or a missing appliance gets a
 * non-connected holder. The recipe holder is built first because every dashboard container needs
 * its id. The stored appliance is shared state: BLE manager lookups and appliance-change callbacks
 * overwrite it.
 */
package com.zensavo.cookeat.addons.cookeo

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookeo.ble.CookeoBleConnectionHolder
import com.zensavo.cookeat.addons.cookeo.ble.beans.CookeoBleAppliance
import com.zensavo.cookeat.addons.cookeo.ble.parsers.CookeoFrameParser
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoBleProgressionWidget
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoDashboardContainer
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoIotProgressionWidget
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoNonConnectProgressionWidget
import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotAddonAppliance
import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotConnectionHolder
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.modble.managers.GSBleManager
import java.util.TimeZone

// Thing type whose IoT appliance uses the device's default time zone
private const val COO002 = "COO002"

/**
 * Addon for the Cookeo appliance
 */
class CookeoAddon(
    private val context: Context,
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    private val iotApplianceService: IotApplianceService,
    private val iotPairingService: IotPairingService,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : AbsAddon() {

    private val recipeHolder: CookeoRecipeHolder
    private var connectionHolder: CookeoConnectionHolder
    /**
     * Set to a BLE or IoT wrapper at construction and replaced later by getAppliance and
     * onApplianceChanged, so it can drift from mAddonAppliance.
     */
    private var appliance: AddonAppliance?

    init {
        // Assigned before the branch below, which reads the connection type from this inherited
        // field.
        mAddonAppliance = addonAppliance

        // Created before any dashboard container because every branch passes recipeHolder.id to
        // it.
        recipeHolder = CookeoRecipeHolder(id, addonManager, recipe)

        if (mAddonAppliance != null) {
            when (mAddonAppliance!!.connectionType) {
                ConnectionType.BLE -> {
                    appliance = CookeoBleAppliance(mAddonAppliance)
                    // The frame parser decodes frames for CookeoBleAppliance, the same type as the
                    // wrapper created just above.
                    connectionHolder = CookeoBleConnectionHolder(id, appliance as CookeoBleAppliance, CookeoFrameParser(context, CookeoBleAppliance::class.java), addonManager)
                    mDashboardContainer = CookeoDashboardContainer(id, recipeHolder.id, addonManager, CookeoBleProgressionWidget(), onAirIllustration)
                }
                ConnectionType.IOT -> {
                    // Only the COO002 thing type gets the device's default time zone; any other
                    // IoT thing type passes null.
                    val timeZone = if (mAddonAppliance!!.thingType == COO002) TimeZone.getDefault() else null
                    appliance = CookeoIotAddonAppliance(mAddonAppliance!!, timeZone = timeZone)
                    connectionHolder = CookeoIotConnectionHolder(id, appliance as CookeoIotAddonAppliance, iotApplianceService, iotPairingService)
                    mDashboardContainer = CookeoDashboardContainer(id, recipeHolder.id, addonManager, CookeoIotProgressionWidget(), onAirIllustration)
                }
                else -> {
                    // Connection types other than BLE and IoT still wrap the appliance data in a
                    // BLE wrapper but get no live connection.
                    appliance = CookeoBleAppliance(mAddonAppliance)
                    connectionHolder = CookeoNonConnectionHolder()
                    mDashboardContainer = CookeoDashboardContainer(id, recipeHolder.id, addonManager, CookeoNonConnectProgressionWidget(), onAirIllustration)
                }
            }
        } else {
            // Without an appliance the addon still gets a dashboard, using the non-connected
            // widget.
            appliance = null
            connectionHolder = CookeoNonConnectionHolder()
            mDashboardContainer = CookeoDashboardContainer(id, recipeHolder.id, addonManager, CookeoNonConnectProgressionWidget(), onAirIllustration)
        }
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
        // Passing null for the appliance sends the new addon down the non-connected branch of
        // init, reusing this addon's services and illustration.
        return CookeoAddon(context, null, recipe, iotApplianceService, iotPairingService, addonManager, onAirIllustration)
    }

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer

    override fun getAppliance(): AddonAppliance? {
        // For a BLE appliance, prefer the first Cookeo known to the BLE manager
        if (isApplianceBle) {
            val cooAppliances = GSBleManager.getInstance().getBleAppliances(CookeoBleAppliance.APPLIANCE_SERVICE_UUID)
            if (cooAppliances!!.isNotEmpty()) {
                // If the manager knows several Cookeo appliances, the first replaces the stored
                // one; if it knows none, the previous value is kept.
                appliance = cooAppliances.first() as CookeoBleAppliance
            }
        }
        return appliance
    }

    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        // A null result from the recipe holder becomes an empty builder, so callers never get
        // null.
        return recipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
    }

    override fun getApplianceCategoryNameResId() = R.string.cookeo_appliance_name

    override fun onApplianceChanged(appliance: AddonAppliance) {
        super.onApplianceChanged(appliance)
        // Also stored here because getAppliance returns this field, not the base class value.
        this.appliance = appliance
    }
}
