/*
 * Holds two resolved Compose colors as one comparable value object.
 */
package com.zensavo.cookeat.theme.compose.additional.color

import androidx.compose.ui.graphics.Color

data class CookeatAdditionalColors(
    val premiumComplementary1: Color,
    val premiumComplementary2: Color
)
