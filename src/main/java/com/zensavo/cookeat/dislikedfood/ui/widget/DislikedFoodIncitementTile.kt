/*
 * Builds a tile inviting the user to set cooking preferences by handing fixed title and subtitle
 * strings, an illustration and the caller's click and close options to the shared ComposableTile.
 * Three previews render it under two app themes, one with the close button shown.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.ComposableTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme

/**
 * showCloseButton and onClickClose go to ComposableTile unchanged, and nothing here checks that a
 * close handler comes with showCloseButton = true.
 */
@Composable
fun DislikedFoodIncitementTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = false,
    onClickClose: (() -> Unit)? = null
) {
    // The test tag is added after the caller's modifier, so UI tests can find the tile as
    // "CommonDislikedFoodIncitementTile" whatever modifier is passed. The illustration goes
    // beside the texts.
    ComposableTile(
        title = stringResource(R.string.common_myprofile_cooking_preferences_tile_title),
        subtitle = stringResource(R.string.common_myprofile_cooking_preferences_tile_subtitle),
        onClick = onClick,
        modifier = modifier.testTag("CommonDislikedFoodIncitementTile"),
        onClickClose = onClickClose,
        showCloseButton = showCloseButton,
        content = DislikedFoodIncitementTileIllustration
    )
}

@Preview
@Composable
fun DislikedFoodLoginIncitementTileCookeatPreview() {
    // Renders the tile with default arguments under CookeatComposeTheme, so the close button is
    // off.
    AppTheme(theme = CookeatComposeTheme) {
        DislikedFoodIncitementTile({})
    }
}

@Preview
@Composable
fun DislikedFoodLoginIncitementTileCloseButtonPreview() {
    // Same theme, with the close button on and no-op handlers for both clicks.
    AppTheme(theme = CookeatComposeTheme) {
        DislikedFoodIncitementTile(
            onClick = {}, showCloseButton = true,
            onClickClose = {}
        )
    }
}

@Preview
@Composable
fun DislikedFoodLoginIncitementTileWmfPreview() {
    // The default tile again, under WmfComposeTheme, so the two themes can be compared.
    AppTheme(theme = WmfComposeTheme) {
        DislikedFoodIncitementTile({})
    }
}
