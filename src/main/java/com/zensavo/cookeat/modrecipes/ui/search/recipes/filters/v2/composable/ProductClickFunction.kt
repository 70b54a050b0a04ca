/*
 * Invoking this with a product filter item passes it to the listener's productClick through
 * bound-reference delegation.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item

private class ProductClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<ProductFilterV2Item, Unit> by clickListener::productClick
