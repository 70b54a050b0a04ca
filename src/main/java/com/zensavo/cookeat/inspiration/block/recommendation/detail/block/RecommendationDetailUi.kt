/*
 * Renders the recommendation detail block: createViewHolder inflates the detail layout and gives
 * the holder the header settings (title, subtitle, icon, fallback title, appliance-logo flag) and
 * the hidden tile features, while bind supplies the item list, tile width and listeners. After
 * each bind it reports display through the optional lifecycle listener.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.lifecycle.BlockLifecycleListener
import com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter.RecommendationDetailViewHolder
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class RecommendationDetailUi(override val uniqueId: Int,
                             private val isTablet: Boolean,
                             private val screenWidth: Int,
                             private val title: Int,
                             private val subTitle: Int,
                             private val icon: Int,
                             private val fallbackTitle: Int,
                             private val showApplianceLogo: Boolean,
                             private val recommendations: List<RecommendationItem>,
                             private val galleryId: String,
                             private val blockLifecycleListener: BlockLifecycleListener?,
                             private val listener: RecommendationItemClickedListener,
                             private val showBottomSheetListener: ShowBottomSheetListener,
                             private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_inspiration_recommendation_detail, parent, false)
        // Header values are given only once here, so rebinding the holder does not change them.
        return RecommendationDetailViewHolder(title, subTitle, icon, fallbackTitle, showApplianceLogo, view, recipeTileFeaturesToHide)
    }

    override fun bind(holder: BlockViewHolder) {
        // Tile width is computed at bind time from the holder's context, isTablet and screenWidth,
        // so it is worked out again on every bind.
        val desiredWidth = TileUtils.getInspirationTileWidth(holder.itemView.context, isTablet, screenWidth)
        (holder as RecommendationDetailViewHolder).bind(recommendations, galleryId, desiredWidth, listener, showBottomSheetListener)
        // Runs after the holder is bound and only when a listener was given; since it fires on
        // every bind, one block can send the RecommendationDetailBlock tracking event several
        // times.
        blockLifecycleListener?.onDisplay()
    }

}
