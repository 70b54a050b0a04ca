/*
 * Builds the digital-control recipe addon and picks its collaborators once, at construction, from
 * the appliance it is given. With no appliance, or with one whose connection type is not IOT, it
 * uses a NonConnectionHolder with the plain recipe holder and dashboard container. An IOT
 * appliance is wrapped and gets the IoT connection holder, recipe holder and dashboard, and that
 * connection holder receives the two IoT services. The getters then hand these fixed objects to
 * the addon framework, and createAddon builds a copy without an appliance for a given recipe.
 */
package com.zensavo.cookeat.addons.digitalcontrol

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.digitalcontrol.iot.DigitalControlIotAddonAppliance
import com.zensavo.cookeat.addons.digitalcontrol.iot.DigitalControlIotConnectionHolder
import com.zensavo.cookeat.addons.digitalcontrol.iot.DigitalControlIotDashboardContainer
import com.zensavo.cookeat.addons.digitalcontrol.iot.DigitalControlIotRecipeHolder
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class DigitalControlAddon : AbsAddon {

    /**
     * Null when the addon is built without an appliance. For IOT it holds the wrapper rather than
     * the appliance passed in.
     */
    private var appliance: AddonAppliance? = null
    private val connectionHolder: ConnectionHolder
    private val digitalControlRecipeHolder: AbsRecipeHolder
    private val dashboardContainer: AbsDashboardContainer
    private val iotApplianceService: IotApplianceService
    private val iotPairingService: IotPairingService
    private val onAirIllustration: OnAirIllustration

    constructor(addonApplianceInterfaced: AddonAppliance?,
                recipe: RecipesRecipe?,
                iotApplianceService: IotApplianceService,
                iotPairingService: IotPairingService,
                addonManager: AddonManager,
                onAirIllustration: OnAirIllustration): super() {
        this.iotApplianceService = iotApplianceService
        this.iotPairingService = iotPairingService
        this.onAirIllustration = onAirIllustration
        this.mAddonAppliance = addonApplianceInterfaced
        // Every branch assigns all three val holders exactly once. In each branch the recipe
        // holder is built before the dashboard container, because the dashboard takes the holder's
        // id.
        if (addonApplianceInterfaced == null) {
            this.connectionHolder = NonConnectionHolder()
            this.digitalControlRecipeHolder = DigitalControlRecipeHolder(id, addonManager, recipe)
            this.dashboardContainer = DigitalControlDashboardContainer(id, this.digitalControlRecipeHolder.id, addonManager, onAirIllustration)
        } else {
            val applianceConnectionType = addonApplianceInterfaced.connectionType
            when (applianceConnectionType) {
                ConnectionType.IOT -> {
                    // The wrapped appliance is cast back to its own type because the IoT
                    // connection holder's constructor takes that type.
                    this.appliance = DigitalControlIotAddonAppliance(addonApplianceInterfaced)
                    this.connectionHolder = DigitalControlIotConnectionHolder(id, this.appliance as DigitalControlIotAddonAppliance, iotApplianceService, iotPairingService)
                    this.digitalControlRecipeHolder = DigitalControlIotRecipeHolder(id, addonManager, recipe)
                    this.dashboardContainer = DigitalControlIotDashboardContainer(id, this.digitalControlRecipeHolder.id, addonManager, onAirIllustration)
                }
                else -> {
                    this.appliance = addonApplianceInterfaced
                    this.connectionHolder = NonConnectionHolder()
                    this.digitalControlRecipeHolder = DigitalControlRecipeHolder(id, addonManager, recipe)
                    this.dashboardContainer = DigitalControlDashboardContainer(id, this.digitalControlRecipeHolder.id, addonManager, onAirIllustration)
                }
            }
        }
    }

    override fun createAddon(recipe: RecipesRecipe?, addonManager: AddonManager): AbsAddon {
        // The new addon has no appliance, so it always takes the non-IoT branch, while the IoT
        // services and the illustration are passed along unchanged.
        return DigitalControlAddon(null, recipe, iotApplianceService, iotPairingService, addonManager, onAirIllustration)
    }

    override fun getRecipeHolder(): AbsRecipeHolder {
        return digitalControlRecipeHolder
    }

    override fun getConnectionHolder(): ConnectionHolder {
        return connectionHolder
    }

    override fun getDashboardContainer(): AbsDashboardContainer {
        return dashboardContainer
    }

    override fun getAppliance(): AddonAppliance? {
        return appliance
    }

    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        // Delegates to the recipe holder for the given step. A null result makes the !! throw
        // rather than return an empty builder.
        return recipeHolder.getApplicationInformation(context, stepIndex)!!
    }

    override fun getApplianceCategoryNameResId(): Int {
        return R.string.digital_control_appliance_name
    }

    /**
     * Only the stored appliance changes here. The connection holder, recipe holder and dashboard
     * chosen in the constructor stay as they were, and an IOT appliance is stored as given,
     * without the wrapper.
     */
    override fun onApplianceChanged(appliance: AddonAppliance) {
        super.onApplianceChanged(appliance)
        this.appliance = appliance
    }
}
