package com.zensavo.cookeat.modrecipes.ui.notebook.detail.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Tap on the "find recipes" button of an empty recipe book.
 */
object NotebookDetailEmptyRedirectionButtonTouchInsideEvent : RecipesUiButtonTouchInsideEvent("recipe_book_empty_find_recipes")
