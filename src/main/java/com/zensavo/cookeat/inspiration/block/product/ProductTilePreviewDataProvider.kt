/*
 * Supplies product tile previews by crossing the two themes with phone and tablet layouts. Compose
 * tooling iterates the provider's values and renders the tile once for each of the four entries.
 * The name is the same in every entry, so only theme, layout and description length differ.
 */
package com.zensavo.cookeat.inspiration.block.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ProductTilePreviewDataProvider : PreviewParameterProvider<ProductTilePreviewData> {
    /**
     * Each of the two themes appears once with isTablet false and once with true; only the first
     * Cookeat phone entry has a much longer description than the other three.
     */
    override val values: Sequence<ProductTilePreviewData>
        get() = sequenceOf(
                ProductTilePreviewData(
                        theme = CookeatComposeTheme,
                        productName = "Cookeo",
                        productDescription = "Multi-Cuiseur extrêmement long que je ne saurai écrire",
                        isTablet = false
                ),
                ProductTilePreviewData(
                        theme = CookeatComposeTheme,
                        productName = "Cookeo",
                        productDescription = "Multi-Cuiseur",
                        isTablet = true
                ),
                ProductTilePreviewData(
                        theme = WmfComposeTheme,
                        productName = "Cookeo",
                        productDescription = "Multi-Cuiseur",
                        isTablet = false
                ),
                ProductTilePreviewData(
                        theme = WmfComposeTheme,
                        productName = "Cookeo",
                        productDescription = "Multi-Cuiseur",
                        isTablet = true
                )
        )
}
