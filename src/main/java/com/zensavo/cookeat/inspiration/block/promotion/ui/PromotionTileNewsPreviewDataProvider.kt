/*
 * Supplies Compose preview inputs for the promotion tile. It holds one fixed list of two promotion
 * news items and exposes it through `values` under each of two themes. Every preview entry
 * therefore shows the same promotions and differs only by theme.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import com.zensavo.modnews.api.repository.model.sharedmodel.ResourceMedias

/**
 * Provider of promotion tile data for Compose previews.
 */
internal class PromotionTileNewsPreviewDataProvider : PreviewParameterProvider<PromotionTilePreviewData> {

    /**
     * The first item carries a badge text and one media marked main. The second has neither, so
     * previews cover both tile variants. Each title contains a line break.
     */
    private val promotions = listOf(
        News(
            "",
            "",
            type = NewsType(key = NewsType.NewsKey.PROMOTION, ""),
            title = "Achète moi vraiment !\nAchète",
            cta = "J'en profite",
            badgePromo = "Promotion d'été",
            resourceMedias = listOf(
                ResourceMedias(
                    format = "",
                    codeType = "",
                    link = "url",
                    isMain = true,
                ),
            ),
        ),
        News(
            "",
            "",
            type = NewsType(key = NewsType.NewsKey.PROMOTION, ""),
            title = "Aller achète !\nAchète",
            cta = "Aller !",
        ),
    )

    /**
     * Each read builds a new two-entry sequence, and both entries share the single `promotions`
     * list.
     */
    override val values: Sequence<PromotionTilePreviewData>
        get() = sequenceOf(
            PromotionTilePreviewData(
                theme = CookeatComposeTheme,
                promotions = promotions,
            ),
            PromotionTilePreviewData(
                theme = WmfComposeTheme,
                promotions = promotions,
            ),
        )

}
