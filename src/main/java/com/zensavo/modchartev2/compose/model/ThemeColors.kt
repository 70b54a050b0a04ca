package com.zensavo.modchartev2.compose.model

/**
 * Light and dark color resource palettes of a brand theme.
 */
interface ThemeColors {
    val lightColorPalette: ThemeColorPalette
    val darkColorPalette: ThemeColorPalette
}
