package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.uikit.card.GSOutlinedCard

/**
 * Freemium tile with a background of the color of the premium complementary 1 at 10% opacity. Contains an outlined card
 * of the color of premium complementary 1.
 * @param onClick Click action for the tile
 * @param modifier to be applied to the layout of this freemium tile
 * @param radius Corner radius of the tile. Set to 16dp by default
 * @param containerColor The color of the background
 * @param accessibilityString The accessibility description of the tile
 * @param content Content of the tile. A composable with [BoxScope] as a scope, to be able to use the align modifier
 */
@Composable
fun FreemiumTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    radius: Dp = 16.dp,
    containerColor: Color = AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0.1f),
    accessibilityString: String,
    content: @Composable BoxScope.() -> Unit,
) {
    // The container color is translucent by default, so the tile shows whatever lies behind the
    // card, tinted.
    GSOutlinedCard(
        onClick = onClick,
        modifier = modifier.clearAndSetSemantics {
            // Clears the semantics of the card and of everything inside it, so any text in content
            // is never announced on its own and screen readers only read this description.
            contentDescription = accessibilityString
        },
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.outlinedCardColors(
            containerColor = containerColor,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.additionalColors.premiumComplementary1,
        ),
    ) {
        // Filling the whole card gives content the full tile area to place itself in with the
        // align modifier.
        Box(
            modifier = Modifier.fillMaxSize(),
            content = content,
        )
    }
}

/**
 * Freemium gradient tile. Contains an outlined card of the color of premium complementary 1.
 * @param onClick Click action for the tile
 * @param modifier to be applied to the layout of this freemium tile
 * @param radius Corner radius of the tile. Set to 16dp by default
 * @param useDarkVersion If set to true: use the darkest variant of the background gradient. Otherwise, the lightest one.
 * By default corresponding to the current theme.
 * @param accessibilityString The accessibility description of the tile
 * @param content Content of the tile. A composable with [BoxScope] as a scope, to be able to use the align modifier
 */
@Composable
fun FreemiumTileWithGradient(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    radius: Dp = 16.dp,
    useDarkVersion: Boolean = AppTheme.isADarkTheme,
    accessibilityString: String,
    content: @Composable BoxScope.() -> Unit,
) {
    // Brush.verticalGradient runs top to bottom. The dark version fades from 10% opacity at the
    // top to fully transparent at the bottom. The light version goes the other way, from 5% at the
    // top to 20% at the bottom.
    val colors = if (useDarkVersion) {
        listOf(
            AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0.1f),
            AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0f),
        )
    } else {
        listOf(
            AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0.05f),
            AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0.2f),
        )
    }
    // Builds only the brush and delegates the card itself to the brush overload.
    FreemiumTileWithGradient(
        onClick = onClick,
        brush = Brush.verticalGradient(colors),
        modifier = modifier,
        radius = radius,
        accessibilityString = accessibilityString,
        content = content,
    )
}

/**
 * Freemium gradient tile. Contains an outlined card of the color of premium complementary 1.
 * @param onClick Click action for the tile
 * @param brush Brush to apply to the background
 * @param modifier to be applied to the layout of this freemium tile
 * @param radius Corner radius of the tile. Set to 16dp by default
 * @param accessibilityString The accessibility description of the tile
 * @param content Content of the tile. A composable with [BoxScope] as a scope, to be able to use the align modifier
 */
@Composable
fun FreemiumTileWithGradient(
    onClick: () -> Unit,
    brush: Brush,
    modifier: Modifier = Modifier,
    radius: Dp = 16.dp,
    accessibilityString: String,
    content: @Composable BoxScope.() -> Unit,
) {
    // The gradient is drawn over backgroundMain, so its low-alpha colors tint the theme background
    // rather than the content behind the tile.
    OutlinedCard(
        onClick = onClick,
        modifier = modifier.clearAndSetSemantics {
            contentDescription = accessibilityString
        },
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.outlinedCardColors(
            containerColor = AppTheme.colors.backgroundMain,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.additionalColors.premiumComplementary1,
        ),
    ) {
        // The card clips its content to its shape, so the brush follows the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush),
            content = content,
        )
    }
}

@Preview
@Composable
private fun FreemiumTilePreview() {
    AppTheme(theme = WmfComposeTheme) {
        FreemiumTile(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
            onClick = { },
            accessibilityString = "",
        ) { }
    }
}

/**
 * Renders once per theme from FreemiumTilePreviewProvider. useDarkVersion follows that theme's
 * isADarkTheme, so both gradients are shown.
 */
@Preview
@Composable
private fun FreemiumTileWithGradientPreview(
    @PreviewParameter(FreemiumTilePreviewProvider::class) theme: ComposeTheme,
) {
    AppTheme(
        theme = theme,
    ) {
        FreemiumTileWithGradient(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
            onClick = { },
            accessibilityString = "",
        ) { }
    }
}
