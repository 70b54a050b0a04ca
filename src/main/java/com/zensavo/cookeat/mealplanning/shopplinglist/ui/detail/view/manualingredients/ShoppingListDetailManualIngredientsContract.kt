package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.model.ShoppingListDetailManualIngredient

/**
 * The ingredients the user wrote himself in a shopping list.
 */
interface ShoppingListDetailManualIngredientsContract {

    interface View {
        fun isActive(): Boolean

        fun showLoader()

        /**
         * @param shouldInitiallyFocusAddItem whether the add field takes the focus, as after an
         * addition.
         */
        fun showIngredients(ingredients: List<ShoppingListDetailManualIngredient>, shouldInitiallyFocusAddItem: Boolean)

        fun showError(isFatal: Boolean)

        fun goToManualIngredientsInfo()
    }

    interface Presenter {
        fun start(shoppingListId: String)

        fun stop()

        fun onIngredientCheckedChange(ingredientId: String, isChecked: Boolean)

        fun onNewIngredient(newIngredientName: String)

        fun onInfoButtonClick()
    }
}
