/*
 * Renders promotional tiles that show freemium users a feature that needs premium. Each feature
 * composable picks a title, description, drawable and image alignment, often depending on
 * isTablet, and passes them to FreemiumFeatureTile. FreemiumFeatureTile lays the text and a
 * subscribe button in the left half and the image with a premium badge in the right half, all
 * inside a FreemiumTile. The same onClickSubscribe callback goes both to the tile and to the
 * button, so either tap runs it. Two previews render every tile, once with isTablet false and once
 * with it true, for each FeatureTilePreviewData.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

/**
 * Generic composable to display a simple tile to explain freemium users a feature that is available with premium
 * @param title id of the title string resource
 * @param description id of the description string resource
 * @param imageResource id of the image resource
 * @param imageAlignment alignment of the image used in tile
 * @param onClickSubscribe callback when user clicks on the subscribe button of tile
 */
@Composable
fun FreemiumFeatureTile(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes imageResource: Int,
    accessibilityString: String,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    imageAlignment: Alignment = Alignment.CenterEnd
) {
    // The drawable is resolved from its id during composition and captured by the Image inside the
    // tile's content lambda.
    val painter = painterResource(imageResource)
    // The height is IntrinsicSize.Max, so the row takes the tallest child's maximum intrinsic
    // height. That gives both halves' fillMaxSize a shared height to fill, and lets SpaceBetween
    // spread the title, description and button over it.
    FreemiumTile(
        onClick = onClickSubscribe,
        accessibilityString = accessibilityString,
        modifier = modifier.height(IntrinsicSize.Max)
    ) {
        Row {
            // weight(1f, true) on this column and on the box below splits the row width evenly.
            // For example, a 360dp row gives each half 180dp, and fill = true makes each half take
            // its whole share even when its content is narrower. Only start and top padding is
            // applied.
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .padding(start = 24.dp, top = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = title),
                    style = AppTheme.typography.headline
                )
                // Capping the description at three lines with an ellipsis limits how tall a long
                // text can make the intrinsic height of the whole tile.
                Text(
                    text = stringResource(id = description),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTheme.typography.footnote
                )
                // The button gets the same callback as the tile itself.
                FreemiumSubscribeTextButton(onClickSubscribe = onClickSubscribe)
            }
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
            ) {
                // ContentScale.Crop fills the image bounds and cuts off the overflow, and
                // imageAlignment decides which part of the drawable stays visible. BottomEnd keeps
                // the bottom-right corner, while CenterEnd keeps the right edge centred
                // vertically. The content description is null, and the tile is given
                // accessibilityString instead.
                Image(
                    modifier = Modifier.align(Alignment.TopEnd),
                    painter = painter,
                    contentDescription = null,
                    alignment = imageAlignment,
                    contentScale = ContentScale.Crop
                )
                // A Box stacks its children in order, so the badge drawn after the image sits on
                // top of it. Its 16dp top padding matches the top padding of the text column.
                PremiumBadge(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * Takes no isTablet flag, so the image is always aligned CenterEnd.
 */
@Composable
fun PerfectMixFreemiumTile(
    onClickSubscribe: () -> Unit,
    accessibilityString: String,
    modifier: Modifier = Modifier
) {
    FreemiumFeatureTile(
        title = R.string.common_perfectmix_title,
        description = R.string.common_search_home_perfect_mix_freemium,
        imageResource = R.drawable.image_freemium_tile_perfect_mix,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = Alignment.CenterEnd
    )
}

/**
 * Phones align the image BottomEnd and tablets align it CenterEnd. The drawable is the same on
 * both.
 */
@Composable
fun AdaptationFreemiumTile(
    isTablet: Boolean,
    accessibilityString: String,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    FreemiumFeatureTile(
        title = R.string.common_myuniverse_myrecipes_adapt_recipe_freemium_title,
        description = R.string.common_myuniverse_myrecipes_adapt_recipe_freemium_desc,
        imageResource = R.drawable.image_freemium_tile_adapt_recipe,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = if (isTablet) Alignment.CenterEnd else Alignment.BottomEnd
    )
}

/**
 * Unlike the other tiles, this one swaps the drawable as well as the alignment on tablets.
 */
@Composable
fun CreateRecipeFreemiumTile(
    isTablet: Boolean,
    accessibilityString: String,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Destructures a Pair, so the drawable and the alignment are chosen together in one branch.
    val (imageRes, alignment) = if (isTablet) {
        R.drawable.image_freemium_tile_create_recipe_tablet to Alignment.CenterEnd
    } else {
        R.drawable.image_freemium_tile_create_recipe to Alignment.BottomEnd
    }

    FreemiumFeatureTile(
        title = R.string.common_myuniverse_myrecipes_create_recipe_freemium_title,
        description = R.string.common_myuniverse_myrecipes_create_recipe_freemium_desc,
        imageResource = imageRes,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = alignment
    )
}

/**
 * Same phone and tablet alignment rule as the adaptation tile: BottomEnd on phones and CenterEnd
 * on tablets.
 */
@Composable
fun DislikedFoodFreemiumTile(
    isTablet: Boolean,
    accessibilityString: String,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    FreemiumFeatureTile(
        title = R.string.common_myprofile_inc_freemium_title,
        description = R.string.common_myprofile_inc_freemium_desc,
        imageResource = R.drawable.image_freemium_tile_inc,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = if (isTablet) Alignment.CenterEnd else Alignment.BottomEnd
    )
}

/**
 * Always CenterEnd, whatever the device, like the perfect mix tile.
 */
@Composable
fun MealPlanningFreemiumTile(
    onClickSubscribe: () -> Unit,
    accessibilityString: String,
    modifier: Modifier = Modifier
) {
    FreemiumFeatureTile(
        title = R.string.common_mealplanning_fremium_title,
        description = R.string.common_mealplanning_freemium_desc,
        imageResource = R.drawable.image_freemium_tile_mealplanning,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = Alignment.CenterEnd
    )
}

/**
 * BottomEnd on phones and CenterEnd on tablets, with one drawable for both.
 */
@Composable
fun ShoppingListFreemiumTile(
    isTablet: Boolean,
    accessibilityString: String,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    FreemiumFeatureTile(
        title = R.string.common_shoppinglist_freemium_title,
        description = R.string.common_shoppinglist_freemium_desc,
        imageResource = R.drawable.image_freemium_tile_shoppinglist,
        accessibilityString = accessibilityString,
        onClickSubscribe = onClickSubscribe,
        modifier = modifier,
        imageAlignment = if (isTablet) Alignment.CenterEnd else Alignment.BottomEnd
    )
}

/**
 * Renders once for each FeatureTilePreviewData the provider yields, with its theme applied. The
 * tiles are stacked in a Column, with empty accessibility strings and no-op callbacks.
 */
@Preview
@Composable
private fun AllFeatureTilesPhonePreview(
    @PreviewParameter(FeatureTilePreviewProvider::class) previewData: FeatureTilePreviewData
) {
    AppTheme(theme = previewData.composeTheme) {
        Surface {
            Column {
                PerfectMixFreemiumTile(onClickSubscribe = {}, accessibilityString = "")
                AdaptationFreemiumTile(isTablet = false, accessibilityString = "", onClickSubscribe = {})
                CreateRecipeFreemiumTile(isTablet = false, accessibilityString = "", onClickSubscribe = {})
                DislikedFoodFreemiumTile(isTablet = false, accessibilityString = "", onClickSubscribe = {})
                MealPlanningFreemiumTile(onClickSubscribe = {}, accessibilityString = "")
                ShoppingListFreemiumTile(isTablet = false, accessibilityString = "", onClickSubscribe = {})
            }
        }
    }
}

/**
 * Differs from the phone preview only in passing isTablet = true. The preview's size is not
 * changed, so only the drawable and alignment choices differ between the two.
 */
@Preview
@Composable
private fun AllFeatureTilesTabletPreview(
    @PreviewParameter(FeatureTilePreviewProvider::class) previewData: FeatureTilePreviewData
) {
    AppTheme(theme = previewData.composeTheme) {
        Surface {
            Column {
                PerfectMixFreemiumTile(onClickSubscribe = {}, accessibilityString = "")
                AdaptationFreemiumTile(isTablet = true, accessibilityString = "", onClickSubscribe = {})
                CreateRecipeFreemiumTile(isTablet = true, accessibilityString = "", onClickSubscribe = {})
                DislikedFoodFreemiumTile(isTablet = true, accessibilityString = "", onClickSubscribe = {})
                MealPlanningFreemiumTile(onClickSubscribe = {}, accessibilityString = "")
                ShoppingListFreemiumTile(isTablet = true, accessibilityString = "", onClickSubscribe = {})
            }
        }
    }
}
