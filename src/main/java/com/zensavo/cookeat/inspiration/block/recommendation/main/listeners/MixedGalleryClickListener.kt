/*
 * Navigation always goes to the block's click listener before the analytics call, and any other
 * kind of item falls through with no effect. maxPosition is fixed when the listener is built, so
 * every event reports that value.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.listeners

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.recommendation.main.block.RecommendationBlock
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem

/**
 * Clicks of the mixed recommendation: a recipe opens it and is counted (one-based rank out of
 * [maxPosition]); the subscribe tile opens the paywall.
 */
class MixedGalleryClickListener(
    private val onClickListener: RecommendationBlock.OnRecommendationBlockClickListener,
    private val maxPosition: Int
) : RecommendationItemClickedListener {
    override fun onItemClicked(item: RecommendationItem, position: Int) {
        when (item) {
            is RecommendationItem.RecipeItem.MixedGalleryRecipeItem -> {
                onClickListener.onMixedRecommendationRecipeClick(item.topRecipeId, item.variantId, item.domain.key)
                // The adapter position is zero-based, so the rank sent is one higher: position 2
                // in a 10-tile gallery is sent as 3 out of 10.
                AnalyticsUtils.sendInspirationBlockRecommendationCardEvent(
                    item.galleryId,
                    item.algoCode,
                    item.algoVersion,
                    item.fallback,
                    position + 1,
                    maxPosition,
                    item.topRecipeId
                )
            }
            is RecommendationItem.SubscribeItem -> {
                // The paywall callback receives the subscribe tile's asset id.
                onClickListener.onRecommendationSubscriptionClickListener(item.assetId)
                AnalyticsUtils.sendRecommendationSubscriptionCardEvent()
            }
            else -> Unit
        }
    }
}
