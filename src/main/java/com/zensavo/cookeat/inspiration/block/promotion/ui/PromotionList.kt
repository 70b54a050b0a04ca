/*
 * Shows promotion news items in a horizontally scrolling row of fixed-width tiles and hands the
 * tapped item to the caller's callback. The preview renders the same list once for each theme the
 * preview data provider supplies.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News

/**
 * Promotion list
 *
 * @param promotions List of promotions to display
 * @param onPromotionClick Callback called when a promotion is clicked
 */
@Composable
fun PromotionList(
    promotions: List<News>,
    onPromotionClick: (News) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The caller's modifier and padding apply to the whole row. Arrangement.spacedBy puts 8 dp
    // between neighbouring tiles but adds none before the first tile or after the last.
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so items are tracked by position. Each tile is fixed at 400 dp wide
        // whatever the screen width. Its click lambda captures its own promotion, so the callback
        // gets that item. An empty list gives an empty row.
        items(promotions) { promotion ->
            PromotionTile(
                promotion = promotion,
                onClick = { onPromotionClick(promotion) },
                modifier = Modifier.width(400.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PromotionListPreview(
    @PreviewParameter(PromotionListNewsPreviewDataProvider::class) data: PromotionListPreviewData,
) {
    // The theme comes from the preview data, so there is one rendering per provider value. Clicks
    // do nothing here.
    AppTheme(theme = data.theme) {
        PromotionList(
            promotions = data.promotions,
            onPromotionClick = { }
        )
    }
}
