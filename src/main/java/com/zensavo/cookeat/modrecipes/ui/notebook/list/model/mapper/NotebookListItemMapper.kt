/*
 * Converts notebook models into notebook list tiles, one tile per notebook in input order, with
 * the same lock flag passed to every tile in a list.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.model.mapper

import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem

/**
 * The sixth argument is whether the notebook has the DEFAULT type, and isLocked is false unless
 * the caller says otherwise.
 */
fun Notebook.toItemView(isLocked: Boolean = false): NotebookListItem.NotebookTile {
    return NotebookListItem.NotebookTile(
        identifier.functionalId,
        name,
        urlsFromResourcesMedias,
        numberOfRecipesByDomainMarket,
        hasRequestedRecipe,
        isType(Notebook.TYPE.DEFAULT),
        isLocked
    )
}

@JvmName("toItemViews")
fun List<Notebook>.toItemViews(isLocked: Boolean): List<NotebookListItem> =
    this.map {
        it.toItemView(isLocked)
    }
