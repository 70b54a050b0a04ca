/*
 * Returns the recipe author options, brand and user-generated, when the UGC feature flag is on,
 * and an empty list otherwise. Each option's selected state comes from whether its key is a
 * RECIPE_TYPE filter value in the chosen search body. The brand label is taken from the brand
 * service. The UGC label comes from a string resource.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import android.content.Context

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.feature.FeatureFlagService

class GetRecipeAuthorFilterUseCaseImpl(
    private val context: Context,
    private val recipesSearchApi: RecipesSearchApi,
    private val brandService: GSBrandService,
    private val featureFlagService: FeatureFlagService
) : GetRecipeAuthorFilterUseCase {
    /**
     * These keys serve both as the item keys and as the RECIPE_TYPE filter values that are looked
     * up in the body.
     */
    companion object {
        const val RECIPE_AUTHOR_FILTER_BRAND = "BRAND"
        const val RECIPE_AUTHOR_FILTER_UGC = "UGC"
    }

    override operator fun invoke(searchBodyType: SearchBodyType): List<RecipeAuthorFilterItem> {
        return if (featureFlagService.isUgcFeatureEnabled()) {
            // The brand and UGC options are checked on their own, so both, one or neither may be
            // selected.
            val brandFilter = RecipeAuthorFilterItem(
                key = RECIPE_AUTHOR_FILTER_BRAND,
                value = brandService.brand.label,
                isSelected = recipesSearchApi.containsFilterField(
                    searchBodyType,
                    FilterType.RECIPE_TYPE,
                    RECIPE_AUTHOR_FILTER_BRAND
                )
            )
            val ugcFilter = RecipeAuthorFilterItem(
                key = RECIPE_AUTHOR_FILTER_UGC,
                value = context.getString(R.string.common_search_filters_recipe_type_ugc),
                isSelected = recipesSearchApi.containsFilterField(
                    searchBodyType,
                    FilterType.RECIPE_TYPE,
                    RECIPE_AUTHOR_FILTER_UGC
                )
            )
            listOf(brandFilter, ugcFilter)
        } else {
            // With the flag off, no author options are offered.
            listOf()
        }
    }
}
