/*
 * Shows a list of FoodCookingResult rows, each bound with the optional listener, which receives a
 * recipe id and domain on click.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemFoodCookingResultBinding

/**
 * The cooking modes of an ingredient.
 */
class FoodCookingResultAdapter(
    private val listener: OnCookingModeClickListener?
) : RecyclerView.Adapter<FoodCookingResultViewHolder>() {

    /**
     * Owned by the adapter; setResults copies the caller's items into it instead of keeping the
     * caller's list.
     */
    private val results = mutableListOf<FoodCookingResult>()

    interface OnCookingModeClickListener {
        fun onCookingModeItemClick(recipeId: String, domain: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodCookingResultViewHolder =
        FoodCookingResultViewHolder(ItemFoodCookingResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FoodCookingResultViewHolder, position: Int) {
        holder.bind(results[position], listener)
    }

    override fun getItemCount(): Int = results.size

    fun setResults(newResults: List<FoodCookingResult>) {
        results.clear()
        results.addAll(newResults)
        // Every row is redrawn, because no diff is computed between the old and new results.
        notifyDataSetChanged()
    }
}
