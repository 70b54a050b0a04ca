/*
 * Draws the search autocomplete panel from a SuggestionsState. Idle gives an empty Box, and any
 * state other than NoSuggestion or SuggestionsLoaded draws nothing. NoSuggestion shows a single
 * no-result item. A loaded state shows a titled ingredient section and then a titled recipe
 * section. Each row greys out the first case-insensitive match of the query and reports clicks
 * with the suggestion text and its index within its own list.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState.SuggestionsState
import com.zensavo.cookeat.theme.AppTheme

@Composable
fun SearchSuggestions(
    modifier: Modifier = Modifier,
    suggestionsState: SuggestionsState,
    onRecipeSuggestionClicked: (String, Int) -> Unit,
    onIngredientSuggestionClicked: (String, Int) -> Unit,
    onForceSearchClicked: (keyword: String) -> Unit
) {
    // Idle is matched with ==, so any state equal to Idle emits only an empty Box with no size
    // modifier and stops here.
    if (suggestionsState == SuggestionsState.Idle) {
        Box {}
        return
    }
    // States outside the two handled below return without emitting anything, not even the empty
    // Box.
    if (suggestionsState !is SuggestionsState.NoSuggestion &&
        suggestionsState !is SuggestionsState.SuggestionsLoaded
    ) {
        return
    }

    // The tag is read here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val suggestionListTag = stringResource(R.string.tag_search_autosuggestion_list)

    LazyColumn(
        modifier =
            modifier
                .background(AppTheme.colors.backgroundMain)
                .fillMaxSize()
                .semantics { testTag = suggestionListTag },
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The caller's modifier is applied both to the list and to this single no-result item,
        // whose result is invoked with the item scope.
        if (suggestionsState is SuggestionsState.NoSuggestion) {
            item {
                SearchSuggestionsNoResultItem(
                    modifier = modifier,
                    onForceSearchClicked = onForceSearchClicked,
                    suggestionsState = suggestionsState
                ).invoke(this)
            }
        } else if (suggestionsState is SuggestionsState.SuggestionsLoaded) {
            // Each section and its header appear only when its list is non-empty. The index is the
            // position within ingredientsItems alone, so in the preview clicking "caramel" reports
            // ("caramel", 1).
            if (suggestionsState.ingredientsItems.isNotEmpty()) {
                item {
                    Text(text = getIngredientsSuggestionsTitle(suggestionsState.ingredientsItems.size))
                }
                itemsIndexed(suggestionsState.ingredientsItems) { index, ingredient ->
                    ItemSearchSuggestion(
                        itemName = ingredient,
                        onSuggestionClicked = { onIngredientSuggestionClicked(ingredient, index) },
                        query = suggestionsState.query
                    )
                }
            }
            // Recipe indices restart at 0 and do not depend on how many ingredient rows come
            // before them.
            if (suggestionsState.recipesItems.isNotEmpty()) {
                item {
                    Text(text = getRecipeSuggestionsTitle(suggestionsState.recipesItems.size))
                }
                itemsIndexed(suggestionsState.recipesItems) { index, recipe ->
                    ItemSearchSuggestion(
                        itemName = recipe,
                        onSuggestionClicked = { onRecipeSuggestionClicked(recipe, index) },
                        query = suggestionsState.query
                    )
                }
            }
        }
    }
}

/**
 * The whole row is the click target. Both test tags default to empty strings when the caller gives
 * none.
 */
@Composable
internal fun ItemSearchSuggestion(
    itemName: String,
    onSuggestionClicked: () -> Unit,
    query: String,
    modifier: Modifier = Modifier,
    iconTestTag: String = "",
    textTestTag: String = "",
) {
    Row(
        modifier = modifier
            .clickable {
                onSuggestionClicked()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Ingredient rows also get the recipe drawable and the recipe content description, because
        // this row composable does not know which list it belongs to.
        Icon(
            painter = painterResource(R.drawable.ic_search_recipe),
            contentDescription = stringResource(R.string.common_recipe),
            modifier = Modifier.semantics {
                testTag = iconTestTag
            },
            tint = AppTheme.colors.contentMain
        )
        Text(
            text = getSuggestionText(itemName, query),
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp,
                )
                .semantics {
                    testTag = textTestTag
                },
        )
    }
}

// Greys out the first case-insensitive occurrence of the query inside the text.
@Composable
private fun getSuggestionText(text: String, query: String): AnnotatedString {
    val builder = buildAnnotatedString {
        // For "mille feuilles de canard confit" and query "ca", startIndex is 18 and endIndex is
        // 20. An empty query gives 0 and 0, so the styled span is empty and the text shows
        // unchanged.
        val startIndex = text.indexOf(query, ignoreCase = true)
        val endIndex = startIndex + query.length

        // When there is no match, indexOf returns -1, and the text is appended with no styling.
        if (startIndex < 0) {
            append(text)
        } else {
            append(text.substring(0, startIndex))

            withStyle(
                style = SpanStyle(
                    color = Color.LightGray
                )
            ) {
                append(
                    text.substring(
                        startIndex,
                        endIndex
                    )
                )
            }

            // If the match ends the text, substring(endIndex) yields an empty string, so nothing
            // extra is appended.
            append(text.substring(endIndex))
        }
    }
    return builder
}

/**
 * Only counts above 1 take the plural, so 0 and 1 both give the singular. The caller only asks for
 * a title when the list is non-empty.
 */
@Composable
internal fun getRecipeSuggestionsTitle(count: Int): String =
    if (count > 1) {
        stringResource(id = R.string.common_recipes)
    } else {
        stringResource(id = R.string.common_recipe)
    }

@Composable
internal fun getIngredientsSuggestionsTitle(count: Int): String =
    if (count > 1) {
        stringResource(id = R.string.common_ingredients)
    } else {
        // The singular ingredient title uses an autocompletion-specific string, while the singular
        // recipe title reuses common_recipe.
        stringResource(id = R.string.common_search_autocompletion_ingredient_completion_singular_title)
    }

/**
 * Renders a loaded state with query "ca", where every sample item contains "ca" somewhere. For
 * example, "les carottes sont cuites" greys the span from 4 to 6. All callbacks do nothing.
 */
@Composable
fun PreviewSuggestions() {
    SearchSuggestions(
        suggestionsState = SuggestionsState.SuggestionsLoaded(
            query = "ca",
            ingredientsItems = listOf(
                "cacao en poudre",
                "caramel",
                "carotte"
            ),
            recipesItems = listOf(
                "mille feuilles de canard confit",
                "canard à l'orange",
                "les carottes sont cuites"
            )
        ),
        onRecipeSuggestionClicked = { _, _ -> },
        onIngredientSuggestionClicked = { _, _ -> },
        onForceSearchClicked = { }
    )
}
