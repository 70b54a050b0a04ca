/*
 * Builds the freemium tile that promotes creating your own recipe in search, in a phone and a
 * tablet size. Both public entry points call one private layout with their own spacing weights,
 * text padding and type style. The layout is placed inside FreemiumTileWithGradient, which
 * receives the subscribe callback, modifier, dark flag and accessibility text. The subscribe
 * callback goes both to that wrapper and to the inner subscribe button. Two previews render each
 * size once per theme from FreemiumTilePreviewProvider.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Shared layout behind both tiles. Only the weights, text padding and text style differ between
 * the sizes.
 */
@Composable
private fun UgcInSearchFreemiumTile(
    useDarkVersion: Boolean,
    weightValues: UgcInSearchFreemiumTileWeightValues,
    textPaddingValues: PaddingValues,
    textStyle: TextStyle,
    onClickSubscribe: () -> Unit,
    accessibilityString: String,
    modifier: Modifier = Modifier
) {
    // Arguments are passed by position, so their order must match the wrapper's parameter order.
    FreemiumTileWithGradient(
        onClickSubscribe,
        modifier,
        8.dp,
        useDarkVersion,
        accessibilityString
    ) {
        // The badge is composed before the column, so where they overlap the column draws above
        // it.
        Box(Modifier.fillMaxSize()) {
            PremiumBadge(Modifier.align(Alignment.TopEnd).padding(top = 16.dp))
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text and button are measured at their natural height first. The weighted spacers
                // and the image then split the remaining height in proportion to their weights.
                Spacer(Modifier.weight(weightValues.top))
                // Fit scales the artwork to the height its weight allows without cropping it.
                Image(
                    painter = painterResource(R.drawable.image_freemium_tile_own_recipe),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(weightValues.image)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                Spacer(Modifier.weight(weightValues.underImage))
                // The style and horizontal padding come from the size variant: 4.dp on phone,
                // 56.dp on tablet.
                Text(
                    text = stringResource(id = R.string.common_createrecipe_freemium_desc),
                    modifier =
                        Modifier.padding(textPaddingValues),
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
                Spacer(Modifier.weight(weightValues.underText))
                // Uses the same callback as the wrapper, so both paths lead to the same subscribe
                // action.
                FreemiumSubscribeTextButton(onClickSubscribe = onClickSubscribe)
                Spacer(Modifier.weight(weightValues.bottom))
            }
        }
    }
}

/**
 * Its five weights sum to 22, so a weight of 2 takes 2/22 of the leftover column height.
 */
@Composable
fun UgcInSearchFreemiumPhoneTile(
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    useDarkVersion: Boolean = AppTheme.isADarkTheme
) = UgcInSearchFreemiumTile(
    useDarkVersion,
    UgcInSearchFreemiumTileWeightValues(2f, 15f, 1f, 2f, 2f),
    PaddingValues(horizontal = 4.dp),
    AppTheme.typography.callout,
    onClickSubscribe,
    accessibilityString,
    modifier
)

/**
 * Its weights sum to 28.5, and it uses wider text padding and a larger style than the phone tile.
 */
@Composable
fun UgcInSearchFreemiumTabletTile(
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    useDarkVersion: Boolean = AppTheme.isADarkTheme
) = UgcInSearchFreemiumTile(
    useDarkVersion,
    UgcInSearchFreemiumTileWeightValues(2f, 17f, 3f, 3.25f, 3.25f),
    PaddingValues(horizontal = 56.dp),
    AppTheme.typography.title3,
    onClickSubscribe,
    accessibilityString,
    modifier
)

/**
 * The default dark flag is evaluated inside AppTheme, so it reads the theme being previewed.
 */
@Preview
@Composable
private fun UgcInSearchFreemiumPhoneTilePreview(
    @PreviewParameter(provider = FreemiumTilePreviewProvider::class)
    theme: ComposeTheme
) = AppTheme(theme = theme) {
    UgcInSearchFreemiumPhoneTile(
        onClickSubscribe = {},
        accessibilityString = ""
    )
}

/**
 * Like the phone preview, this renders once for each theme the provider supplies.
 */
@Preview
@Composable
private fun UgcInSearchFreemiumTabletTilePreview(
    @PreviewParameter(provider = FreemiumTilePreviewProvider::class)
        theme: ComposeTheme
) = AppTheme(theme = theme) {
    UgcInSearchFreemiumTabletTile(
        onClickSubscribe = {},
        accessibilityString = ""
    )
}
