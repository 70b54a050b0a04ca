package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody

/**
 * Implementations decide which filter types count toward the total.
 */
interface GetActiveFiltersCountUseCase {

    /**
     * Returns a number of active filters define in search body
     */
    operator fun invoke(searchBody: RecipesSearchBody): Int
}
