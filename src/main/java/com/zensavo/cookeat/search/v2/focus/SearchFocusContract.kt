/*
 * Declares the MVI contract of the search focus screen. User intents cover clicking a history item
 * or recipe and clearing either history. The state holds the search history with its display flags
 * and the recipe history, and events navigate to a recipe list or a single recipe.
 */
package com.zensavo.cookeat.search.v2.focus

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

interface SearchFocusContract {

    sealed class SearchFocusEvent : MviEvent {
        /**
         * query is nullable, so the recipe list can be opened without a search term.
         */
        data class GoToRecipesList(val query: String?) : SearchFocusEvent()
        data class GoToRecipe(val recipe: RecipeHistory) : SearchFocusEvent()
    }

    sealed class SearchFocusUserIntent : MviUserIntent {
        data class SearchRecipeItemClick(val recipe: RecipeHistory) : SearchFocusUserIntent()
        data class SearchHistoryItemClick(val item: SearchHistory) : SearchFocusUserIntent()
        object CleanSearchHistoryClick : SearchFocusUserIntent()
        object CleanRecipeHistoryClick : SearchFocusUserIntent()
    }

    data class SearchFocusState(
        val searchHistoryState: SearchFocusSearchHistoryState,
        val recipeHistoryState: SearchFocusRecipeHistoryState
    ) : MviState

    /**
     * Appliance group ids sit alongside the history items, and isUgcFeatureEnabled is false unless
     * given.
     */
    data class SearchFocusSearchHistoryState(
        val items: List<SearchHistory>,
        val availableApplianceGroupIds: List<String>,
        val isUgcFeatureEnabled: Boolean = false
    )

    data class SearchFocusRecipeHistoryState(val recipes: List<RecipeHistory>)
}
