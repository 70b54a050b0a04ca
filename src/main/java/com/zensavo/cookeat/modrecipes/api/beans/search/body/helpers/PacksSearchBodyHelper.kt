/*
 * Builds the packs search body from three single-value field filters, on language key, market key
 * and domain, plus a sort made from the sort type's key and direction. Each call creates new value
 * sets, and no status or privacy filter is added.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.packs.PacksSearchSortType

object PacksSearchBodyHelper {

    /**
     * Published packs of a domain in the language and market.
     */
    @JvmStatic
    fun getPacksSearchBody(lang: String, market: String, domain: String, sortType: PacksSearchSortType) = PacksSearchBody(
        listOf(
            RecipesFieldFilter("lang.key", mutableSetOf(lang)),
            RecipesFieldFilter("market.key", mutableSetOf(market)),
            RecipesFieldFilter("domain", mutableSetOf(domain))
        ),
        RecipesSort(sortType.key, sortType.sortDirection)
    )
}
