/*
 * Supplies preview inputs: a fixed pair of promotion news items, shown once under each of two
 * themes. The list is built once per provider instance and shared by both values, so both previews
 * show the same content.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType.NewsKey
import com.zensavo.modnews.api.repository.model.sharedmodel.ResourceMedias

internal class PromotionListNewsPreviewDataProvider : PreviewParameterProvider<PromotionListPreviewData> {
    /**
     * The first item has a media entry, a call-to-action and a promo badge. The second has only a
     * title and a call-to-action, so the previews cover items with and without the optional
     * fields. Both titles contain a line break.
     */
    private val promotions = listOf(
        News(
            "",
            "",
            title = "Achète moi !\nAchète",
            type = NewsType(NewsKey.PROMOTION, ""),
            resourceMedias = listOf(
                ResourceMedias(
                    usage = "",
                    url = "url",
                    manual = true,
                    remoteId = ""
                )
            ),
            cta = "J'en profite",
            badgePromo = "Promotion d'été"
        ),
        News(
            "",
            "",
            title = "Aller achète !\nAchète",
            type = NewsType(NewsKey.PROMOTION, ""),
            cta = "Aller !",
        )
    )

    /**
     * This getter builds a new two-entry sequence on each read, one entry per theme. The preview
     * tooling renders PromotionListPreview once for each entry.
     */
    override val values: Sequence<PromotionListPreviewData>
        get() = sequenceOf(
            PromotionListPreviewData(theme = CookeatComposeTheme, promotions = promotions),
            PromotionListPreviewData(theme = WmfComposeTheme, promotions = promotions),
        )
}
