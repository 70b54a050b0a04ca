/*
 * Gives search history entries as a list in one asynchronous Single result.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import io.reactivex.Single

interface GetLastThreeSearchHistoryUseCase {
    operator fun invoke(): Single<List<SearchHistory>>
}
