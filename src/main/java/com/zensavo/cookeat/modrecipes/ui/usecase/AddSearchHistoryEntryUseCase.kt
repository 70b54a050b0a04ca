/*
 * Contract for recording a search query with its request body as a Completable.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Completable

interface AddSearchHistoryEntryUseCase {
    operator fun invoke(query: String, recipesSearchBody: RecipesSearchBody): Completable
}
