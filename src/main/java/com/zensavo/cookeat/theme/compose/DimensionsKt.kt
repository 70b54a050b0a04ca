/*
 * Defines fixed phone and tablet Dimensions sets, with the tablet value larger in every field.
 */
@file:JvmName("DimensionsKt")

package com.zensavo.cookeat.theme.compose

import androidx.compose.ui.unit.dp

val phoneDimensions = Dimensions(
    recipeTileHeight = 275.dp,
    recipeTileHeightLong = 318.dp,
    inspirationPadding = 16.dp,
    defaultListHorizontalPadding = 16.dp,
)

val tabletDimensions = Dimensions(
    recipeTileHeight = 403.dp,
    recipeTileHeightLong = 443.dp,
    inspirationPadding = 32.dp,
    defaultListHorizontalPadding = 32.dp,
)
