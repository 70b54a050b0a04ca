/*
 * Autocomplete filters split by source into the JSON "ingredient" and "recipe" objects. Either one
 * may be absent, and it is then null.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.acp

import com.google.gson.annotations.SerializedName

data class IngredientAutoCompleteFieldFilters(
        @SerializedName("ingredient")
        val ingredientFieldValues: IngredientAutoCompleteFieldValues?,
        @SerializedName("recipe")
        val recipeFieldValues: RecipeAutoCompleteFieldValues?
)
