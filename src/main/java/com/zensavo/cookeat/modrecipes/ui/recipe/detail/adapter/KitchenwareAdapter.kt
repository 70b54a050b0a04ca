/*
 * Keeps its own list of kitchenware items. Each item is bound to a holder together with the shared
 * click listener, and every holder gets the recipe detail illustration. When the RecyclerView
 * recycles a holder, the holder's recycle is called.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Kitchenware list of the recipe detail screen.
 */
internal class KitchenwareAdapter(
    private val recipeDetailIllustration: RecipeDetailIllustration,
    private val listener: OnKitchenwareClickListener
) : RecyclerView.Adapter<KitchenwareViewHolder>() {

    fun interface OnKitchenwareClickListener {
        fun onKitchenwareClicked(kitchenwareAdapterItem: KitchenwareAdapterItem)
    }

    private val items = mutableListOf<KitchenwareAdapterItem>()

    /**
     * Replaces the whole list and redraws every row. The items are copied into the adapter's own
     * list, so later changes to newItems do not reach it. An empty list clears all rows.
     */
    fun setItems(newItems: List<KitchenwareAdapterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchenwareViewHolder =
        KitchenwareViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_kitchenware, parent, false),
            recipeDetailIllustration
        )

    override fun onBindViewHolder(holder: KitchenwareViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    /**
     * Lets the holder undo what bind set up before it is reused for another item.
     */
    override fun onViewRecycled(holder: KitchenwareViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    override fun getItemCount(): Int = items.size
}
