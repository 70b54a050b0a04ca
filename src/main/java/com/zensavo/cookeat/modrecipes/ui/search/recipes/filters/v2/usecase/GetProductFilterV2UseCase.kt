/*
 * Declares a contract that builds the product filter items, with their selection state, for a
 * given kind of search body.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item

import io.reactivex.Single

interface GetProductFilterV2UseCase {
    operator fun invoke(searchBodyType: SearchBodyType): Single<MutableList<ProductFilterV2Item>>
}
