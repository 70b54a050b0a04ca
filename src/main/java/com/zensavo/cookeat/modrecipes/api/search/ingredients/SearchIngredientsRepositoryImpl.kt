/*
 * Forwards the autocomplete call to the remote data source unchanged. A null search text is passed
 * through as is, and nothing is cached here.
 */
package com.zensavo.cookeat.modrecipes.api.search.ingredients

import com.zensavo.cookeat.modrecipes.api.beans.search.acp.IngredientAutoComplete
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsRemoteDataSource
import io.reactivex.Single

class SearchIngredientsRepositoryImpl(private val remoteDataSource: SearchIngredientsRemoteDataSource) :
    SearchIngredientsRepository {

    override fun searchIngredientAutoComplete(searchText: String?, domains: Set<String>): Single<IngredientAutoComplete> =
        remoteDataSource.searchIngredientAutoComplete(searchText, domains)
}
