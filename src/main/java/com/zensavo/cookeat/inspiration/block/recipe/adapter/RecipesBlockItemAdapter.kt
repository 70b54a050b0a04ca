/*
 * Turns a mixed model list into three kinds of tile: recipe, recipe-creation and freemium
 * recipe-creation. getItemViewType picks the kind from the model's class. onCreateViewHolder
 * inflates the matching layout at the stored tile width, and onBindViewHolder casts the model to
 * what its holder expects. While creating holders, the adapter scans laid-out rows for a recipe
 * tile and keeps its height for later freemium holders. setItems must run before any binding
 * because it assigns the lateinit bottom-sheet listener.
 */
package com.zensavo.cookeat.inspiration.block.recipe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeFreemiumAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.CreateRecipeViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.FreemiumCreateRecipeViewHolder

/**
 * onCreateViewHolder treats any id other than the first two as the freemium tile.
 */
private const val RECIPE_VIEW = 0
private const val UGC_CREATION_VIEW = 1
private const val FREEMIUM_UGC_CREATION_VIEW = 2

/**
 * Reports the height of the first laid-out view holder matching the predicate,
 * unless a height is already known.
 */
fun RecyclerView.lookForRecipeTileHeight(currentFreemiumTileHeightValue: Int?, checkViewHolderTypePredicate: (RecyclerView.ViewHolder) -> Boolean, updateHeight: (Int) -> Unit) {
    // Once a height is known, the scan is skipped, so the first height found is kept.
    if (currentFreemiumTileHeightValue != null) {
        return
    }

    val rvAdapter = adapter

    if (rvAdapter != null) {
        // Positions with no laid-out holder give null here and are passed over.
        for (i in 0..rvAdapter.itemCount) {
            val viewHolder = findViewHolderForLayoutPosition(i)

            if (viewHolder != null && checkViewHolderTypePredicate.invoke(viewHolder)) {
                updateHeight.invoke(viewHolder.itemView.height)
                return
            }
        }
    }
}

class RecipesBlockItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<AbsAdapterModel>()
    private var onItemClickListener: OnAdapterItemClick? = null
    lateinit var mShowBottomSheetListener: ShowBottomSheetListener
    /**
     * This value is -1 until setItems supplies the real width.
     */
    private var tileWidth = -1
    /**
     * This height is null until a laid-out recipe tile is found, and freemium holders created
     * before then receive null.
     */
    private var freemiumTileHeight: Int? = null

    fun setItems(items: List<AbsAdapterModel>, tileWidth: Int, showBottomSheetListener: ShowBottomSheetListener) {
        this.items.clear()
        this.items.addAll(items)
        mShowBottomSheetListener = showBottomSheetListener
        this.tileWidth = tileWidth
        notifyDataSetChanged()
    }

    /**
     * The height scan runs before each inflation. For example, if a recipe tile 240 pixels tall is
     * already laid out, every freemium holder created afterwards gets 240. The parent cast
     * requires this adapter to be attached to a RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        (parent as RecyclerView).lookForRecipeTileHeight(freemiumTileHeight, { viewHolder -> viewHolder is RecipesBlockItemsViewHolder }, { height -> freemiumTileHeight = height })

        return when (viewType) {
            RECIPE_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inspiration_recipe, parent, false)

                view.setWidth(tileWidth)

                RecipesBlockItemsViewHolder(view)
            }
            UGC_CREATION_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inspiration_create_ugc_recipe, parent, false)

                view.setWidth(tileWidth)

                CreateRecipeViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_inspiration_freemium_create_ugc_recipe, parent, false)

                view.setWidth(tileWidth)

                FreemiumCreateRecipeViewHolder(view, freemiumTileHeight)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        // The listener is pushed into the model itself as well as into the holder.
        model.setClickListener(onItemClickListener)

        // The casts hold only because getItemViewType chose the holder from this same model's
        // class.
        if (holder is RecipesBlockItemsViewHolder) {
            holder.bind(model as RecipesBlockItemsBean, onItemClickListener, mShowBottomSheetListener)
        } else if (holder is CreateRecipeViewHolder) {
            holder.bind(model as CreateRecipeAdapterModel, onItemClickListener)
        } else if (holder is FreemiumCreateRecipeViewHolder) {
            holder.bind((model as CreateRecipeFreemiumAdapterModel).onClick)
        }
    }

    /**
     * For example, the list [bean, freemium model, other model] gives the types 0, 2 and 1. Any
     * other model must be a CreateRecipeAdapterModel.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is RecipesBlockItemsBean) {
            RECIPE_VIEW
        } else {
            if (items[position] is CreateRecipeFreemiumAdapterModel) {
                FREEMIUM_UGC_CREATION_VIEW
            } else {
                UGC_CREATION_VIEW
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * A new listener reaches holders only when they are next bound.
     */
    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClick?) {
        this.onItemClickListener = onItemClickListener
    }

}
