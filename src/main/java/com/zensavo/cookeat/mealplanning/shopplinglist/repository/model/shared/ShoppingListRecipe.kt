package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import java.io.Serializable

/**
 * The recipe a shopping list ingredient comes from, with what is needed to read it again.
 */
data class ShoppingListRecipe(
    val recipeId: String,
    val title: String,
    val status: RecipesConstants.Status?,
    val applianceGroupId: String?,
    val applianceGroupIds: List<String>? = null
) : Serializable
