package com.zensavo.cookeat.modrecipes.ui.recipe.detail

/**
 * Logged when the recipe detail could not be loaded.
 */
class NotLoadedRecipeDetailException : Exception("The recipe detail could not be loaded")

/**
 * Logged when the user acts on a recipe whose variant is still loading.
 */
class EmptyVariantRecipeDetailException : Exception("The recipe variant is not loaded yet")

/**
 * Logged when a recipe is started that has no step to show.
 */
class NoAvailableStepsRecipeDetailException : Exception("The recipe has no available step")
