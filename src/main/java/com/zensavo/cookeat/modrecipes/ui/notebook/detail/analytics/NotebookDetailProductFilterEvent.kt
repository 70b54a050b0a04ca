package com.zensavo.cookeat.modrecipes.ui.notebook.detail.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * The product filter of a recipe book was selected or deselected (the product id is sent).
 */
class NotebookDetailProductFilterEvent(isSelected: Boolean, productId: String) :
    RecipesUiButtonTouchInsideEvent(if (isSelected) "recipe_book_product_filter_on" else "recipe_book_product_filter_off") {
    init {
        parameters["element_id"] = productId
    }
}
