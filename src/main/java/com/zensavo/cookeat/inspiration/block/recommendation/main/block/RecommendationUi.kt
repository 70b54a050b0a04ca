/*
 * Holds a recommendation block's data and drives RecommendationViewHolder from it.
 * createViewHolder inflates the recommendation layout and fixes the logo and hidden-feature
 * settings on the new holder. bind computes the tile width, forwards the items, flags and
 * listeners to the holder, and then notifies the lifecycle listener. compare tells the block list
 * whether two blocks show the same content.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.lifecycle.BlockLifecycleListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.adapter.RecommendationViewHolder
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationRedirectionToDetailClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class RecommendationUi(
        override val uniqueId: Int,
        private val showApplianceLogo: Boolean,
        private val recommendation: List<RecommendationItem>,
        private val canLoadRecommendation: Boolean,
        private val isFallback: Boolean,
        private val isTablet: Boolean,
        private val screenWidth: Int,
        private val blockLifecycleListener: BlockLifecycleListener?,
        private val recommendationItemClickedListener: RecommendationItemClickedListener,
        private val showBottomSheetListener: ShowBottomSheetListener,
        private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>,
        private val recommendationRedirectionToDetailClickListener: RecommendationRedirectionToDetailClickListener? = null,
        ) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        // The holder keeps these two settings from creation onward; a later bind of a different
        // RecommendationUi into the same holder does not change them.
        return RecommendationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_recommendation, parent, false), showApplianceLogo = showApplianceLogo, recipeTileFeaturesToHide = recipeTileFeaturesToHide)
    }

    override fun bind(holder: BlockViewHolder) {
        // The width is recomputed on every bind from the screen width, the tablet flag and the
        // number of items. A block with a different item count can therefore get a different tile
        // width.
        val tileWidth = TileUtils.getInspirationTileWidth(holder.itemView.context, isTablet, screenWidth, numTiles = recommendation.size)
        (holder as RecommendationViewHolder).bind(recommendation, tileWidth, canLoadRecommendation, isFallback, isTablet,
                recommendationItemClickedListener, recommendationRedirectionToDetailClickListener, showBottomSheetListener)
        // Fires after every bind, so it runs again each time the holder is rebound and not only on
        // first display; a null listener skips it.
        blockLifecycleListener?.onDisplay()
    }

    override fun compare(other: BlockUi): Boolean {
        // Blocks match only when they have the same uniqueId and element-wise equal recommendation
        // lists. The flags, screen width and listeners are not compared, so two blocks that differ
        // only in those count as the same.
        return other is RecommendationUi && uniqueId == other.uniqueId && recommendation == other.recommendation
    }
}
