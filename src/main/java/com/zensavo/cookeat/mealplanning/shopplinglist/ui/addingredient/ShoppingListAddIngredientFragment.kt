package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

/**
 * Bundle keys for the recipe arguments given to the add-ingredient fragment.
 */
const val RECIPE_VARIANT_ID = "RECIPE_VARIANT_ID"
const val RECIPE_IS_PERSONAL = "RECIPE_IS_PERSONAL"
const val RECIPE_DOMAIN_KEY = "RECIPE_DOMAIN_KEY"
