/*
 * Passes the query and body straight to SearchHistoryRepository without changing them, so the
 * completion, errors and threading of the result all come from the repository's Completable.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepository
import io.reactivex.Completable

class AddSearchHistoryEntryUseCaseImpl(
    private val repository: SearchHistoryRepository
) : AddSearchHistoryEntryUseCase {
    override operator fun invoke(query: String, recipesSearchBody: RecipesSearchBody): Completable =
        repository.addSearchHistoryEntry(query, recipesSearchBody)
}
