/*
 * Feeds a RecyclerView with section headers and preparation tiles built from preparation
 * categories. setItems rebuilds the flat row list through toAdapterItem and lets DiffUtil dispatch
 * the changes. getItemViewType picks a holder kind for each row, and onBindViewHolder binds it. A
 * click on a tile is turned back into a MarketingFood and passed to the ClickListener given at
 * construction.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemPerfectMixPreparationBinding
import com.zensavo.cookeat.databinding.ItemPerfectMixPreparationHeaderBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.diffccallback.PerfectMixPreparationChoiceDiffCallBack
import java.security.InvalidParameterException

class PerfectMixPreparationChoicePreparationsAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     *   Items displayed by this adapter: section headers and preparations
     */
    sealed class PreparationAdapterItem {
        data class Item(val id: String, val name: String, val mediaUrl: String) :
            PreparationAdapterItem()

        data class Header(val name: String) :
            PreparationAdapterItem()
    }

    /**
     *   Callbacks for clicks on the preparations of this adapter
     */

    interface ClickListener {
        fun onPreparationClick(perfectMixPreparation: MarketingFood)
    }


    /**
     * Holds the rows currently shown; only setItems replaces its contents, and every position the
     * adapter reports indexes into it.
     */
    private val items = mutableListOf<PreparationAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns types 0 and 1; any other value throws
        // InvalidParameterException.
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> return PerfectMixPreparationChoiceHeaderViewHolder(
                ItemPerfectMixPreparationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_ITEM -> return PerfectMixPreparationChoicePreparationViewHolder(
                ItemPerfectMixPreparationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw InvalidParameterException("Can't create ViewHolder with viewType : $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return

        // The casts rely on getItemViewType and onCreateViewHolder agreeing: header rows get
        // header holders and item rows get preparation holders.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_HEADER) {
            (holder as PerfectMixPreparationChoiceHeaderViewHolder).bind(item as PreparationAdapterItem.Header)
        } else {
            val preparationItem = item as PreparationAdapterItem.Item
            (holder as PerfectMixPreparationChoicePreparationViewHolder).bind(preparationItem) {
                clickListener.onPreparationClick(
                    preparationItem.toSharedModel()
                )
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this indexes directly, so a position outside the list throws.
        return when (items[position]) {
            is PreparationAdapterItem.Header -> {
                ITEM_VIEW_TYPE_HEADER
            }
            is PreparationAdapterItem.Item -> {
                ITEM_VIEW_TYPE_ITEM
            }
        }
    }

    /**
     *  Replace items in current Adapter with the items built from the given categories.
     *  [DiffUtil] is used to calculate the difference between old and new values,
     *  and notify the adapter to display the changes
     *
     *  @param newItems the categories to be displayed in the adapter.
     */

    fun setItems(newItems: List<PerfectMixPreparationCategory>) {
        // The old rows are copied before the clear, because DiffUtil must compare them with the
        // new ones after items has already changed.
        val oldItems = items.toList()
        val newAdapterItems = newItems.toAdapterItem()
        items.clear()
        items.addAll(newAdapterItems)

        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(PerfectMixPreparationChoiceDiffCallBack(oldItems, newAdapterItems))

        // Dispatching after items holds the new rows lets RecyclerView read the updated count and
        // contents while it applies the changes.
        result.dispatchUpdatesTo(this)
    }
    /**
     * Helper method to find if a given position is a header item or not
     */
    fun isHeaderItem(position: Int): Boolean {
        // Goes through getItemViewType, so it throws for positions outside the list.
        return getItemViewType(position) == ITEM_VIEW_TYPE_HEADER
    }


    companion object {
        /**
         * Public so the item decorator can recognise header rows; the item type stays private.
         */
        const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_ITEM = 1
    }
}
