/*
 * Declares the MVI contract for a search container: the one-off events, the single state object
 * and the user intents. The state pairs the search bar's state with a suggestions state and a
 * marker for which sub-screen is showing. Each nested type is a sealed class of data objects and
 * data classes, so `when` over them can be exhaustive.
 */
package com.zensavo.cookeat.search.v2.container

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.sharedcomposables.SearchBarState

interface SearchContainerContract {

    sealed class SearchContainerEvent : MviEvent {
        data object GoBack : SearchContainerEvent()
        data object HideKeyBoard : SearchContainerEvent()
    }

    data class SearchContainerState(
        val searchBarState: SearchBarState,
        val suggestionsState: SuggestionsState,
        val currentScreenState: CurrentScreenState
    ) : MviState {

        /**
         * Exactly one of the three sub-screens is current at a time; only the result screen
         * carries data.
         */
        sealed class CurrentScreenState {
            data object SearchHistoryScreen : CurrentScreenState()
            data class SearchResultScreen(val usedWord: String? = null) : CurrentScreenState()
            data object SuggestionsScreen : CurrentScreenState()
        }

        /**
         * Idle keeps no query, while NoSuggestion and SuggestionsLoaded both keep the query their
         * result belongs to.
         */
        sealed class SuggestionsState {
            data object Idle : SuggestionsState()
            data class NoSuggestion(val query: String) : SuggestionsState()
            data class SuggestionsLoaded(
                val query: String,
                val ingredientsItems: List<String>,
                val recipesItems: List<String>
            ) : SuggestionsState()
        }
    }

    sealed class SearchContainerUserIntent : MviUserIntent {
        data object GoBack : SearchContainerUserIntent()
        data object ClearSearch : SearchContainerUserIntent()
        data class UpdateQueryValue(val query: String) : SearchContainerUserIntent()
        data class QueryManually(val query : String, val usedWord: String? = null) : SearchContainerUserIntent()
        /**
         * Nothing in these types limits index or numberOfCharWrittenInSearch to a range.
         */
        data class QueryFromIngredientSuggestion(
            val query: String,
            val index: Int,
            val numberOfCharWrittenInSearch: Int
        ) : SearchContainerUserIntent()
        data class QueryFromRecipeSuggestion(
            val query: String,
            val index: Int,
            val numberOfCharWrittenInSearch: Int
        ) : SearchContainerUserIntent()
    }
}
