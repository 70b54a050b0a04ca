/*
 * Renders a loaded recipe list as one block. createViewHolder inflates the block layout and gives
 * the title and click listener to a RecipeViewHolder, and bind then passes the items together with
 * a tile width based on device type and screen width. compare lets the surrounding block list
 * decide whether two instances show the same content.
 */
package com.zensavo.cookeat.inspiration.block.recipe

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

/**
 * Shows a list of recipes
 */
class RecipeBlockUi(override val uniqueId: Int,
                    private val isTablet: Boolean,
                    private val screenWidth: Int,
                    private val title: Int,
                    internal val items: List<AbsAdapterModel>,
                    private val recipesListener: OnAdapterItemClick,
                    private val showBottomSheetListener: ShowBottomSheetListener) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_recipe, parent, false)
        return RecipeViewHolder(view, title, recipesListener)
    }

    /**
     * The cast expects a holder made by createViewHolder above. Tile width is computed on every
     * bind from the holder's context.
     */
    override fun bind(holder: BlockViewHolder) {
        val context = holder.itemView.context
        val tileWidth = TileUtils.getInspirationTileWidth(context, isTablet, screenWidth)
        (holder as RecipeViewHolder).bind(items, tileWidth, showBottomSheetListener)
    }

    /**
     * Two blocks count as the same when their ids and item lists are equal. The title, the tablet
     * flag and the screen width are not compared.
     */
    override fun compare(other: BlockUi): Boolean =
        other is RecipeBlockUi && uniqueId == other.uniqueId && items == other.items

}
