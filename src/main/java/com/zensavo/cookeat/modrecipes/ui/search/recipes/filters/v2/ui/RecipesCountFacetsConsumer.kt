package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeResultCountFacetModel

/**
 * Update the course, kitchenware, rating, difficulty and nutrition filters from the facets present in the results count
 */
internal class RecipesCountFacetsConsumer(private val viewModel: SearchRecipesFiltersV2ViewModel) : (RecipeResultCountFacetModel) -> Unit {

    override fun invoke(model: RecipeResultCountFacetModel) {
        // Only these five filter types are rebuilt from the new facets, and every other type keeps
        // its current items. A type added here will follow the count facets.
        viewModel.replaceAllFiltersDependingOnNewFacets(
            listOf(
                FilterType.COURSE,
                FilterType.KITCHENWARE_FACET,
                FilterType.RATING,
                FilterType.DIFFICULTY,
                FilterType.NUTRITION
            ),
            model.facets
        )
    }
}
