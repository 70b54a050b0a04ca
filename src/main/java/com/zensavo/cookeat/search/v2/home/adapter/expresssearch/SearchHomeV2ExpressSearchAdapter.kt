/*
 * Shows the express search tiles in a grid cell layout, in the order setItems received them. Each
 * bind takes the title, image and click target from the item's kind. The three fixed tiles use
 * local drawables and each has its own listener method. A theme tile loads its remote image and
 * hands the theme back on click. The list is replaced wholesale on each update.
 */
package com.zensavo.cookeat.search.v2.home.adapter.expresssearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemImageCellGridBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.search.v2.home.adapter.expresssearch.model.SearchHomeV2ExpressSearchAdapterItem
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * The express search row of the search home: shortcuts and catalogue themes.
 */
class SearchHomeV2ExpressSearchAdapter(
    private val clickListener: OnClickListener,
    private val searchRecipesIllustration: SearchRecipesIllustration
) : RecyclerView.Adapter<SearchHomeV2ExpressSearchAdapter.ViewHolder>() {

    /**
     * Backing list, read by position in onBindViewHolder; only setItems changes it.
     */
    private val items = mutableListOf<SearchHomeV2ExpressSearchAdapterItem>()

    /**
     * Implemented by the screen; each fixed tile has its own method, and theme tiles share one
     * that receives the tapped theme.
     */
    interface OnClickListener {
        fun onNotebookClick()

        fun onBasicPreparationClick()

        fun onAllPacksClick()

        fun onExpressSearchTileClick(item: SearchHomeV2ExpressSearchAdapterItem.Theme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemImageCellGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A stale position past the end leaves the holder unbound instead of throwing.
        val item = items.getOrNull(position) ?: return
        val context = holder.itemView.context
        // Exhaustive over the sealed item class, so adding a tile kind forces a branch here.
        when (item) {
            SearchHomeV2ExpressSearchAdapterItem.Notebook ->
                holder.bind(context.getString(R.string.common_notebook_title), searchRecipesIllustration.expressSearchNotebookResId) {
                    clickListener.onNotebookClick()
                }
            SearchHomeV2ExpressSearchAdapterItem.BasicPreparation ->
                holder.bind(context.getString(R.string.common_basic_preparation), searchRecipesIllustration.cookingGuideTileResId) {
                    clickListener.onBasicPreparationClick()
                }
            SearchHomeV2ExpressSearchAdapterItem.Packs ->
                holder.bind(context.getString(R.string.common_all_packs), R.drawable.ic_search_home_v2_packs_tile) {
                    clickListener.onAllPacksClick()
                }
            is SearchHomeV2ExpressSearchAdapterItem.Theme ->
                holder.bindTheme(item) { clickListener.onExpressSearchTileClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the elements, so later changes to newItems don't reach the adapter, then redraws
     * every row; no diffing is done and order is not used for sorting.
     */
    fun setItems(newItems: List<SearchHomeV2ExpressSearchAdapterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ViewHolder(private val viewBinding: ItemImageCellGridBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(title: String, imageResId: Int, onClick: () -> Unit) {
            viewBinding.tvTitle.text = title
            viewBinding.ivBackground.setImageResource(imageResId)
            // Set on every bind so a recycled holder calls the current item's action.
            itemView.setOnClickListenerWithThrottle { onClick() }
        }

        fun bindTheme(theme: SearchHomeV2ExpressSearchAdapterItem.Theme, onClick: () -> Unit) {
            viewBinding.tvTitle.text = theme.title
            // The placeholder goes in first so a recycled holder doesn't show the previous tile's
            // image while the theme's image loads.
            viewBinding.ivBackground.setImageResource(R.drawable.placeholder)
            GSImageLoaderManager.instance
                .loadImage(viewBinding.ivBackground, theme.backgroundImageUrl, Resolution.ResolutionType.QUARTER, null)
            itemView.setOnClickListenerWithThrottle { onClick() }
        }
    }
}
