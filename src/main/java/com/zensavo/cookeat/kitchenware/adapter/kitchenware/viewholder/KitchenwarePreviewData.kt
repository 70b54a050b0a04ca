/*
 * Supplies Compose preview parameters. Each KitchenwarePreviewData pairs a theme with an optional
 * domain name. The provider yields four combinations: both themes, each with no domain name and
 * with "Companion".
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * A null domainName gives the preview case without a domain name.
 */
internal data class KitchenwarePreviewData(
    val composeTheme: ComposeTheme,
    val domainName: String?
)

internal class KitchenwarePreviewDataProvider : PreviewParameterProvider<KitchenwarePreviewData> {
    override val values = sequenceOf(
        KitchenwarePreviewData(CookeatComposeTheme, null),
        KitchenwarePreviewData(CookeatComposeTheme, "Companion"),
        KitchenwarePreviewData(WmfComposeTheme, null),
        KitchenwarePreviewData(WmfComposeTheme, "Companion"),
    )
}
