/*
 * Renders a clickable card that shows a fixed title above a one-line summary of the foods the user
 * dislikes. DislikedFoodTile builds the card and passes both strings to getDislikedFoodsText,
 * which returns a single styled string with the major items first, in bold. Two previews render
 * the tile under different app themes, one with major items and one without.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard

/**
 * majorDislikedFoods defaults to empty, and in that case the subtitle shows only dislikedFoods,
 * with no bold part.
 */
@Composable internal fun DislikedFoodTile(
    dislikedFoods: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    majorDislikedFoods: String = "",
) {
    GSCard(
        onClick = onClick,
        modifier = modifier.testTag("CommonDislikedFoodTile"),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppTheme.colors.contentLight),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(36.dp),
        ) {
            Text(
                text = stringResource(R.string.common_disliked_food_declaration),
                modifier = Modifier.testTag("CommonDislikedFoodTileTitle"),
                style = AppTheme.typography.headline,
            )
            Text(
                text = getDislikedFoodsText(dislikedFoods, majorDislikedFoods),
                modifier = Modifier.testTag("CommonDislikedFoodTileSubtitle"),
                color = AppTheme.colors.accentMain,
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * Joins the two lists into one subtitle. The ", " separator is appended only when both strings are
 * non-empty, so the join itself never adds a stray comma. For example, "Mollusques, Crustacés" and
 * "Pistache" give the bold "Mollusques, Crustacés" followed by ", Pistache". An empty major string
 * gives just "Pistache", and two empty strings give an empty text.
 */
@Composable private fun getDislikedFoodsText(
    dislikedFoods: String,
    majorDislikedFoods: String = "",
): AnnotatedString {
    return buildAnnotatedString {
        if (majorDislikedFoods.isNotEmpty()) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(majorDislikedFoods) }

            if (dislikedFoods.isNotEmpty()) {
                append(", ")
            }
        }

        append(dislikedFoods)
    }
}

/**
 * Preview with both lists set, showing the bold major part followed by the plain list.
 */
@Preview @Composable private fun DislikedFoodTileCookeatPreview() {
    AppTheme(theme = CookeatComposeTheme) {
        Surface {
            DislikedFoodTile(
                dislikedFoods = "Chocolat noir, Ciboulette, Pistache, Noix de coco",
                majorDislikedFoods = "Mollusques, Crustacés",
                onClick = { },
            )
        }
    }
}

/**
 * Preview without major items, so only the plain list appears.
 */
@Preview @Composable private fun DislikedFoodTileWmfPreview() {
    AppTheme(theme = WmfComposeTheme) {
        Surface {
            DislikedFoodTile(
                dislikedFoods = "Chocolat noir, Ciboulette, Pistache, Noix de coco",
                onClick = { },
            )
        }
	}
}
