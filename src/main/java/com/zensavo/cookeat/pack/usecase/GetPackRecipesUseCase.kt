package com.zensavo.cookeat.pack.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import io.reactivex.Single

/**
 * Emits the recipes of the pack [packKey].
 */
interface GetPackRecipesUseCase {
    operator fun invoke(packKey: String): Single<List<RecipesSearchRecipe>>
}
