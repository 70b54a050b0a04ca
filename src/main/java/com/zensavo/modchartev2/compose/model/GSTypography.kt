/*
 * Bundles ten Compose TextStyle values, one per text role from title1 through caption2, into one
 * data class compared by value.
 */
package com.zensavo.modchartev2.compose.model

import androidx.compose.ui.text.TextStyle

public data class GSTypography(
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,

    val headline: TextStyle,
    val body: TextStyle,
    val callout: TextStyle,
    val subhead: TextStyle,
    val footnote: TextStyle,
    val caption: TextStyle,
    val caption2: TextStyle
)
