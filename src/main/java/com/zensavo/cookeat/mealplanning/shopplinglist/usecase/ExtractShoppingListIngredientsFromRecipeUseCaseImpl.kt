/*
 * Loads a recipe variant and maps its ingredients to shopping list recipe ingredients, returning
 * them paired with the recipe itself. The selected appliance whose domain equals the given domain
 * key supplies the group id sent to the repository. Personal recipes are requested with the
 * personal status.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.mapper.toShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import io.reactivex.Single

/**
 * Implementation of [ExtractShoppingListIngredientsFromRecipeUseCase]
 *
 */
internal class ExtractShoppingListIngredientsFromRecipeUseCaseImpl(
    private val recipeRepository: RecipeRepository,
    private val getSelectedAppliance: GetSelectedApplianceUseCase
) : ExtractShoppingListIngredientsFromRecipeUseCase {
    override fun invoke(
        variantId: String,
        isPersonal: Boolean,
        domainKey: String?
    ): Single<Pair<List<ShoppingListIngredient.RecipeIngredient>, RecipesRecipe>> {
        val status = if (isPersonal) RecipesConstants.Status.PERSONAL else null
        // When no selected appliance has that domain, the group id passed is null.
        val appliance = getSelectedAppliance().firstOrNull {
            it.domain == domainKey
        }

        return recipeRepository.getRecipe(variantId, groupId = appliance?.groupId, status = status)
            .map {
                // The whole recipe goes to the mapper along with its ingredients, and it is also
                // kept as the pair's second element for callers.
                Pair(it.ingredients.toShoppingListIngredient(it), it)
            }
    }
}
