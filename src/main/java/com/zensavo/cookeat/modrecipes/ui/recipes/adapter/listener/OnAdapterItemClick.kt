package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * Told when an entry of a recipe grid is tapped.
 */
fun interface OnAdapterItemClick {
    fun onItemClick(selectedObject: AbsAdapterModel)

    /**
     * The tap on [selectedObject], as an action to run later.
     */
    fun bindClick(selectedObject: AbsAdapterModel): () -> Unit = { onItemClick(selectedObject) }
}
