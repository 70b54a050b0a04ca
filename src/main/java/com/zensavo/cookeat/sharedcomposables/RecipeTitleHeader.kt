/*
 * Draws the headline above the recipe suggestions. It tags the headline for tests and builds its
 * text from the number of loaded recipe items through getRecipeSuggestionsTitle.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.zensavo.cookeat.R
import com.zensavo.cookeat.search.v2.container.SearchContainerContract
import com.zensavo.cookeat.theme.AppTheme

/**
 * Works only for a SuggestionsLoaded state, since any other state throws ClassCastException at the
 * cast. With five recipesItems, the title is built from the count 5.
 */
@Composable
internal fun LazyItemScope.RecipeTitleHeader(
    suggestionsState: SearchContainerContract.SearchContainerState.SuggestionsState
) {
    val recipeTitleTag = stringResource(R.string.tag_search_autosuggestion_recipe_title)
    Text(
        modifier = Modifier.semantics(
            properties = remember(recipeTitleTag) {
                RecipeTitleTestTag(recipeTitleTag)
            }
        ),
        text = getRecipeSuggestionsTitle(
            (suggestionsState as SearchContainerContract.SearchContainerState.SuggestionsState.SuggestionsLoaded).recipesItems.size
        ),
        style = AppTheme.typography.headline
    )
}
