package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * Emits the ten most popular recipes that use the kitchenware [kitchenwareKey].
 */
interface Get10MostPopularRecipesFromKitchenwareUseCase {
    operator fun invoke(kitchenwareKey: String): Single<List<RecipesRecipe>>
}
