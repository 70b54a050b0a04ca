/*
 * Contract that turns a list of shared recipe entries into a list of kitchenware filter domain
 * objects.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Domain
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry

interface FindKitchenwareInFacetsUseCase {
    operator fun invoke(
        entries: List<SharedRecipesEntry>
    ) : List<KitchenwareFilterV2Domain>
}
