package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * A use case that allows you to get shopping list ingredients for the given [variantId].
 * You can specify if recipe is personal or not.
 *
 */
internal interface ExtractShoppingListIngredientsFromRecipeUseCase {

    /**
     * Emits the recipe's ingredients as shopping list entries, paired with the recipe they were
     * taken from.
     */
    operator fun invoke(variantId: String, isPersonal: Boolean, domainKey: String? = null): Single<Pair<List<ShoppingListIngredient.RecipeIngredient>, RecipesRecipe>>
}
