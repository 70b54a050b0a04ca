/*
 * Dashboard for a Digital Control appliance that builds on the Cookeo dashboard, using a Cookeo
 * progression widget, and adds a temperature row. Each IoT view update runs the base update. It
 * then derives the current step's Digital Control parameters and shows the temperature only when
 * it parses to a positive number.
 */
package com.zensavo.cookeat.addons.digitalcontrol.iot

import android.view.View
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoDashboardContainer
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoIotProgressionWidget
import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotAddonAppliance
import com.zensavo.cookeat.addons.digitalcontrol.DigitalControlParameters
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.utils.DashboardUtils

class DigitalControlIotDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager, onAirIllustration: OnAirIllustration) : CookeoDashboardContainer(
        addonId,
        recipeHolderId,
        addonManager,
        CookeoIotProgressionWidget(),
        onAirIllustration) {
    override fun updateIotView(appliance: CookeoIotAddonAppliance, connectionHolder: ConnectionHolder, recipeHolder: AbsRecipeHolder) {
        // When the manager knows no addon for this id, the method returns before anything runs,
        // including the base update.
        val addon = mAddonManager.getAddonForId(addonId) ?: return
        super.updateIotView(appliance, connectionHolder, recipeHolder)

        val currentStep = recipeHolder.currentStep

        // The addon's appliance group id must be non-null here, or this line throws.
        val dcParams = DigitalControlParameters.createDigitalControlParameters(currentStep, addon.applianceGroupId!!, false)
        updateTemperature(dcParams.temperature)
    }

    private fun updateTemperature(temperature: String) {
        val parsedTemperature = RecipesUtils.parseIntOrZero(temperature)
        // A parsed value of zero or less hides the row. For example "180" shows 180 formatted for
        // the dashboard, while "0" hides it.
        if (parsedTemperature <= 0) {
            temperatureLayout.visibility = View.GONE
        } else {
            temperatureLayout.visibility = View.VISIBLE
            temperatureValue.text = DashboardUtils.formatDashboardTemperature(dashboardContext, parsedTemperature)
        }
    }
}
