/*
 * Adds cooking state, manual mode and readiness to an AddonAppliance for Cookeo appliances.
 */
package com.zensavo.cookeat.addons.cookeo

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance

interface CookeoAppliance : AddonAppliance {

    var cookingState: CookingState

    val isInManualMode: Boolean

    val isReady: Boolean

    enum class CookingState {
        UNKNOWN, IDLE, BROWNING, COOKING
    }
}
