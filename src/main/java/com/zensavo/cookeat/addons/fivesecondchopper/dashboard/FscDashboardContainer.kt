package com.zensavo.cookeat.addons.fivesecondchopper.dashboard

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

/**
 * Dashboard with only the common parts: recipe title, step, preparation and alerts.
 */
class FscDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) :
    AbsDashboardContainer(addonId, recipeHolderId, addonManager)
