/*
 * Feeds Compose previews of the product block: the tooling iterates the provider's values and
 * renders the block once for each entry. Two entries are built, one for each theme, with matching
 * brand names, and both share the same product list.
 */
package com.zensavo.cookeat.inspiration.block.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomainMedia
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ProductBlockUiPreviewDataProvider : PreviewParameterProvider<ProductBlockUiPreviewData> {

    /**
     * The getter builds a fresh sequence each time it is read, and it reads products only then,
     * after the constructor has initialized it.
     */
    override val values: Sequence<ProductBlockUiPreviewData>
        get() = sequenceOf(
                ProductBlockUiPreviewData(
                        theme = CookeatComposeTheme,
                        brandName = "Cookeat",
                        products = products
                ),
                ProductBlockUiPreviewData(
                        theme = WmfComposeTheme,
                        brandName = "WMF",
                        products = products
                )
        )

    /**
     * Three identical entries, each with a null third argument and one media item, so the previews
     * show a full row without varying content.
     */
    val products = listOf(
            LocalizedDomain("key", "Name", null, "Auto-Cuiseur", LocalizedDomainMedia("id", false, "key", "PHOTO", "url", "thumbnail", "DATE", false)),
            LocalizedDomain("key", "Name", null, "Auto-Cuiseur", LocalizedDomainMedia("id", false, "key", "PHOTO", "url", "thumbnail", "DATE", false)),
            LocalizedDomain("key", "Name", null, "Auto-Cuiseur", LocalizedDomainMedia("id", false, "key", "PHOTO", "url", "thumbnail", "DATE", false))
    )
}
