/*
 * Wraps the toNutritionFilterItem extension as a function object, so it can be passed wherever a
 * SharedRecipesEntry-to-FilterItemFromFacet mapping is expected, such as a map call.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.toNutritionFilterItem

internal object NutritionFilterMapper : (SharedRecipesEntry) -> FilterItemFromFacet {
    override fun invoke(it: SharedRecipesEntry): FilterItemFromFacet = it.toNutritionFilterItem()
}
