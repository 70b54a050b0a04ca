/*
 * Defines the contract between the recipes view and its presenter. View methods render what the
 * presenter produces: recipe pages, empty and loading states, autocomplete suggestions, bottom
 * sheets and UGC views. Presenter methods are the entry points for sorting, paging, filters and
 * UGC actions.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.core.BaseView
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices

interface RecipesContract {
    /**
     * Generic over the presenter type, so a view can be bound to a specific Presenter subtype
     * through BaseView.
     */
    interface View<T : Presenter> : BaseView<T> {
        /**
         * Receives one page of recipes together with the total count, the page index, and the
         * locking and adaptation flags.
         */
        fun showRecipes(
            recipes: List<RecipesRecipe>,
            recipesCount: Int,
            page: Int,
            activeLocking: Boolean,
            isAdaptation: Boolean
        )

        fun showNoRecipes(dataAvailable: Boolean)
        fun showLoadingRecipesState(state: LoadingWidget.STATE)
        fun showIngredientAutoComplete(ingredients: List<String>)
        fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean,
            services: ButtonPlusServices,
            domainKey: String?
        )

        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        fun hasContent(): Boolean
        fun initUgcView(url: String)
        fun initFreemiumUgcView(planId: String)
        fun showUgcView(url: String)
        fun showAuthenticationViewForUgc()
        fun removeFreemiumUgcViewAndAddNormalUgcView()
        fun resetState()
    }

    interface Presenter : BasePresenter {
        val activeFiltersCount: Int

        val activeSort: RecipesSearchSortType

        fun getSavedSelectedSort(): RecipesSearchSortType
        val searchBodyType: RecipesSearchApi.SearchBodyType
        val isUgcEnabled: Boolean
        /**
         * Has an empty default body, so implementations that ignore filter clicks need not
         * override it.
         */
        fun onFilterClick(item: FilterItem) {}
        fun setSortType(sortType: RecipesSearchSortType)
        fun saveSelectedSort()
        fun loadRecipes(pageIndex: Int)
        fun reloadRecipesLastPage()
        fun loadIngredientAutoComplete()
        /**
         * isPersonalizedAdaptation defaults to false when omitted. The view counterpart also
         * requires a ButtonPlusServices argument that this method does not take, so the presenter
         * has to provide it.
         */
        fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean = false,
            domainKey: String?
        )

        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        fun onUgcTileClick()
        fun showUgcAfterLogin()
        fun checkFreemiumUgcStatus()
    }
}
