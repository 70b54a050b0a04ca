package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans

/**
 * The cooking preferences kept for manual cooking (outside any recipe program). Stored with Hawk.
 */
data class ManualCookingPreference(val preferences: List<UserCookingPreference> = emptyList())
