/*
 * Renders the row shown when a query yields no suggestion: a search icon followed by a placeholder
 * text built from the typed query. Tapping the row passes that same query to onForceSearchClicked.
 * The row, the icon and the label each get a test tag read from string resources, and the stored
 * modifier applies only to the row.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.zensavo.cookeat.R
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState
import com.zensavo.cookeat.theme.AppTheme

internal class SearchSuggestionsNoResultItem(
    private val modifier: Modifier,
    private val onForceSearchClicked: (String) -> Unit,
    private val suggestionsState: SearchContainerState.SuggestionsState
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // The tags are read here, during composition, because stringResource is composable and
        // cannot be called inside the semantics lambdas below.
        val emptyAutosuggestionItemTag = stringResource(id = R.string.tag_search_autosuggestion_no_result_item)
        val emptyAutosuggestionItemLabelTag = stringResource(id = R.string.tag_search_autosuggestion_no_result_item_label)
        val emptyAutosuggestionItemIconTag = stringResource(id = R.string.tag_search_autosuggestion_no_result_item_icon)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .clickable {
                    // This cast runs on each click. If the state is not NoSuggestion, the label's
                    // cast below already throws during composition, before any click can happen.
                    onForceSearchClicked.invoke((suggestionsState as SearchContainerState.SuggestionsState.NoSuggestion).query)
                }
                .semantics {
                    testTag = emptyAutosuggestionItemTag
                }
        ) {
            // With contentDescription null, accessibility services skip the icon and the label
            // carries the meaning.
            Icon(
                modifier = Modifier.semantics {
                    testTag = emptyAutosuggestionItemIconTag
                },
                painter = painterResource(id = R.drawable.ic_search_recipe),
                contentDescription = null,
                tint = AppTheme.colors.contentMain
            )
            // The query fills the placeholder's format argument. For example, typing "tofu" puts
            // "tofu" where the resource's argument sits.
            Text(
                modifier = Modifier.semantics {
                    testTag = emptyAutosuggestionItemLabelTag
                },
                text = stringResource(
                    id = R.string.common_search_autocompletion_recipe_completion_empty_placeholder,
                    (suggestionsState as SearchContainerState.SuggestionsState.NoSuggestion).query
                ),
                style = AppTheme.typography.headline
            )
        }
    }
}
