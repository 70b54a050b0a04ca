/*
 * Builds a freemium promotion tile that invites the user to subscribe for recipe recommendations,
 * with a phone variant and a tablet variant. Both public entry points call the private tile and
 * differ only in the width they add to the caller's modifier. The tile puts an image that fades
 * out towards its bottom, with a headline over it, above a subscribe button, all inside a shared
 * gradient freemium frame. Tapping the frame or the button calls the same subscribe callback. Two
 * previews render each variant inside the app theme.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Freemium tile promoting the recommendation subscription, with a link to subscribe.
 *
 * @param onClickSubscribe the function called when clicking the subscribe link.
 * @param modifier the [Modifier] to be applied to this tile.
 * @param accessibilityString an additional string to be accessibility read by TalkBack
 * @param useDarkVersion True to force dark theme.
 */
@Composable
private fun RecommendationFreemiumTile(
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    useDarkVersion: Boolean = AppTheme.isADarkTheme
) {
    // The frame gets the same callback as the inner button, so a tap anywhere on the tile leads to
    // subscription; the accessibility string and dark-mode choice are handled by the frame.
    FreemiumTileWithGradient(
        onClick = onClickSubscribe,
        modifier = modifier,
        radius = 8.dp,
        useDarkVersion = useDarkVersion,
        accessibilityString = accessibilityString
    ) {
        // Filling the whole frame lets the fractional height and weighted spacers below split the
        // tile's height.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The artwork block takes 70% of the column height, and the two spacers share the
            // remaining 30%.
            Box(Modifier.fillMaxWidth().fillMaxHeight(.7f), contentAlignment = Alignment.TopStart) {
                // The alpha gradient makes the lower part of the image fade out, so the headline
                // drawn over that area stays readable.
                Image(
                    painter = painterResource(R.drawable.image_freemium_tile_unlock_recipes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize().alphaGradient(),
                    contentScale = ContentScale.Fit,
                )
                // Declared after the image, so it is drawn on top of it, pinned to the bottom
                // centre of the 70% block.
                Text(
                    text = stringResource(R.string.common_inspiration_recommendation_freemium_unlock),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 8.dp),
                    style = AppTheme.typography.headline,
                    textAlign = TextAlign.Center,
                )
            }
            // This spacer and the one below have equal weights, so they split the leftover height
            // evenly and centre the button vertically between the artwork and the tile's bottom
            // edge.
            Spacer(Modifier.weight(1f))
            FreemiumSubscribeTextButton(onClickSubscribe = onClickSubscribe)
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun RecommendationFreemiumPhoneTile(
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    useDarkVersion: Boolean = AppTheme.isADarkTheme
) {
    // The 235 dp width is added after the caller's modifier, so the phone tile has a fixed width
    // whatever list it sits in.
    RecommendationFreemiumTile(
        onClickSubscribe = onClickSubscribe,
        modifier = modifier.width(235.dp),
        accessibilityString = accessibilityString,
        useDarkVersion = useDarkVersion
    )
}

@Composable
fun RecommendationFreemiumTabletTile(
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    useDarkVersion: Boolean = AppTheme.isADarkTheme
) {
    // The tablet tile stretches to the full width its parent offers.
    RecommendationFreemiumTile(
        onClickSubscribe = onClickSubscribe,
        modifier = modifier.fillMaxWidth(),
        accessibilityString = accessibilityString,
        useDarkVersion = useDarkVersion
    )
}

@Preview(device = Devices.PIXEL_C)
@Composable
private fun RecommendationFreemiumPhoneTilePreview(@PreviewParameter(FreemiumTilePreviewProvider::class) theme: ComposeTheme) {
    AppTheme {
        // The minimum height gives the fractional and weighted layout a real height to split in
        // the preview.
        RecommendationFreemiumPhoneTile(
            onClickSubscribe = { },
            modifier = Modifier
                .padding(16.dp)
                .defaultMinSize(minHeight = 300.dp),
            accessibilityString = "Recommendation Freemium"
        )
    }
}

@Preview(device = Devices.PHONE)
@Composable
private fun RecommendationFreemiumTabletTilePreview(@PreviewParameter(FreemiumTilePreviewProvider::class) theme: ComposeTheme) {
    AppTheme {
        // Same preview setup as above, so the two variants differ only in width.
        RecommendationFreemiumTabletTile(
            onClickSubscribe = { },
            modifier = Modifier
                .padding(16.dp)
                .defaultMinSize(minHeight = 300.dp),
            accessibilityString = "Recommendation Freemium"
        )
    }
}

/**
 * Fades the content out vertically, keeping its alpha along the given gradient stops.
 */
private fun Modifier.alphaGradient(
    vararg colorsStops: Pair<Float, Color> = listOf(
        0.5f to Color.Black,
        0.75f to Color.Black.copy(alpha = 0.3f),
        1f to Color.Transparent
    ).toTypedArray()
): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        drawContent()
        // Offscreen compositing makes DstIn apply only to this layer's own pixels. The content
        // keeps its alpha multiplied by the gradient: fully opaque down to half height, 30% at
        // three quarters, and transparent at the bottom edge. For example, an image pixel at 75%
        // of the height ends up with 30% of its alpha.
        drawRect(
            brush = Brush.verticalGradient(*colorsStops),
            blendMode = BlendMode.DstIn
        )
    }
