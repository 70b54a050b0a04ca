/*
 * Renders the heading for the ingredient part of the search suggestions as a Text in the theme's
 * headline style. Its text comes from getIngredientsSuggestionsTitle, which is given the number of
 * ingredient items in the loaded state. Its test tag is read from a string resource so UI tests
 * can find it.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.zensavo.cookeat.R
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState
import com.zensavo.cookeat.theme.AppTheme

internal class SearchSuggestionsIngredientsTitle(
    private val suggestionsState: SearchContainerState.SuggestionsState
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        val ingredientTitleTag = stringResource(id = R.string.tag_search_autosuggestion_ingredient_title)
        // The state is cast to SuggestionsLoaded, so invoke may only be called while suggestions
        // are loaded. Any other state throws ClassCastException during composition.
        Text(
            modifier = Modifier
                .semantics {
                    testTag = ingredientTitleTag
                },
            text = getIngredientsSuggestionsTitle(
                (suggestionsState as SearchContainerState.SuggestionsState.SuggestionsLoaded).ingredientsItems.size
            ),
            style = AppTheme.typography.headline
        )
    }
}
