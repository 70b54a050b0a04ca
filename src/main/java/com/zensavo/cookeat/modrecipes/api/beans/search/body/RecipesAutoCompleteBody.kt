package com.zensavo.cookeat.modrecipes.api.beans.search.body

import com.zensavo.cookeat.modrecipes.api.RecipesConstants

/**
 * Body of the autocomplete call: the recipes whose ingredients and titles are proposed.
 */
class RecipesAutoCompleteBody(val fieldFilters: List<RecipesFieldFilter>) {

    companion object {
        /**
         * Published recipes of the language, market and domains.
         */
        fun createDefault(lang: String, market: String, domains: Set<String>) = RecipesAutoCompleteBody(
            listOf(
                RecipesFieldFilter("lang.key", mutableSetOf(lang)),
                RecipesFieldFilter("market.key", mutableSetOf(market)),
                RecipesFieldFilter("domain.key", domains.toMutableSet()),
                RecipesFieldFilter(
                    "status.key",
                    mutableSetOf(RecipesConstants.Status.PUBLISHED.value, RecipesConstants.Status.VALIDATED_MARKET.value)
                )
            )
        )
    }
}
