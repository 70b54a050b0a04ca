/*
 * Renders a clickable kitchenware card of fixed width, showing an image, the item name, an
 * optional domain name and a discover button. The card and the button both call the same onClick.
 * The whole card gets one accessibility description built from the name and the domain, and each
 * inner element gets its own test tag from the constants at the end. In preview mode a blue
 * placeholder box replaces the network image. The preview function draws the tile in AppTheme,
 * using data from a preview parameter provider.
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton
import com.zensavo.modchartev2.compose.uikit.card.GSCard
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.ui.GSAsyncImageWithFit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KitchenwareTile(
    name: String,
    kitchenwareUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    domainName: String? = null
) {
    // The description is the name alone when domainName is null, otherwise "name, domain"; e.g.
    // name "Pan" and domain "Shop" give "Pan, Shop". An empty domain string still appends ", ".
    val contentDesc = buildString {
        append(name)
        if (domainName != null) append(", $domainName")
    }
    // Semantics come before padding and size, so the description and the tag cover the whole card.
    // The minimum height of 124dp lets the card grow when the text is taller, while the width
    // stays fixed at 280dp.
    GSCard(
        modifier = modifier
            .semantics {
                contentDescription = contentDesc
                testTag = kitchenwareTileTag
            }
            .padding(top = 0.dp, bottom = 4.dp)
            .heightIn(min = 124.dp)
            .width(280.dp),
        onClick = onClick,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 4.dp
        )
    ) {
        // Bottom alignment keeps the 100dp image level with the lower edge when the text column is
        // taller than the image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Bottom) {
            // The preview passes an empty URL, so a fixed-size box stands in for the loader and
            // keeps the layout the same.
            if (isCalledFromPreviewMode()) {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background (Color.Blue)
                )
            } else {
                // The decode size is 100dp converted to pixels, matching the 100dp on-screen size.
                // The empty contentDescription leaves the image unlabelled; the card-level
                // description already carries the name.
                GSAsyncImageWithFit(
                    data = kitchenwareUrl,
                    width = ImageLoaderUtils.dpToPx(100f),
                    height = ImageLoaderUtils.dpToPx(100f),
                    isJpegFormat = true,
                    contentDescription = "",
                    modifier = Modifier
                        .size(100.dp)
                        .semantics(mergeDescendants = false) { testTag = kitchenwareTileImageTag }
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { testTag = kitchenwareTileTitleTag },
                    style = AppTheme.typography.headline,
                )
                // The domain label is composed only when domainName is non-null, so the column
                // holds just the title and the button otherwise.
                domainName?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { testTag = kitchenwareTileDomainNameTag },
                        style = AppTheme.typography.subhead
                    )
                }
                // Turning off minimum interactive size enforcement lets the zero-padding button
                // keep its compact size instead of being enlarged to the minimum touch target.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    GSTextButton(
                        text = stringResource(R.string.common_discover),
                        modifier = Modifier.padding(top = 4.dp)
                            .semantics(mergeDescendants = false) { testTag = kitchenwareTileButtonTag },
                        onClick = onClick,
                        contentPadding = PaddingValues(0.dp)
                    )
                }
            }
        }
    }
}

/**
 * The preview is drawn once per entry from the data provider, in light and dark variants, each
 * with its own theme and domain name.
 */
@Composable
@PreviewLightDark
private fun KitchenwareTilePreview(@PreviewParameter(KitchenwarePreviewDataProvider::class) data: KitchenwarePreviewData) {
    AppTheme(theme = data.composeTheme) {
        KitchenwareTile(
            name = "Kitchenware Test",
            kitchenwareUrl = "",
            onClick = {},
            domainName = data.domainName
        )
    }
}

/**
 * These strings are the test tags set in the semantics blocks above. Changing a value breaks any
 * lookup that finds the element by that exact string.
 */
private const val kitchenwareTileTag = "CommonKitchenwareTile"
private const val kitchenwareTileImageTag = "CommonKitchenwareTileImage"
private const val kitchenwareTileTitleTag = "CommonKitchenwareTileTitleLabel"
private const val kitchenwareTileDomainNameTag = "CommonKitchenwareTileProductLabel"
private const val kitchenwareTileButtonTag = "CommonKitchenwareTileCTA"
