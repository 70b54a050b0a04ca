/*
 * Models the entries of the notebook list: three singleton markers for the add-new, see-all and
 * freemium tiles, plus a notebook tile that carries its display data.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item

sealed class NotebookListItem {

    object AddNew : NotebookListItem()
    object SeeAll : NotebookListItem()
    object FreemiumNotebookTile : NotebookListItem()

    class NotebookTile(
            val functionalId: String,
            val title: String?,
            val imageUrls: List<String>,
            val recipesCount: Int,
            val isRecipeInNotebook: Boolean,
            val isDefaultType: Boolean,
            val isLocked: Boolean = false
    ) : NotebookListItem() {
        // Only id, title, images, recipe count, contains-recipe flag and lock state are compared
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val tile = other as NotebookTile
            return functionalId == tile.functionalId
                    && title == tile.title
                    && imageUrls == tile.imageUrls
                    && recipesCount == tile.recipesCount
                    && isRecipeInNotebook == tile.isRecipeInNotebook
                    && isLocked == tile.isLocked
        }

        /**
         * Hashes only functionalId, which equals also compares, so equal tiles always share a hash
         * code; isDefaultType plays no part in either.
         */
        override fun hashCode(): Int = functionalId.hashCode()
    }
}
