package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.adapter

/**
 * One cooking preference as listed on screen: its name, its position on the cooking wheel (in
 * percent), the colour of its section and whether the user may still change it.
 */
data class CookingPreferencesListItem(
    val name: String,
    val value: Int = 0,
    val color: Int = 0,
    val isSelected: Boolean = false,
    val isEditable: Boolean = true
)
