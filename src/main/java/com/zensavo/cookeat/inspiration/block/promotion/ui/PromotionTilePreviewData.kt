package com.zensavo.cookeat.inspiration.block.promotion.ui

import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News

/**
 * Data used to display promotion tile in Compose previews.
 */
internal data class PromotionTilePreviewData(
    val theme: ComposeTheme,
    val promotions: List<News>,
)
