/*
 * Pairs a theme with the promotions to render. Each instance feeds one preview rendering.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News

internal data class PromotionListPreviewData(
    val theme: ComposeTheme,
    val promotions: List<News>,
)
