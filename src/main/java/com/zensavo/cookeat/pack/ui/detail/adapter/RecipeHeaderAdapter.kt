/*
 * Adapter for a single header row that shows the recipe count above the list. The count is pushed
 * in with setCount, which replaces the stored item and rebinds row 0.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.HeaderRecipeCountItemBinding
import com.zensavo.modcore.ui.extension.inflate

class RecipeHeaderAdapter : RecyclerView.Adapter<HeaderRecipeCountViewHolder>() {

    private val headerCountRecipes: MutableList<HeaderRecipeCountAdapterItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderRecipeCountViewHolder {
        // The view type is the layout id, so it is inflated directly as the row layout.
        val binding = HeaderRecipeCountItemBinding.bind(parent.inflate(viewType))
        return HeaderRecipeCountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderRecipeCountViewHolder, position: Int) {
        // The row always exists, so it can bind before setCount has run. In that case the list is
        // empty and the row is left unbound.
        holder.bind(headerCountRecipes.getOrNull(position) ?: return)
    }

    override fun getItemCount() = COUNT_OF_HEADER

    override fun getItemViewType(position: Int) = R.layout.header_recipe_count_item

    fun setCount(headerCountAdapterItem: HeaderRecipeCountAdapterItem) {
        headerCountRecipes.clear()
        headerCountRecipes.add(headerCountAdapterItem)
        // Only position 0 is refreshed, since the adapter never has more than one row.
        notifyItemChanged(0)
    }

    companion object {
        /** Its kind of hacky, that's means the header will be display once on the top of the list*/
        private const val COUNT_OF_HEADER = 1
    }
}
