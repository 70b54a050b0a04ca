/*
 * Builds a kitchen coach recipe addon from an optional appliance. It wires up a recipe holder, a
 * dashboard container and a connection holder, and the connection holder is chosen by the
 * appliance's connection type. The recipe holder is created first because the dashboard container
 * takes its id. The host reads these parts back through the getter overrides, and appliance
 * information for a step is delegated to the recipe holder. The stored appliance can be replaced
 * later through onApplianceChanged.
 */
package com.zensavo.cookeat.addons.kitchencoach

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.companion.CompanionNonConnectionHolder
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.addons.kitchencoach.iot.KitchenCoachIotAddonAppliance
import com.zensavo.cookeat.addons.kitchencoach.iot.KitchenCoachIotConnectionHolder
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class KitchenCoachAddon(addonAppliance: AddonAppliance?,
                        recipe: RecipesRecipe?,
                        private val iotApplianceService: IotApplianceService,
                        private val iotPairingService: IotPairingService,
                        addonManager: AddonManager,
                        private val onAirIllustration: OnAirIllustration) : AbsAddon() {

    /**
     * The id comes from AbsAddon. These initializers run before init, in declaration order, so
     * both holders exist before the appliance is wired.
     */
    private val recipeHolder = KitchenCoachRecipeHolder(id, addonManager, recipe)
    private val dashboardContainer = KitchenCoachDashboardContainer(id, recipeHolder.id, addonManager)
    /**
     * Holds either the IoT wrapper built in init or the given appliance as is. It is null when no
     * appliance was passed, until onApplianceChanged sets one.
     */
    private var appliance: AddonAppliance?
    private val connectionHolder: ConnectionHolder

    init {
        // The base-class field keeps the unwrapped appliance, and only the local appliance field
        // may hold the IoT wrapper.
        mAddonAppliance = addonAppliance
        if (addonAppliance != null) {
            when (addonAppliance.connectionType) {
                ConnectionType.IOT -> {
                    appliance = KitchenCoachIotAddonAppliance(mAddonAppliance)
                    // The same wrapper object is passed to the connection holder, so the addon and
                    // the holder share one appliance instance. The cast is needed because the
                    // field is typed as AddonAppliance.
                    connectionHolder = KitchenCoachIotConnectionHolder(
                            id, appliance as KitchenCoachIotAddonAppliance, iotApplianceService, iotPairingService)
                }
                else -> {
                    appliance = addonAppliance
                    // Any connection type other than IOT falls back to
                    // CompanionNonConnectionHolder, the same as a missing appliance.
                    connectionHolder = CompanionNonConnectionHolder()
                }
            }
        } else {
            appliance = null
            connectionHolder = CompanionNonConnectionHolder()
        }
    }

    override fun createAddon(recipe: RecipesRecipe?, addonManager: AddonManager): AbsAddon {
        // Passing a null appliance makes the new addon take the null branch in init, while it
        // reuses this instance's services and illustration.
        return KitchenCoachAddon(null, recipe, iotApplianceService,
                iotPairingService, addonManager, onAirIllustration)

    }

    override fun getRecipeHolder(): AbsRecipeHolder {
        return recipeHolder
    }

    override fun getConnectionHolder(): ConnectionHolder? {
        return connectionHolder
    }

    override fun getDashboardContainer(): AbsDashboardContainer {
        return dashboardContainer
    }

    override fun getAppliance(): AddonAppliance? {
        return appliance
    }

    override fun getApplianceInformation(context: Context,
                                         stepIndex: Int): SpannableStringBuilder? {
        return recipeHolder.getApplicationInformation(context, stepIndex)
    }

    override fun getApplianceCategoryNameResId(): Int {
        return R.string.kitchencoach_appliance_name
    }

    override fun onApplianceChanged(appliance: AddonAppliance) {
        super.onApplianceChanged(appliance)
        // The new appliance is stored without IoT wrapping, and connectionHolder keeps the one
        // built in init.
        this.appliance = appliance
    }
}
