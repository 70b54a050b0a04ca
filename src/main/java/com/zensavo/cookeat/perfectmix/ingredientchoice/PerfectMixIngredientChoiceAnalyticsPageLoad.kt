package com.zensavo.cookeat.perfectmix.ingredientchoice

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad

/**
 * Page load of the Perfect Mix ingredient choice.
 */
object PerfectMixIngredientChoiceAnalyticsPageLoad :
    CookeatPageLoad(sectionLabel = "PERFECT_MIX", elementType = "Perfect_Mix_Ingredient_Choice")
