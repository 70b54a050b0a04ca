/*
 * Gives recipe history entries as a list in one asynchronous Single result.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Single

interface GetLastFiveRecipeHistoryUseCase {
    operator fun invoke(): Single<List<RecipeHistory>>
}
