package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans

/**
 * A cooking preference the user kept for a step or a program (the preference name as the recipe
 * program gives it). Stored with Hawk, so it stays a plain data class.
 */
data class UserCookingPreference(val name: String)
