/*
 * Shows created recipes waiting for validation as tiles of a set width, with title and image only
 * and no click handling. setItems replaces the list and the tile width together and triggers a
 * full rebind.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * Tiles of the created recipes waiting for validation; they cannot be opened meanwhile.
 */
class WaitingValidationAdapter : RecyclerView.Adapter<WaitingValidationAdapter.WaitingValidationViewHolder>() {

    private val items = mutableListOf<WaitingValidationRecipeData>()
    /**
     * Null until the first setItems call; until then rows keep the width from their layout.
     */
    private var tileWidth: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingValidationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_myuniverse_mycreation_waiting_validation_recipe_tile, parent, false)
        return WaitingValidationViewHolder(view)
    }

    override fun onBindViewHolder(holder: WaitingValidationViewHolder, position: Int) {
        // The width is applied on each bind, so a width from a later setItems also reaches rows
        // that are reused.
        tileWidth?.let { holder.itemView.setWidth(it) }
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the backing list and rebinds all rows without a diff; passing an empty
     * list removes every tile.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<WaitingValidationRecipeData>, tileWidth: Int) {
        this.tileWidth = tileWidth
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class WaitingValidationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivRecipe: ImageView = view.findViewById(R.id.ivMyCreationRecipe)
        private val tvTitle: TextView = view.findViewById(R.id.tvMyCreationRecipeTitle)

        /**
         * Title and image are set again on each bind, so a recycled holder drops its previous
         * recipe.
         */
        fun bind(item: WaitingValidationRecipeData) {
            tvTitle.text = item.title
            // The image is loaded at half resolution, and a null imageUrl goes to the loader
            // unchanged.
            GSImageLoaderManager.instance.loadImage(ivRecipe, item.imageUrl, Resolution.ResolutionType.HALF, true)
        }
    }
}
