package com.zensavo.cookeat.recipes.consumer

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * The recipes grid as the app's additional tiles see it.
 */
interface CktRecipesAdditionalGridItemConsumer {
    fun hasAtLeastOneInstanceOfItemType(type: String): Boolean

    fun getFirstPositionOfItemType(type: String): Int

    fun addItemToRecyclerView(item: AbsAdapterModel, index: Int, scrollToTop: Boolean)

    fun removeItemToRecyclerView(position: Int)
}
