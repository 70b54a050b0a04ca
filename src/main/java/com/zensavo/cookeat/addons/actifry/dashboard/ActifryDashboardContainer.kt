/*
 * Supplies the time-and-program dashboard it extends with the program name and time to show for an
 * Actifry addon. The program name always comes from the current recipe step's parameters. The time
 * comes from the appliance while it reports cooking, and from the step otherwise.
 */
package com.zensavo.cookeat.addons.actifry.dashboard

import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry
import com.zensavo.cookeat.addons.actifry.utils.ActifryParameters
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.view.TimeProgramDashboardContainer
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

class ActifryDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    onAirIllustration: OnAirIllustration
) : TimeProgramDashboardContainer(addonId, recipeHolderId, addonManager, onAirIllustration) {

    override fun getProgramAndTime(addon: AbsAddon): Pair<String, Int> {
        // The last argument is false here, while the recipe holder passes true for the same call;
        // a null current step is passed on as is.
        val parameters = ActifryParameters.createActifryParameters(addon.recipeHolder?.currentStep, addon.applianceGroupId, false)
        val actifry = addon.appliance as? Actifry
        // The appliance's remaining time is used only when the appliance is an Actifry that is
        // ready, cooking and reports zero or more. Any other case, such as no appliance or a
        // remaining time of -1, uses the step duration parsed with parseIntOrZero.
        return parameters.programName.orEmpty() to
            if (actifry != null && actifry.isReady && actifry.isCooking && actifry.remainingTime >= 0) actifry.remainingTime
            else RecipesUtils.parseIntOrZero(parameters.duration)
    }
}
