/*
 * Bound-reference delegation means invoking this with a kitchenware item calls the listener's
 * kitchenwareClick with that same item.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item

private class KitchenwareClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<KitchenwareFilterV2Item, Unit> by clickListener::kitchenwareClick
