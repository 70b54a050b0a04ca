package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState.SuggestionsState

/** Suggestions for the query typed in the search bar; they show while the bar has the focus. */
data class SearchSuggestionsState(
    val suggestions: List<String>,
    val hasFocus: Boolean,
)

/** The search bar with its recipe suggestions below it. */
@Composable
fun SearchContainer(
    modifier: Modifier = Modifier,
    searchBarState: SearchBarState,
    searchSuggestionsState: SearchSuggestionsState,
) {
    Column(modifier = modifier) {
        SearchBar(
            state = searchBarState,
            leadingIcon = { DefaultLeadingIcon() },
            onQueryChange = {},
            onQueryDone = {},
            onClear = {},
        )
        if (searchSuggestionsState.hasFocus) {
            SearchSuggestions(
                suggestionsState = SuggestionsState.SuggestionsLoaded(searchBarState.query, emptyList(), searchSuggestionsState.suggestions),
                onRecipeSuggestionClicked = { _, _ -> },
                onIngredientSuggestionClicked = { _, _ -> },
                onForceSearchClicked = {},
            )
        }
    }
}
