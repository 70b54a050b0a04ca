/*
 * Draws one recipe suggestion row of a lazy list. invoke reads the recipe at the given index,
 * resolves three test-tag strings from resources, and passes them with the loaded query to
 * ItemSearchSuggestion. remember keeps the same RecipeItemTestTag and RecipeSuggestionClick
 * objects across recompositions until their keys change.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.zensavo.cookeat.R
import com.zensavo.cookeat.search.v2.container.SearchContainerContract

internal class RecipeItem(
    private val items: List<String>,
    private val suggestionsState: SearchContainerContract.SearchContainerState.SuggestionsState,
    private val onRecipeSuggestionClicked: (String, Int) -> Unit
) {

    /**
     * suggestionsState must be SuggestionsLoaded, or the cast throws ClassCastException. An index
     * outside items throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val recipe = items[index]
        val recipeItemTag = stringResource(R.string.tag_search_autosuggestion_recipe_item)
        val recipeItemIconTag =
            stringResource(R.string.tag_search_autosuggestion_recipe_item_icon)
        val recipeItemLabelTag = stringResource(R.string.tag_search_autosuggestion_recipe_item_label)

        ItemSearchSuggestion(
            modifier = Modifier.semantics(
                properties = remember(recipeItemTag) {
                    RecipeItemTestTag(recipeItemTag)
                }
            ),
            query = (suggestionsState as SearchContainerContract.SearchContainerState.SuggestionsState.SuggestionsLoaded).query,
            itemName = recipe,
            iconTestTag = recipeItemIconTag,
            textTestTag = recipeItemLabelTag,
            onSuggestionClicked = remember(onRecipeSuggestionClicked, recipe, index) {
                // Clicking row 0, which holds "Pasta", calls onRecipeSuggestionClicked("Pasta",
                // 0).
                RecipeSuggestionClick(
                    onRecipeSuggestionClicked = onRecipeSuggestionClicked,
                    recipe = recipe,
                    index = index
                )
            }
        )
    }
}
