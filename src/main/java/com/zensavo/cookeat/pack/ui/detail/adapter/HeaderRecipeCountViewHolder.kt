/*
 * Shows the pack's recipe count as localized plural text in the header row.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.HeaderRecipeCountItemBinding

class HeaderRecipeCountViewHolder(
    private val binding: HeaderRecipeCountItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerCountAdapterItem: HeaderRecipeCountAdapterItem) {
        // The count is passed twice: first to pick the plural form, then as the format argument.
        // So in English, 1 gives the singular text and 5 the plural text with 5 filled in.
        binding.recipeHeaderCount.text = binding.root.context.resources.getQuantityString(
            R.plurals.common_header_x_recipes_count,
            headerCountAdapterItem.recipeCount,
            headerCountAdapterItem.recipeCount
        )
    }
}
