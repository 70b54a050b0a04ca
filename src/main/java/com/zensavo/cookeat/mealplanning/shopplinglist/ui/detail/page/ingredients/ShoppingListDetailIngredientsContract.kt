/*
 * Declares the presenter and view pair for the ingredients page of a shopping list detail. The
 * view forwards user actions such as sorting, checking, deleting and clearing to the presenter,
 * and start and stop bracket its work. The presenter answers through view methods that render
 * ingredients, a loader, an empty state, dialogs and navigation. Deleting a recipe and removing
 * all ingredients each have a click method and a matching confirm method, with a view call in
 * between that shows a confirmation.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType

interface ShoppingListDetailIngredientsContract {

    interface Presenter {
        fun start()
        fun stop()
        fun onNewSortSelect(newSortType: ShoppingListDetailIngredientsSortType)
        fun onSortClick()
        fun onRecipeIngredientCheckedChange(ingredientId: String, isChecked: Boolean)
        /**
         * One checked state is applied to every id in the list.
         */
        fun onAggregatedIngredientCheckedChange(recipeIngredientsIds: List<String>, isChecked: Boolean)
        fun onRecipeDeleteClick(recipeId: String)
        fun onRecipeDeleteConfirm(recipeId: String)
        fun onRecipeDetailRedirectionClick(recipe: ShoppingListRecipe)
        fun onEmptyRedirectionButtonClick()
        fun onUncheckAllIngredientsClick()
        fun onRemoveAllIngredientsClick()
        fun onRemoveAllConfirm()
    }

    interface View {
        val isActive: Boolean
        fun showError(isFatal: Boolean)
        fun showRecipesIngredients(
            ingredients: List<ShoppingListIngredient>,
            sortType: ShoppingListDetailIngredientsSortType
        )
        fun showRecipesIngredientsLoader()
        /**
         * Takes a resource id, so the presenter decides which empty message is shown.
         */
        fun showRecipesIngredientsEmpty(emptyResId: Int)
        fun goToRecipes()
        fun showRecipeDeleteConfirmation(recipeId: String)
        fun goToRecipeDetail(
            topRecipeId: String,
            variantId: String,
            domainKey: String,
            isRecipeTypePersonal: Boolean
        )
        fun showSort(titleResourceId: Int)
        fun showSortDialog(sortItems: List<SortItem>)
        fun showUncheckAll()
        fun hideUncheckAll()
        fun showRemoveAll()
        fun hideRemoveAll()
        fun hideSort()
        fun showRemoveAllConfirmation()

        /**
         * One entry for each option in the sort dialog, where isSelected flags the current sort
         * type.
         */
        data class SortItem(val type: ShoppingListDetailIngredientsSortType, val isSelected: Boolean)
    }
}
