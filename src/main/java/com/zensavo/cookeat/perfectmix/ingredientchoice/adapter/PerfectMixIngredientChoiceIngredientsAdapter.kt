/*
 * Shows ingredient rows in a RecyclerView and forwards a tap on a row to the click listener.
 * Callers replace the whole list through setItems, which diffs the old and new contents and sends
 * granular change events instead of a full refresh. onBindViewHolder then hands each row and a
 * click callback to its view holder.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemPerfectMixIngredientBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

/**
 * Used to show the options of ingredients to choose from.
 */
class PerfectMixIngredientChoiceIngredientsAdapter(
    private val clickListener: ClickListener
) : RecyclerView.Adapter<PerfectMixIngredientChoiceIngredientsViewHolder>() {
    private val items = ArrayList<PerfectMixIngredientChoiceIngredientsAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerfectMixIngredientChoiceIngredientsViewHolder {
        val viewBinding =
            ItemPerfectMixIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PerfectMixIngredientChoiceIngredientsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: PerfectMixIngredientChoiceIngredientsViewHolder, position: Int) {
        // Skips binding for a position outside the list instead of throwing.
        val item = items.getOrNull(position) ?: return
        holder.bind(item) { clickListener.onIngredientClick(it) }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<PerfectMixIngredientChoiceIngredientsAdapterItem>) {
        // Copied before clearing, because items is changed in place and the diff needs the
        // previous contents.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)
        DiffUtil.calculateDiff(PerfectMixIngredientChoiceIngredientsAdapterDiffCallBack(oldItems, newItems))
            .dispatchUpdatesTo(this)
    }

    /**
     * Implemented by listener which wants to be notified about clicks on the ingredient.
     */
    interface ClickListener {
        fun onIngredientClick(ingredient: MarketingFood)
    }
}
