package com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe

/**
 * A page of the recipes of a notebook.
 */
data class NotebookRecipesBody(val page: Page, val content: List<RecipesSearchRecipe>) {

    data class Page(val number: Int, val size: Int, val totalPages: Int, val totalElements: Int)
}
