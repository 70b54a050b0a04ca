/*
 * Passes each call straight to the recipe repository with the same key, adding no scheduling or
 * mapping, so callers get the repository's Maybe as it is.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import io.reactivex.Maybe

class GetKitchenwareUseCaseImpl(private val recipeRepository: RecipeRepository) : GetKitchenwareUseCase {

    override operator fun invoke(kitchenwareKey: String): Maybe<RecipesKitchenware> =
        recipeRepository.getKitchenware(kitchenwareKey)
}
