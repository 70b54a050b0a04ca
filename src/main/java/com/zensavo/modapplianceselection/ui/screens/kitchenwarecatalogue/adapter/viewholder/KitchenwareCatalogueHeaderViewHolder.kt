/*
 * Shows a section header by loading the given string resource and capitalising its first character
 * when that character is lowercase.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.ui.databinding.ViewholderKitchenwareHeaderBinding

import java.util.Locale

class KitchenwareCatalogueHeaderViewHolder(private val viewBinding: ViewholderKitchenwareHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(titleResourceId: Int) {
        viewBinding.tvKitchenwareCatalogueKitchenwareHeader.text = itemView.context.getString(titleResourceId)
            .replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
    }
}
