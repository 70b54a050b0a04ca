/*
 * Keeps, private to this file, the same action string GoPackFromRecipeEvent sends.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.analytics

private const val PARAM_VALUE = "pack_consult_from_recipe_detail"
