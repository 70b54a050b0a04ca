package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * Tells whether the user's appliances have cooking guides.
 */
interface IsFoodCookingAvailableUseCase {
    operator fun invoke(): Single<Boolean>
}

internal fun List<RecipesRecipe>.foodCookingAvailable(): Boolean = isNotEmpty()
