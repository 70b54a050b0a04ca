/*
 * Draws a product tile: an image, a one-line name, a one-line description and a discover button,
 * stacked in a column over a card that fills only the lower 70% of the tile, so the image rises
 * above the card's top edge. The outer box takes its size from the column's intrinsic width and
 * height, and the card stretches to fill it. The card, the button and the tile's merged
 * accessibility action all call the same onClick lambda. A preview renders the tile with themed
 * sample data.
 */
package com.zensavo.cookeat.inspiration.block.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton
import com.zensavo.modchartev2.compose.uikit.card.GSCard
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.ui.GSAsyncImageWithFit

/**
 * A product tile represents a product.
 * The layout is divided in three parts: the product image, the product description and the cta button.
 * There are two types of tile : for phone and for tablet.
 *
 * @param productName             The product name
 * @param productDescription      The product description
 * @param productUrl              The url of the product image
 * @param isTablet                To adapt the tile width for tablet
 * @param onClick                 The lambda onClick called when a user interaction occurs
 * @param modifier                The modifier to be applied to the layout.
 */
@Composable
fun ProductTile(
    productName: String,
    productDescription: String,
    productUrl: String,
    isTablet: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val discover = stringResource(id = R.string.common_discover)
    // On tablet the image is 200dp with 8dp inner padding; on phone it is 160dp with no padding.
    val imageSize: Dp = if (isTablet) 200.dp else 160.dp
    val padding: Dp = if (isTablet) 8.dp else 0.dp
    // Both text lines use this value on each side, so a 160dp image caps their width at 160 - 32 =
    // 128dp.
    val horizontalPadding = 16.dp

    // Intrinsic size allows to adjust the height if needed.
    Box(modifier = modifier
        .width(IntrinsicSize.Max)
        .height(IntrinsicSize.Max)
        .semantics(mergeDescendants = true) {
            // Merging descendants gives screen readers a single node for the whole tile; this
            // action, labelled with the discover string, calls onClick and returns true to report
            // the click as handled.
            testTag = "InspirationOtherProductsTile"
            onClick(label = discover) {
                onClick()
                true
            }

        }, contentAlignment = Alignment.BottomStart) {

        // The card is declared first so it is drawn behind the column, and it is aligned to the
        // bottom at 0.7 of the box height. Its empty semantics block removes it from the
        // accessibility tree, so it adds no second clickable node. Its content is empty, so it
        // only serves as a background.
        GSCard(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.7f)
                .align(Alignment.BottomCenter)
                .clearAndSetSemantics {
                },
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)

        ) {
        }

        // Pinned to the top-start corner; its intrinsic max width is what sets the width of the
        // outer box and so of the card.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In preview mode an accent-coloured circle of the same size and padding takes the
            // image's place, so no image is loaded.
            if (isCalledFromPreviewMode()) {
                Box(
                    modifier = Modifier
                        .size(imageSize)
                        .padding(padding)
                        .clip(CircleShape)
                        .background(AppTheme.colors.accentMain)
                )
            } else {
                // The image size in dp is converted to pixels and passed for both width and
                // height; padding comes after size, so it shrinks the drawn image inside the fixed
                // square.
                GSAsyncImageWithFit(
                    productUrl,
                    "",
                    ImageLoaderUtils.dpToPx(imageSize.value),
                    ImageLoaderUtils.dpToPx(imageSize.value),
                    true,
                    Modifier
                        .size(imageSize)
                        .semantics { testTag = "InspirationOtherProductsTileImage" }
                        .padding(padding)
                )
            }

            // The name is limited to one line and ellipsized, with its width capped at the image
            // width minus both side paddings.
            Text(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 4.dp,
                        end = horizontalPadding
                    )
                    .widthIn(max = imageSize - (horizontalPadding * 2))
                    .semantics { testTag = "InspirationOtherProductsTileTitleLabel" },
                text = productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.headline
            )


            // The description has no top padding, so it sits directly under the name, and it
            // follows the same one-line width cap.
            Text(
                modifier = Modifier
                    .padding(start = horizontalPadding, end = horizontalPadding)
                    .widthIn(max = imageSize - (horizontalPadding * 2))
                    .semantics { testTag = "InspirationOtherProductsTileSubTitleLabel" },
                text = productDescription,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.subhead
            )

            // The button's semantics are replaced by a test tag alone, so screen readers reach its
            // click only through the tile's merged action.
            GSTextButton(
                text = discover,
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp)
                    .clearAndSetSemantics {
                        testTag = "InspirationOtherProductsTileCTA"
                    }
            )
        }
    }
}

/**
 * Passing an empty productUrl works here because preview mode draws the placeholder circle and
 * never loads the URL.
 */
@Preview
@Composable
private fun ProductTilePreview(
    @PreviewParameter(ProductTilePreviewDataProvider::class) data: ProductTilePreviewData
) {
    AppTheme(theme = data.theme) {
        ProductTile(
            productName = data.productName,
            productDescription = data.productDescription,
            productUrl = "",
            isTablet = data.isTablet,
            onClick = {},
            modifier = Modifier)
    }
}
