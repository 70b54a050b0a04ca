/*
 * Shows created recipes sent back for correction as tiles of a set width. setItems replaces the
 * whole list and the tile width together. Each bound row applies that width, shows its title and
 * image, and on click reports the recipe's functionalId to the OnClickListener.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * Tiles of the created recipes to be corrected; a click opens the recipe edition.
 */
class ToBeCorrectedAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<ToBeCorrectedAdapter.ToBeCorrectedViewHolder>() {

    interface OnClickListener {
        fun onToBeCorrectedTileClick(functionalId: String)
    }

    private val items = mutableListOf<ToBeCorrectedRecipeData>()
    /**
     * Null until the first setItems call; until then rows keep the width from their layout.
     */
    private var tileWidth: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToBeCorrectedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_myuniverse_mycreation_to_be_corrected_recipe_tile, parent, false)
        return ToBeCorrectedViewHolder(view)
    }

    override fun onBindViewHolder(holder: ToBeCorrectedViewHolder, position: Int) {
        val item = items[position]
        // The width is applied on each bind, so a width passed by a later setItems also reaches
        // rows that are reused.
        tileWidth?.let { holder.itemView.setWidth(it) }
        // The functionalId comes from the item at this position when it is bound and is captured
        // in the click closure.
        holder.bind(item) { clickListener.onToBeCorrectedTileClick(item.functionalId) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the backing list, then rebinds every row through notifyDataSetChanged
     * without a diff; an empty newItems leaves no tiles.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<ToBeCorrectedRecipeData>, tileWidth: Int) {
        this.tileWidth = tileWidth
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ToBeCorrectedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivRecipe: ImageView = view.findViewById(R.id.ivMyCreationRecipe)
        private val tvTitle: TextView = view.findViewById(R.id.tvMyCreationRecipeTitle)

        /**
         * Title, image and click are all set again on each bind, so a recycled holder shows
         * nothing from its previous item.
         */
        fun bind(item: ToBeCorrectedRecipeData, onClick: () -> Unit) {
            tvTitle.text = item.title
            // The image is loaded at half resolution, and a null imageUrl is handed to the loader
            // unchanged.
            GSImageLoaderManager.instance.loadImage(ivRecipe, item.imageUrl, Resolution.ResolutionType.HALF, true)
            itemView.setOnClickListenerWithThrottle { onClick() }
        }
    }
}
