/*
 * Returns the first three entries of the stored search history, in repository order. Shorter
 * histories pass through unchanged, because take(3) never pads or fails.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

import io.reactivex.Single

class GetLastThreeSearchHistoryUseCaseImpl(
    val searchHistoryRepository: SearchHistoryRepository,
) : GetLastThreeSearchHistoryUseCase {
    override operator fun invoke(): Single<List<SearchHistory>> {
        return searchHistoryRepository.getSearchHistory()
            .map { list ->
                list.take(3)
            }
    }
}
