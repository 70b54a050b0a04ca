/*
 * Shows a section header row by writing the category name in upper case into the title view, for
 * the Header rows the preparations adapter binds.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemPerfectMixPreparationHeaderBinding
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter.PreparationAdapterItem
import java.util.Locale

class PerfectMixPreparationChoiceHeaderViewHolder(private val viewBinding: ItemPerfectMixPreparationHeaderBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(preparationAdapterItemHeader: PreparationAdapterItem.Header) {
        // Case conversion follows the device's default locale.
        viewBinding.ivPerfectMixPreparationSectionTitle.text =
            preparationAdapterItemHeader.name.uppercase(Locale.getDefault())
    }
}
