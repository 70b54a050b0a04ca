/*
 * Callback contract for closing the disliked-food block and tapping an adapter item.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

interface ClickListener {
    fun closeDislikedFoodClicked()

    fun onAdapterItemClick(item: AbsAdapterModel)
}
