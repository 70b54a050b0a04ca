package com.zensavo.cookeat.addons.kitchencoach

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance

/**
 * What the Kitchen Coach dashboard reads of its appliance, whatever its connection.
 */
interface KitchenCoachAppliance : AddonAppliance {

    /**
     * Time shown on the appliance, in seconds; -1 when unknown.
     */
    val timeDisplayed: Int

    val isInManualMode: Boolean

    val isReady: Boolean
}
