/*
 * Contract for checking current search filters against the contextualized ones; it returns
 * nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

interface CheckSearchContextUseCase {
    operator fun invoke(
        currentSearchFilters: List<RecipesFieldFilter>,
        contextualizedSearchFilters: List<RecipesFieldFilter>
    )
}
