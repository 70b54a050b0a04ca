/*
 * Shows a block with a title and a horizontal list of recipe tiles. The constructor sets the
 * title, click listener, layout manager and tile spacing once for each holder. Later, bind only
 * swaps the adapter's content.
 */
package com.zensavo.cookeat.inspiration.block.recipe

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recipe.adapter.RecipesBlockItemAdapter
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator

class RecipeViewHolder(itemView: View, blockTitle: Int, listener: OnAdapterItemClick) :
        BlockViewHolder(itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val rvRecipes: RecyclerView = itemView.findViewById(R.id.rvRecipes)
    /**
     * Each holder has one adapter. Every bind refills this adapter instead of attaching a new one.
     */
    private val adapter: RecipesBlockItemAdapter = RecipesBlockItemAdapter()

    init {
        adapter.setOnItemClickListener(listener)
        // blockTitle is a string resource id, so setText(Int) resolves it rather than showing the
        // number.
        tvTitle.setText(blockTitle)
        rvRecipes.adapter = adapter
        rvRecipes.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        rvRecipes.addItemDecoration(HorizontalSpaceItemDecorator())
    }

    /**
     * Each call replaces the whole item list and makes the adapter refresh every tile.
     */
    fun bind(items: List<AbsAdapterModel>, tileWidth: Int, showBottomSheetListener: ShowBottomSheetListener) {
        adapter.setItems(items, tileWidth, showBottomSheetListener)
    }

}
