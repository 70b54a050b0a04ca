/*
 * Pairs a theme with sample text for one information card preview.
 */
package com.zensavo.modchartev2.compose.uikit.card

import com.zensavo.modchartev2.compose.model.ComposeTheme

internal data class InformationCardPreviewData(
    val theme: ComposeTheme,
    val text: String
)
