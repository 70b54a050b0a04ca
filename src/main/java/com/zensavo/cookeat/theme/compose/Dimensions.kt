/*
 * Groups the size values, in density-independent pixels, that vary by screen class.
 */
package com.zensavo.cookeat.theme.compose

import androidx.compose.ui.unit.Dp

data class Dimensions(
    val recipeTileHeight: Dp,
    val recipeTileHeightLong: Dp,
    val inspirationPadding: Dp,
    val defaultListHorizontalPadding: Dp,
)
