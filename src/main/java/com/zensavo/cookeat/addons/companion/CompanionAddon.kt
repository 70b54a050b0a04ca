/*
 * Builds the Companion appliance addon. At construction it uses the appliance's connection type to
 * pick both the appliance wrapper and the connection holder that talks to the device, then creates
 * the recipe holder and the dashboard container tied to this addon's id. Later calls return these
 * same objects, and createAddon makes a fresh addon for another recipe from the same appliance and
 * services. Finishing a recipe also sends a reset through the connection holder, and for BLE the
 * appliance is looked up again from the BLE manager each time it is requested.
 */
package com.zensavo.cookeat.addons.companion

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.companion.beans.CompanionBleAppliance
import com.zensavo.cookeat.addons.companion.ble.CompanionBleConnectionHolder
import com.zensavo.cookeat.addons.companion.ble.parsers.CompanionFrameParser
import com.zensavo.cookeat.addons.companion.dashboard.CompanionDashboardContainer
import com.zensavo.cookeat.addons.companion.dashboard.CompanionDefaultCookingWidget
import com.zensavo.cookeat.addons.companion.iot.CompanionIotAddonAppliance
import com.zensavo.cookeat.addons.companion.iot.CompanionIotConnectionHolder
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modble.managers.GSBleManager

class CompanionAddon(private val context: Context,
                     addonAppliance: AddonAppliance?,
                     recipe: RecipesRecipe?,
                     private val iotApplianceService: IotApplianceService,
                     private val iotPairingService: IotPairingService,
                     addonManager: AddonManager,
                     private val onAirIllustration: OnAirIllustration)
    : AbsAddon() {

    /**
     * The cached appliance, replaced by getAppliance for BLE and by onApplianceChanged; it is null
     * when the addon was built without an appliance.
     */
    private var appliance: AddonAppliance? = null

    /**
     * Assigned exactly once, in each branch of the connection-type choice in init, and never
     * changed afterwards.
     */
    private val connectionHolder: CompanionConnectionHolder

    private val recipeHolder: CompanionRecipeHolder

    init {
        mAddonAppliance = addonAppliance
        if (addonAppliance != null) {
            // BLE and IOT get a live connection holder; any other type keeps a BLE appliance
            // wrapper but uses CompanionNonConnectionHolder, as does a missing appliance.
            when (addonAppliance.connectionType) {
                ConnectionType.BLE -> {
                    appliance = CompanionBleAppliance(addonAppliance)
                    // The frame parser is built for CompanionBleAppliance, matching the wrapper
                    // that is passed beside it.
                    connectionHolder = CompanionBleConnectionHolder(id,
                            appliance as CompanionBleAppliance,
                            CompanionFrameParser(context,
                                    CompanionBleAppliance::class.java),
                            addonManager)
                }
                ConnectionType.IOT -> {
                    appliance = CompanionIotAddonAppliance(addonAppliance)
                    connectionHolder = CompanionIotConnectionHolder(id,
                            appliance as CompanionIotAddonAppliance,
                            iotApplianceService,
                            iotPairingService)
                }
                else -> {
                    appliance = CompanionBleAppliance(addonAppliance)
                    connectionHolder = CompanionNonConnectionHolder()
                }
            }
        } else {
            appliance = null
            connectionHolder = CompanionNonConnectionHolder()
        }

        // The dashboard container takes both the addon id and the recipe holder id, so the holder
        // must be created first.
        recipeHolder = CompanionRecipeHolder(id, addonManager, recipe)
        mDashboardContainer = CompanionDashboardContainer(id,
                recipeHolder.id,
                CompanionDefaultCookingWidget(onAirIllustration.companionIllustration),
                addonManager)
    }

    override fun createAddon(recipe: RecipesRecipe,
                             addonManager: AddonManager): AbsAddon {
        // The new addon shares this one's appliance, services and illustration, and its own init
        // builds a new wrapper, connection holder, recipe holder and dashboard.
        return CompanionAddon(context,
                mAddonAppliance,
                recipe,
                iotApplianceService,
                iotPairingService,
                addonManager,
                onAirIllustration)
    }

    override fun getRecipeHolder(): AbsRecipeHolder {
        return recipeHolder
    }

    override fun finishRecipe() {
        super.finishRecipe()
        // Runs after the base class has finished the recipe. With no appliance, or a connection
        // type that is not supported, the reset goes to CompanionNonConnectionHolder.
        connectionHolder.sendResetOperation()
    }

    override fun getDashboardContainer(): CompanionDashboardContainer {
        // init always assigns a CompanionDashboardContainer, and this cast relies on that value.
        return mDashboardContainer as CompanionDashboardContainer
    }

    override fun getAppliance(): AddonAppliance? {
        // For BLE, the first appliance the manager reports for the Companion service UUID replaces
        // the cached one; when none is reported, the cached value is returned unchanged.
        if (isApplianceBle) {
            val bleAppliances =
                    GSBleManager.getInstance().getBleAppliances(CompanionBleAppliance.APPLIANCE_SERVICE_UUID)
            if (bleAppliances.isNotEmpty()) {
                appliance = bleAppliances.first() as CompanionBleAppliance
            }
        }
        return appliance
    }

    override fun getConnectionHolder(): CompanionConnectionHolder {
        return connectionHolder
    }

    override fun getApplianceInformation(context: Context,
                                         stepIndex: Int): SpannableStringBuilder {
        // Never null: without a recipe the holder returns null, and an empty builder is returned
        // instead.
        return recipeHolder.getApplicationInformation(context,
                stepIndex) ?: SpannableStringBuilder()
    }

    override fun getApplianceCategoryNameResId() = R.string.companion_appliance_name

    override fun isRecipeStarted(): Boolean {
        // The recipe counts as started in either the normal mode or the manual mode.
        return recipeHolder.isRecipeStarted || recipeHolder.isManualModeRecipeStarted
    }

    override fun onApplianceChanged(appliance: AddonAppliance) {
        super.onApplianceChanged(appliance)
        // Only the cached appliance is swapped; the connection holder chosen in init stays as it
        // is.
        this.appliance = appliance
    }
}
