/*
 * Feeds a horizontal row of recommendation tiles. setItems stores the list, gallery id, tile width
 * and both listeners, then refreshes the whole row. getItemViewType sorts each item into a recipe
 * tile or a fallback info tile, onCreateViewHolder inflates the matching layout at the stored
 * width, and onBindViewHolder passes the item and the stored state to that holder. Recipe holders
 * have their image loading cancelled when they are recycled.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile

class RecommendationDetailBlockItemsAdapter(
    private val fallBackTitle: Int,
    private val showApplianceLogo: Boolean,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setItems runs, so getItemCount is 0 and no bind reads the lateinit fields below
     * before they are set.
     */
    private var items: List<RecommendationItem> = listOf()
    private lateinit var galleryId: String
    /**
     * Stays -1 until setItems supplies a width. It is read only when a holder is created, so each
     * holder keeps the width it was inflated with.
     */
    private var tileSize: Int = -1

    private lateinit var recommendationItemClickedListener: RecommendationItemClickedListener
    private lateinit var mShowBottomSheetListener: ShowBottomSheetListener

    fun setItems(
        items: List<RecommendationItem>,
        galleryId: String,
        tileWidth: Int,
        listener: RecommendationItemClickedListener,
        showBottomSheetListener: ShowBottomSheetListener
    ){
        this.items = items
        this.galleryId = galleryId
        this.recommendationItemClickedListener = listener
        this.mShowBottomSheetListener = showBottomSheetListener
        this.tileSize = tileWidth

        // Rebinds every position, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            // Matches the 0 that getItemViewType returns; every other type, here -1, falls to the
            // fallback layout.
            0 -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_list_recommendation_detail_block, viewGroup,
                    false
                )
                itemView.setWidth(tileSize)
                RecommendationDetailBlockItemsViewHolder(
                    itemView,
                    showApplianceLogo
                )
            }
            else -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_list_recommendation_info, viewGroup,
                    false
                )
                itemView.setWidth(tileSize)
                RecommendationDetailFallbackViewHolder(itemView)
            }
        }

    override fun getItemCount(): Int = items.size

    // 0 for gallery recipe tiles, -1 for the fallback info tile
    override fun getItemViewType(position: Int): Int =
        if (items[position] is RecommendationItem.RecipeItem.GalleryRecipeItem)
            0
        else
            -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> {
                // The holder type check skips binding when a holder of the other kind arrives for
                // this position.
                if (holder is RecommendationDetailBlockItemsViewHolder) {
                    // The cast relies on type 0 being returned only for GalleryRecipeItem entries.
                    val item = items[position] as RecommendationItem.RecipeItem
                    holder.bind(
                        item,
                        galleryId,
                        position,
                        recommendationItemClickedListener,
                        mShowBottomSheetListener,
                        recipeTileFeaturesToHide
                    )
                }
            }
            else -> {
                if (holder is RecommendationDetailFallbackViewHolder) {
                    // Every fallback tile shows the same string resource given at construction,
                    // whatever the item holds.
                    holder.bind(fallBackTitle)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RecommendationDetailBlockItemsViewHolder) {
            // Stops the tile's image loading before the holder is reused for another position.
            holder.recycle()
        }
    }
}
