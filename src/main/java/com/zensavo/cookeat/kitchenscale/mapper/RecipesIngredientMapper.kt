package com.zensavo.cookeat.kitchenscale.mapper

import com.zensavo.cookeat.kitchenscale.data.IngredientUnit
import com.zensavo.cookeat.kitchenscale.data.WeighingIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient

/**
 * Extension method used to map a {@link RecipesIngredient} to a {@link WeighingIngredient}
 * It can return null if the receiver {@link RecipesIngredient} is null
 */
fun RecipesIngredient?.fromRecipeIngredient(): WeighingIngredient? {
    return this?.let {
        // The weighing ingredient is keyed by the functional id of the recipe ingredient.
        WeighingIngredient(it.fid.functionalId).apply {
            nameDisplayed = it.applicationDescription
            nameDisplayedWithoutUnit = it.applianceDescription
            // Name and type are only set when food and type are present, otherwise the
            // WeighingIngredient defaults are kept.
            it.food?.let { food -> nameReferenced = food.name }
            it.type?.let { type -> this.type = type.name }
            unit = IngredientUnit.fromRecipesUnit(it.unit)
            targetQuantity = it.quantity
        }
    }
}
