/*
 * Shows promotions as a horizontally swipeable row of tiles, with a row of dots underneath marking
 * the current page. PromotionPager hands each News item to PromotionTile and sends taps back
 * through onPromotionClick. It also reads the current page and page count from the shared
 * PagerState to drive PagerIndicator. A preview renders the pager under a theme and promotion list
 * taken from a preview parameter provider.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modnews.api.repository.model.sharedmodel.News

/**
 * The default pagerState takes its page count from promotions.size. A state passed in by the
 * caller must report no more pages than promotions has, because each page reads promotions[index]
 * directly.
 */
@Composable
fun PromotionPager(
    promotions: List<News>,
    onPromotionClick: (News) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    pagerState: PagerState = rememberPagerState { promotions.size }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = contentPadding,
            pageSpacing = 8.dp,
        ) { index: Int ->
            promotions[index].let {
                PromotionTile(it, { onPromotionClick(it) }, Modifier.fillMaxWidth())
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With an empty list the dots are skipped, but the 16dp spacer above still takes up space.
        if (promotions.isNotEmpty()) {
            PagerIndicator(pagerState.currentPage, pagerState.pageCount)
        }
    }
}

@Composable
private fun PagerIndicator(currentPage: Int, pageCount: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Draws one 8dp circle per page. For example, with currentPage 1 and pageCount 3, only the
        // second circle gets the accent colour.
        repeat(pageCount) { i: Int ->
            val color = if (currentPage == i) AppTheme.colors.accentMain else AppTheme.colors.contentLight
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PromotionPagerPreview(
    @PreviewParameter(PromotionPagerPreviewDataProvider::class)
    data: PromotionPagerPreviewData
) =
    AppTheme(theme = data.theme) {
        // The click handler does nothing, so taps in the preview have no effect.
        PromotionPager(data.promotions, { })
    }

/**
 * Carries one theme and promotion list for each preview variant.
 */
internal data class PromotionPagerPreviewData(
    val theme: ComposeTheme,
    val promotions: List<News>
)
