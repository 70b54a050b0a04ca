/*
 * Bundles the theme, brand name and product list that one preview of the product block renders.
 */
package com.zensavo.cookeat.inspiration.block.product

import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Each field is read from the provider's entries, so every preview pairs a theme with a brand
 * label and products.
 */
internal data class ProductBlockUiPreviewData(
        val theme: ComposeTheme,
        val brandName: String,
        val products: List<LocalizedDomain>
)
