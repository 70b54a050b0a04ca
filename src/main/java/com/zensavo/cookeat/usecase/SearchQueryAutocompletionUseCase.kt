package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.search.v2.container.model.AutoCompleteResponseModel
import io.reactivex.Single

/**
 * This use case aims at autocompleting a given search query
 */
interface SearchQueryAutocompletionUseCase {

    /**
     * @param query the search query to autocomplete
     * @return a response containing proposition to autocomplete the given query
     */
    operator fun invoke(query: String): Single<AutoCompleteResponseModel>

}
