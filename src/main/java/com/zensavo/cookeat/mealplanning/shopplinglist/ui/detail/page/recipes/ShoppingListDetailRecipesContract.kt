/*
 * Defines the view–presenter contract for the recipes page of a shopping list detail screen. The
 * presenter receives user events such as sort, delete, remove-all and recipe-detail clicks. The
 * view shows loading, errors, recipe lists, confirmation prompts and navigation. Single delete and
 * remove-all each have a click method and a separate confirm method, which pair with the view's
 * confirmation prompts.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.model.ShoppingListDetailRecipesSortType

interface ShoppingListDetailRecipesContract {
  interface View {
    fun isActive(): Boolean

    fun showLoadingState()

    fun showError(isFatal: Boolean)

    fun showRecipes(recipes: List<ShoppingListDetailRecipesAdapterData>)

    fun showRemoveAllConfirmation()

    fun showRecipeDeleteConfirmation(recipeId: String)

    fun showSort(titleResourceId: Int)

    fun hideSort()

    fun showSortDialog(sortItems: List<SortItem>)

    fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean)

    /**
     * One entry in the sort dialog, where isSelected marks whether that sort type is the chosen
     * one.
     */
    data class SortItem(val type: ShoppingListDetailRecipesSortType, val isSelected: Boolean)
  }

  interface Presenter {
    fun onNewSortSelect(newSortType: ShoppingListDetailRecipesSortType)

    fun onRecipeDeleteClick(recipeId: String)

    fun onRemoveAllClick()

    fun onRecipeDetailRedirectionClick(recipeId: String)

    fun onRemoveAllConfirm()

    fun onRecipeDeleteConfirm(recipeId: String)

    fun onSortClick()

    fun start()

    fun stop()
  }
}
