/*
 * Gives the OptiGrill dashboard the program name and time for the recipe's current step.
 */
package com.zensavo.cookeat.addons.optigrill.dashboard

import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill
import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.addons.view.TimeProgramDashboardContainer
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

class OptiGrillDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    onAirIllustration: OnAirIllustration
) : TimeProgramDashboardContainer(addonId, recipeHolderId, addonManager, onAirIllustration) {

    /**
     * Uses the first operation of the current step for this addon's appliance group, with an empty
     * name when there is none. The grill's live remaining time is used only when the grill is
     * ready, cooking and reports 0 or more; a grill reporting 95 gives 95. Otherwise the step's
     * DURATION parameter is used, so a stopped grill with DURATION "300" gives 300.
     */
    override fun getProgramAndTime(addon: AbsAddon): Pair<String, Int> {
        val operation = RecipesUtils.getOperationsForApplianceGroup(addon.recipeHolder?.currentStep, addon.applianceGroupId).firstOrNull()
        val optiGrill = addon.appliance as? OptiGrill
        return operation?.getProgramName(false).orEmpty() to
            if (optiGrill != null && optiGrill.isReady && optiGrill.isCooking && optiGrill.remainingTime >= 0) optiGrill.remainingTime
            else RecipesUtils.parseIntOrZero(RecipesUtils.findParameterValue(operation?.parameters, "DURATION"))
    }
}
