/*
 * Shows a recommendation block: a title, subtitle and icon from resource ids given at
 * construction, above a horizontal list of recipe tiles. Each holder owns one
 * RecommendationDetailBlockItemsAdapter, built from the fallback title, the logo flag and the tile
 * features to hide. bind passes the recommendations, gallery id, tile width and listeners to that
 * adapter and attaches it to the inner RecyclerView.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator

class RecommendationDetailViewHolder(
    private val title: Int,
    private val subTitle: Int,
    private val icon: Int,
    private val fallBackTitle: Int,
    showApplianceLogo: Boolean,
    itemView: View,
    recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : BlockViewHolder(itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_block_recommendation_detail_title)
    private val tvSubTitle: TextView = itemView.findViewById(R.id.tv_block_recommendation_detail_subtitle)
    private val ivIcon: ImageView = itemView.findViewById(R.id.iv_block_recommendation_detail_icon)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_block_recommendation_detail)
    private val itemAdapter = RecommendationDetailBlockItemsAdapter(fallBackTitle, showApplianceLogo, recipeTileFeaturesToHide)

    /**
     * The layout manager and spacing decoration are set only once, here. Adding the decoration in
     * bind would stack another spacing on each rebind.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL,
            false)
        recyclerView.addItemDecoration(HorizontalSpaceItemDecorator())
    }

    internal fun bind(
        recommendations: List<RecommendationItem>,
        galleryId: String,
        tileWidth: Int,
        recommendationItemClickedListener: RecommendationItemClickedListener,
        showBottomSheetListener: ShowBottomSheetListener
    ) {
        val context = itemView.context
        tvTitle.text = context.getString(title)
        tvSubTitle.text = context.getString(subTitle)
        ivIcon.setImageResource(icon)
        // Items are stored before the adapter is attached, so on the first bind the inner list
        // lays out with the items, width and listeners already set.
        itemAdapter.setItems(recommendations, galleryId, tileWidth, recommendationItemClickedListener, showBottomSheetListener)
        recyclerView.adapter = itemAdapter
    }
}
