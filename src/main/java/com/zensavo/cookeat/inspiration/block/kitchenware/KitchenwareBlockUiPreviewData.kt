/*
 * Pairs a theme with a kitchenware list so that each preview renders one combination.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware

import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.modchartev2.compose.model.ComposeTheme

internal data class KitchenwareBlockUiPreviewData(
    val theme: ComposeTheme,
    val kitchenwares: List<KitchenwareWithDomain>
)
