package com.zensavo.cookeat.inspiration.block.recommendation.main.listeners

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.recommendation.main.block.RecommendationBlock

/**
 * Opens the list of all the recommendations, from the block's subtitle or its last tile.
 */
class RecommendationRedirectionToDetailClickListener(
    private val onClickListener: RecommendationBlock.OnRecommendationBlockClickListener
) {
    fun onClicked(onSubtitle: Boolean) {
        onClickListener.onRecommendationRecipeClick()
        AnalyticsUtils.sendRedirectionToRecommendationDetailClickListener(onSubtitle)
    }
}
