/*
 * Models the two kinds of rows in the kitchenware details recipe list: a recipe tile with its ids,
 * or one shared see-all entry.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes.model

import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileModel

sealed class KitchenwareDetailsRecipesAdapterItem {
    data class Recipe(
        val recipeTileModel: RecipeTileModel,
        val groupFid: String,
        val domainKey: String,
        val functionId: String
    ) : KitchenwareDetailsRecipesAdapterItem()
    object SeeAll : KitchenwareDetailsRecipesAdapterItem()
}
