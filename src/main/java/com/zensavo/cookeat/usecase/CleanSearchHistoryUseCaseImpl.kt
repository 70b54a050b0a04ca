/*
 * Clears the search history by starting the repository's deletion and returning at once, without
 * waiting for it to finish.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy

class CleanSearchHistoryUseCaseImpl(
    private val searchHistoryRepository: SearchHistoryRepository,
) : CleanSearchHistoryUseCase {
    /**
     * Fire-and-forget: a failed deletion is only logged.
     */
    override fun invoke() {
        // The subscription is not kept, so nothing here can cancel the deletion once started.
        searchHistoryRepository.deleteAllData()
            .subscribeBy(onError = cleanSearchHistoryErrorLogger)
            .ignoreDisposable()
    }
}
