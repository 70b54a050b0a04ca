/*
 * Renders a single-line search text field whose text, enabled flag and clear-button visibility all
 * come from a SearchBarState, while edits, the keyboard Done action and clear taps go to caller
 * callbacks. The field keeps no text of its own: each edit is passed to onQueryChange, and the
 * text on screen changes only once the caller supplies a new state. DefaultLeadingIcon gives a
 * tagged back icon for the leading slot. The previews show the bar under the dark and light app
 * themes, and inside a SearchContainer with suggestions.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme

/**
 * Composable to display a SearchBar TextField
 *
 * @param modifier The [Modifier] to be applied to this SearchBar
 * @param state The current state of the SearchBar TextField holding the user input
 * @param shape The shape of the SearchBar.
 * @param leadingIcon The leading icon to be displayed.
 * @param onQueryChange Callback to invoke when the query changed.
 * @param onQueryDone Callback to invoke when the user is done to type the query.
 * @param onClear Callback to invoke when the user wants to clear the query by removing
 * all its content.
 *
 */
@Composable
internal fun SearchBar(
    modifier: Modifier = Modifier,
    state: SearchBarState,
    shape: Shape = RectangleShape,
    leadingIcon: @Composable () -> Unit,
    onQueryChange: (String) -> Unit,
    onQueryDone: (String) -> Unit,
    onClear: () -> Unit,
) {
    // Both tags come from string resources, so tests can find the field and its clear button by
    // the same strings.
    val tag = stringResource(R.string.tag_search_bar_common)
    val clearTag = stringResource(R.string.tag_search_bar_clear_icon)
    // The semantics block is not composable, so stringResource cannot be called inside it; the
    // context is read here and getString is used there instead.
    val context = LocalContext.current

    // The Done action is a remembered lambda keyed on state and onQueryDone, and it reads
    // state.query when the key is pressed. A new state instance therefore rebuilds the lambda, so
    // the query sent is the one shown. For example, with query "tomate", pressing Done calls
    // onQueryDone("tomate").
    TextField(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // With mergeDescendants false, the clear button's own test tag stays a separate
                // node that tests can find in the semantics tree.
                testTag = tag
                contentDescription = context.getString(R.string.common_search_focus_search_bar_accessibility)
            },
        value = state.query,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppTheme.colors.backgroundComplementary,
            unfocusedContainerColor = AppTheme.colors.backgroundComplementary,
            disabledContainerColor = AppTheme.colors.backgroundComplementary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        onValueChange = onQueryChange,
        placeholder = SearchBarLambdas.placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (state.showClearIcon) {
                // The button appears only while state.showClearIcon is true. It does not empty the
                // query itself; onClear must update the state. Remembering on onClear reuses the
                // same click lambda until the callback changes.
                IconButton(
                    onClick = remember(onClear) { { onClear() } },
                    modifier = Modifier.testTag(clearTag),
                ) {
                    SearchBarLambdas.clearIcon()
                }
            }
        },
        singleLine = true,
        enabled = state.enabled,
        shape = shape,
        keyboardActions = KeyboardActions(onDone = remember<KeyboardActionScope.() -> Unit>(state, onQueryDone) {
            { onQueryDone(state.query) }
        }),
    )
}

@Composable
internal fun DefaultLeadingIcon() {
    // The tag lets tests find this leading icon apart from the field and the clear button.
    val tag = stringResource(R.string.tag_search_bar_back_icon)
    IconButton(
        onClick = { },
        modifier = Modifier.testTag(tag),
    ) {
        SearchBarLambdas.backIcon()
    }
}

@PreviewDarkTheme
@Composable
fun SearchBarDarkThemePreview() {
    AppTheme(theme = WmfComposeTheme) {
        // Uses SearchBarState with all defaults under the dark theme.
        SearchBar(
            state = SearchBarState(),
            leadingIcon = { DefaultLeadingIcon() },
            onQueryChange = {},
            onQueryDone = {},
            onClear = {},
        )
    }
}

@PreviewLightTheme
@Composable
fun SearchBarLightThemePreview() {
    AppTheme(theme = AllCladComposeTheme) {
        // Fills the query from a preview string resource, so the light preview shows the field
        // with text in it.
        SearchBar(
            state = SearchBarState(query = stringResource(R.string.preview_search_bar)),
            leadingIcon = { DefaultLeadingIcon() },
            onQueryChange = {},
            onQueryDone = {},
            onClear = {},
        )
    }
}

@PreviewLightTheme
@Composable
fun SearchContainerSearchBarLightThemePreviewWithSuggestions() {
    AppTheme(theme = AllCladComposeTheme) {
        // The query "tomate" comes with five matching suggestions and hasFocus set to true.
        SearchContainer(
            modifier = Modifier.background(AppTheme.colors.backgroundMain),
            searchBarState = SearchBarState(query = "tomate"),
            searchSuggestionsState = SearchSuggestionsState(
                suggestions = listOf(
                    "tomates",
                    "tomates cerise",
                    "tomates farcies",
                    "soupe aux tomates",
                    "gaspacho à la tomate",
                ),
                hasFocus = true,
            ),
        )
    }
}
