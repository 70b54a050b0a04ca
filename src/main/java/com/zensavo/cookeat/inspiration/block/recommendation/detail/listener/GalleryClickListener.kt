/*
 * Handles clicks from a recommendation gallery, acting only on gallery recipe items. For those it
 * first asks the detail-block click listener to open the recipe, then sends an analytics card
 * event tagged with gallery and algorithm details fixed at construction. Every other item kind
 * returns without doing anything.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.listener

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailBlock
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.ActionItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.GalleryInfoItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.GalleryToDetailItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.RecipeItem.GalleryRecipeItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.RecipeItem.MixedGalleryRecipeItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.RecipeItem.SuggestionRecipeItem
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem.SubscribeItem

/**
 * The gallery id, algorithm code and version, fallback flag and maxPosition are fixed per
 * instance, so one listener describes one gallery and every event it sends carries the same
 * values.
 */
class GalleryClickListener(
    private val onClickListener: RecommendationDetailBlock.OnRecommendationDetailBlockClickListener,
    private val galleryId: String,
    private val algoCode: String,
    private val algoVersion: String,
    private val isFallback: Boolean,
    private val maxPosition: Int
) : RecommendationItemClickedListener {
    override fun onItemClicked(item: RecommendationItem, position: Int) {
        // Lists every item kind explicitly, so a new RecommendationItem subtype must be placed in
        // one of these branches.
        when (item) {
            is GalleryRecipeItem -> {
                handleClicksOnRecipe(item, position)
            }
            // Only gallery recipe clicks are handled by this listener
            is GalleryToDetailItem, GalleryInfoItem, is ActionItem, is MixedGalleryRecipeItem, is SuggestionRecipeItem, is SubscribeItem -> return
        }
    }

    /**
     * Navigation happens before logging. The caller's position is zero-based and is sent
     * one-based: the first card, at position 0, is reported as 1 out of maxPosition.
     */
    private fun handleClicksOnRecipe(recipe: GalleryRecipeItem, position: Int) {
        // Read once so the navigation call and the analytics event report the same recipe id.
        val topRecipeId = recipe.topRecipeId
        onClickListener.onRecipeClick(topRecipeId, recipe.variantId, recipe.domain.key)
        AnalyticsUtils.sendInspirationBlockRecommendationCardEvent(
            galleryId,
            algoCode,
            algoVersion,
            isFallback,
            position + 1,
            maxPosition,
            topRecipeId
        )
    }
}
