/*
 * Shows the top tiles in the layout bound by ItemSearchHomeV2BottomBinding, with its description
 * hidden. Each item's type decides which listener method a tap calls; setItems replaces the whole
 * list and redraws it.
 */
package com.zensavo.cookeat.search.v2.home.adapter.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemSearchHomeV2BottomBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.search.v2.home.adapter.top.model.SearchHomeV2TopAdapterItem

/**
 * The tiles at the top of the search home: all recipes and all packs.
 */
class SearchHomeV2TopAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<SearchHomeV2TopAdapter.ViewHolder>() {

    private val items = mutableListOf<SearchHomeV2TopAdapterItem>()

    interface OnClickListener {
        fun onAllRecipesClick()

        fun onAllPacksClick()
    }

    /**
     * Kind of a top tile; onBindViewHolder maps each value to one OnClickListener method, so a new
     * value needs a branch there.
     */
    enum class SearchHomeItemType {
        SeeAllRecipes,
        SeeAllPacks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchHomeV2BottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end are skipped rather than throwing.
        val item = items.getOrNull(position) ?: return
        holder.bind(item) {
            when (item.type) {
                SearchHomeItemType.SeeAllRecipes -> clickListener.onAllRecipesClick()
                SearchHomeItemType.SeeAllPacks -> clickListener.onAllPacksClick()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given items in their given order; the items' order field is not used for sorting
     * here.
     */
    fun setItems(newItems: List<SearchHomeV2TopAdapterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ViewHolder(private val viewBinding: ItemSearchHomeV2BottomBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: SearchHomeV2TopAdapterItem, onClick: () -> Unit) {
            viewBinding.tvTitle.text = item.title
            // The layout has a description view that top tiles never use.
            viewBinding.tvDescription.isVisible = false
            viewBinding.ivImage.setImageResource(item.imageResId)
            itemView.setOnClickListenerWithThrottle { onClick() }
        }
    }
}
