/*
 * Draws one ingredient suggestion row of a lazy list. invoke reads the ingredient at the given
 * index, resolves three test-tag strings from resources, and passes them with the loaded query to
 * ItemSearchSuggestion. The tag modifier and the click handler are wrapped in remember, so
 * recompositions reuse the same IngredientItemTestTag and IngredientSuggestionClick objects.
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

internal class IngredientItem(
    private val items: List<String>,
    private val suggestionsState: SearchContainerContract.SearchContainerState.SuggestionsState,
    private val onIngredientSuggestionClicked: (String, Int) -> Unit
) {

    /**
     * suggestionsState must be SuggestionsLoaded, or the cast below throws ClassCastException. An
     * index outside items throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val ingredient = items[index]
        val ingredientItemTag = stringResource(R.string.tag_search_autosuggestion_ingredient_item)
        val ingredientItemLabelTag =
            stringResource(R.string.tag_search_autosuggestion_ingredient_item_label)
        val ingredientItemIconTag =
            stringResource(R.string.tag_search_autosuggestion_ingredient_item_icon)

        ItemSearchSuggestion(
            modifier = Modifier.semantics(
                properties = remember(ingredientItemTag) {
                    IngredientItemTestTag(ingredientItemTag)
                }
            ),
            query = (suggestionsState as SearchContainerContract.SearchContainerState.SuggestionsState.SuggestionsLoaded).query,
            itemName = ingredient,
            iconTestTag = ingredientItemIconTag,
            textTestTag = ingredientItemLabelTag,
            onSuggestionClicked = remember(onIngredientSuggestionClicked, ingredient, index) {
                // This is rebuilt only when the callback, ingredient or index changes. Clicking
                // row 2, which holds "basil", calls onIngredientSuggestionClicked("basil", 2).
                IngredientSuggestionClick(
                    onIngredientSuggestionClicked = onIngredientSuggestionClicked,
                    ingredient = ingredient,
                    index = index
                )
            }
        )
    }
}
