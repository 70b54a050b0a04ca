/*
 * Holds the theme, product name, description and device form that one product tile preview
 * renders.
 */
package com.zensavo.cookeat.inspiration.block.product

import com.zensavo.modchartev2.compose.model.ComposeTheme

internal data class ProductTilePreviewData(
        val theme: ComposeTheme,
        val productName: String,
        val productDescription: String,
        val isTablet: Boolean
)
