package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

/**
 * Gives how many recipes a search would return.
 */
interface GetRecipeResultCountUseCase {
    operator fun invoke(
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<Int>
}
