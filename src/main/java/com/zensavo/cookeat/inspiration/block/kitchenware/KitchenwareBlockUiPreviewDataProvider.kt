/*
 * Supplies sample data for Compose previews of the kitchenware block. One fixed list of two
 * kitchenware entries is paired with each of two themes, so each preview shows the same content in
 * a different theme.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modcore.service.core.domain.GSDomain
import java.time.LocalDateTime

internal class KitchenwareBlockUiPreviewDataProvider : PreviewParameterProvider<KitchenwareBlockUiPreviewData> {
    /**
     * Both entries have equal fields, so the block shows two matching items. LocalDateTime.MAX
     * fills the nullable creation date.
     */
    private val kitchenwares: List<KitchenwareWithDomain> = listOf(
        KitchenwareWithDomain(
            "Key",
            "Name",
            "ImageURL",
            GSDomain("", R.string.cookeo_app_name, 0),
            LocalDateTime.MAX,
            true,
            "id",
            "id",
        ),
        KitchenwareWithDomain(
            "Key",
            "Name",
            "ImageURL",
            GSDomain("", R.string.cookeo_app_name, 0),
            LocalDateTime.MAX,
            true,
            "id",
            "id",
        ),
    )

    /**
     * Builds a new sequence on each read. Compose tooling renders one preview per element, and
     * both elements share the same kitchenwares list.
     */
    override val values: Sequence<KitchenwareBlockUiPreviewData>
        get() = sequenceOf(
            KitchenwareBlockUiPreviewData(
                CookeatComposeTheme,
                kitchenwares,
            ),
            KitchenwareBlockUiPreviewData(
                WmfComposeTheme,
                kitchenwares,
            ),
        )
}
