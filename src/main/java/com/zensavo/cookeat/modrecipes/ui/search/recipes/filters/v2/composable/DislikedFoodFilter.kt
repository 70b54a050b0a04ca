/*
 * Builds the disliked-food card of the recipe search filters inside a shared Filter container.
 * DislikedFoodFilter chooses the layout from two inputs: whether the DislikedFoods value equals
 * None or is a Foods list, and the enabled flag. When foods exist, a header row with a switch
 * reports toggles through onSwitchEnable. The body and the edit button below it are shown while
 * enabled, and are always shown when there are no foods. The body picks between an empty-state
 * text and a comma-joined food list, and the previews render each of these states.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton

/**
 * Holds no state of its own, so the caller owns enabled: a switch toggle only calls
 * onSwitchEnable, and the switch, padding and body change only when the caller passes the new
 * value back in.
 */
@Composable
fun DislikedFoodFilter(
    enabled: Boolean,
    dislikedFoods: DislikedFoods,
    onSwitchEnable: (Boolean) -> Unit,
    onClickEditProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    Filter(
        title = stringResource(R.string.common_search_filters_dislikedfood_title),
        modifier = modifier,
        titleTestTag = stringResource(R.string.tag_search_filters_screen_disliked_food_title_label)
    ) {
        // Test tags come from string resources, so UI tests can look up each node by the same
        // resource.
        Surface(
            color = AppTheme.colors.backgroundComplementary,
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.tag_search_filters_screen_disliked_food_cell))
        ) {
            // Bottom padding depends on both inputs: None gives 0dp, Foods with enabled gives 8dp,
            // and Foods with disabled gives 16dp, which matches the 16dp top padding when the card
            // shows only the header row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (dislikedFoods == DislikedFoods.None) 0.dp else if (enabled) 8.dp else 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The switch row appears only for Foods, so an empty profile never shows a toggle
                // that would hide the empty-state message.
                if (dislikedFoods is DislikedFoods.Foods) {
                    DislikedFoodFilterHeader(
                        enabled = enabled,
                        onSwitchEnable = onSwitchEnable,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // For None the enabled flag is ignored. For example, with enabled = false and
                // None, the empty text and edit button still show. With Foods, turning enabled off
                // animates the body and button out while the header stays.
                AnimatedVisibility(visible = enabled || (dislikedFoods == DislikedFoods.None)) {
                    // Arrangement.Top keeps the body and the button flush, unlike the 16dp spacing
                    // between the header and this block.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DislikedFoodFilterBody(dislikedFoods)
                        // The rectangular shape and zero content padding let the button line up
                        // with the body text's start edge; taps go straight to onClickEditProfile.
                        GSTextButton(
                            text = stringResource(R.string.common_search_filters_dislikedfood_button_label),
                            onClick = onClickEditProfile,
                            modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_disliked_food_cell_modify_btn)),
                            shape = RectangleShape,
                            contentPadding = PaddingValues(0.dp),
                            leadingIconResId = AppTheme.icons.searchRecipesIllustration.editResId
                        )
                    }
                }
            }
        }
    }
}

/**
 * SpaceBetween pushes the label and the switch to opposite edges of the row, and the switch's
 * checked state mirrors enabled directly.
 */
@Composable
internal fun DislikedFoodFilterHeader(
    enabled: Boolean,
    onSwitchEnable: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.common_my_profile),
            modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_disliked_food_cell_subtitle_label)),
            style = AppTheme.typography.headline
        )
        Switch(
            checked = enabled,
            onCheckedChange = onSwitchEnable,
            modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_disliked_food_cell_toggle_switch)),
            colors = SwitchDefaults.colors(
                checkedTrackColor = AppTheme.colors.accentMain,
                checkedBorderColor = AppTheme.colors.accentMain
            )
        )
    }
}

/**
 * None is matched by equality and Foods by type; a value that is neither renders nothing. The
 * caller's modifier, with its test tag, goes on whichever branch is drawn.
 */
@Composable
internal fun DislikedFoodFilterBody(dislikedFoods: DislikedFoods, modifier: Modifier = Modifier) {
    if (dislikedFoods == DislikedFoods.None) {
        Text(
            text = stringResource(R.string.common_search_filters_dislikedfood_description_empty),
            modifier = modifier.testTag(
                stringResource(R.string.tag_search_filters_screen_disliked_food_cell_empty_description_label)
            ),
        )
    } else if (dislikedFoods is DislikedFoods.Foods) {
        Column(
            modifier = modifier.testTag(
                stringResource(R.string.tag_search_filters_screen_disliked_food_cell_description_label)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.common_disliked_food_declaration),
            )
            // Joins the list with ", ". For example, ["Onion", "Fromage"] becomes "Onion,
            // Fromage", and an empty list gives an empty line. Long lists are cut at three lines
            // with an ellipsis.
            Text(
                text = dislikedFoods.dislikedFoods.joinToString(", "),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.headline
            )
        }
    }
}

/**
 * Shows the enabled state with five foods under the Cookeat theme; the next preview repeats it
 * under the Wmf theme.
 */
@Preview
@Composable
private fun DislikedFoodsCookeatPreview() {
    AppTheme(composeTheme = CookeatComposeTheme) {
        DislikedFoodFilter(
            enabled = true,
            dislikedFoods = DislikedFoods.Foods(
                listOf("Onion", "Fromage", "Poivrons", "Viande", "Carotte")
            ),
            onSwitchEnable = {},
            onClickEditProfile = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun DislikedFoodsWmfPreview() {
    AppTheme(composeTheme = WmfComposeTheme) {
        DislikedFoodFilter(
            enabled = true,
            dislikedFoods = DislikedFoods.Foods(
                listOf("Onion", "Fromage", "Poivrons", "Viande", "Carotte")
            ),
            onSwitchEnable = {},
            onClickEditProfile = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * With foods present but disabled, only the header and switch remain visible, and the bottom
 * padding is 16dp.
 */
@Preview
@Composable
private fun DislikedFoodsDisabledPreview() {
    AppTheme(composeTheme = CookeatComposeTheme) {
        DislikedFoodFilter(
            enabled = false,
            dislikedFoods = DislikedFoods.Foods(
                listOf("Onion", "Fromage", "Poivrons", "Viande", "Carotte")
            ),
            onSwitchEnable = {},
            onClickEditProfile = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * None with enabled = false: there is no header, and the empty text and edit button still show,
 * with 0dp bottom padding.
 */
@Preview
@Composable
private fun DislikedFoodsEmptyPreview() {
    AppTheme(composeTheme = CookeatComposeTheme) {
        DislikedFoodFilter(
            enabled = false,
            dislikedFoods = DislikedFoods.None,
            onSwitchEnable = {},
            onClickEditProfile = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
