/*
 * Draws a freemium promotion tile for the recipe notebook in two fixed sizes, one for phones and
 * one for tablets. Both public functions pass their own image, padding, spacer height and size to
 * one private builder. The builder lays a tinted, blurred background image under a centred
 * headline, a spacer and a subscribe button. By default the tint follows the app's dark-theme
 * flag, and one click callback serves both the whole tile and its button.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Shared layout for both tile sizes, so only the size values differ between phone and tablet.
 * Because modifier comes before useDarkVersion in this signature, the public wrappers must pass
 * their positional arguments in this order.
 */
@Composable
private fun NotebookFreemiumTile(
    @DrawableRes imageResource: Int,
    contentPaddingValues: PaddingValues,
    contentSpacerHeight: Dp,
    modifier: Modifier = Modifier,
    useDarkVersion: Boolean = AppTheme.isADarkTheme,
    accessibilityString: String,
    onClickSubscribe: () -> Unit
) {
    FreemiumTile(
        onClick = onClickSubscribe,
        modifier = modifier,
        radius = 8.dp,
        containerColor = AppTheme.colors.backgroundMain,
        accessibilityString = accessibilityString,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The 40.dp bottom padding stops the image short of the tile's bottom edge, leaving
            // that strip in the container's backgroundMain colour.
            BlurredImage(
                drawableRes = imageResource,
                contentDescription = null,
                modifier = Modifier
                        .matchParentSize()
                        .padding(bottom = 40.dp),
                colorFilter = if (useDarkVersion) {
                    ColorFilter.tint(
                        color = Color.Black.copy(alpha = 0.5f),
                        blendMode = BlendMode.Darken,
                    )
                } else {
                    ColorFilter.tint(
                        color = Color.White.copy(alpha = 0.5f),
                        blendMode = BlendMode.Lighten,
                    )
                }
            )
        }
        // This Column comes after the Box, so it is drawn on top of the image.
        // align(Alignment.Center) takes a two-axis Alignment, which Compose only allows inside a
        // BoxScope, so FreemiumTile's content lambda must give a Box scope.
        Column(
            modifier = Modifier
                    .padding(contentPaddingValues)
                    .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.common_myuniverse_myrecipes_notebook_freemium_title),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )

            Spacer(modifier = Modifier.height(contentSpacerHeight))

            // The button gets the same callback as the tile's onClick, so a tap on either starts
            // the same subscribe action.
            FreemiumSubscribePrimaryButton(
                onClickSubscribe = onClickSubscribe,
            )
        }
    }
}

@Composable
fun NotebookFreemiumPhoneTile(
    useDarkVersion: Boolean = AppTheme.isADarkTheme,
    accessibilityString: String,
    onClickSubscribe: () -> Unit
) {
    // Phone size is 165×186 dp with 24.dp of vertical padding and a 16.dp gap between headline and
    // button.
    NotebookFreemiumTile(
        R.drawable.image_freemium_tile_notebook,
        PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
        16.dp,
        Modifier
            .width(165.dp)
            .height(186.dp),
        useDarkVersion,
        accessibilityString,
        onClickSubscribe
    )
}

@Composable
fun NotebookFreemiumTabletTile(
    useDarkVersion: Boolean = AppTheme.isADarkTheme,
    accessibilityString: String,
    onClickSubscribe: () -> Unit
) {
    // Tablet size is 310×240 dp. The larger 54.dp vertical padding and 24.dp gap centre the
    // content inside the taller tile.
    NotebookFreemiumTile(
        R.drawable.image_freemium_tile_notebook_tablet,
        PaddingValues(
            horizontal = 16.dp,
            vertical = 54.dp,
        ),
        24.dp,
        Modifier
            .width(310.dp)
            .height(240.dp),
        useDarkVersion,
        accessibilityString,
        onClickSubscribe
    )
}

/**
 * Renders the phone tile inside AppTheme with placeholder accessibility text and a no-op click.
 */
@Preview
@Composable
fun NotebookFreemiumPhoneTilePreview(
    @PreviewParameter(FreemiumTilePreviewProvider::class) theme: ComposeTheme
) {
    AppTheme {
        NotebookFreemiumPhoneTile(accessibilityString = "Accessibility", onClickSubscribe = {})
    }
}

@Preview
@Composable
fun NotebookFreemiumTabletTilePreview(
    @PreviewParameter(FreemiumTilePreviewProvider::class) theme: ComposeTheme
) {
    AppTheme {
        NotebookFreemiumTabletTile(accessibilityString = "Accessibility", onClickSubscribe = {})
    }
}
