/*
 * Shows each shopping list as a tile and passes tile and delete taps out through OnClickListener
 * with the list's id. setItems replaces the items and the selected id together, then redraws every
 * tile, since no diff is computed. onBindViewHolder marks the tile whose id equals the selected
 * id. The arrow and delete icons come from the injected ShoppingListIllustration.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

/**
 * Tiles of the shopping lists: title, number of ingredients, and the delete button.
 */
class ShoppingListHomeAdapter(
    private val clickListener: OnClickListener,
    private val illustration: ShoppingListIllustration
) : RecyclerView.Adapter<ShoppingListHomeAdapter.ShoppingListViewHolder>() {

    interface OnClickListener {
        fun onShoppingListTileClick(shoppingListId: String)
        fun onShoppingListDeleteClick(shoppingListId: String)
    }

    /**
     * Empty until setItems is first called, so no tile shows before then.
     */
    private var items: List<ShoppingListItem> = emptyList()
    /**
     * Read on each bind; it is set together with items so both change in one redraw.
     */
    private var selectedShoppingListId: String? = null

    /**
     * @param selectedShoppingListId list shown as selected, or null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ShoppingListItem>, selectedShoppingListId: String?) {
        this.items = items
        this.selectedShoppingListId = selectedShoppingListId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder =
        ShoppingListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_list_home, parent, false))

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        val item = items[position]
        // Selection goes by id, not position, so it follows the list when tiles move.
        holder.bind(item, item.id == selectedShoppingListId)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so it can reach the adapter's clickListener and illustration.
     */
    inner class ShoppingListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.tvShoppingListTitle)
        private val tvIngredientCount: TextView = view.findViewById(R.id.tvShoppingListIngredientCount)
        private val ivDelete: ImageView = view.findViewById(R.id.ivShoppingListDelete)
        private val ivArrow: ImageView = view.findViewById(R.id.ivShoppingListArrow)

        fun bind(item: ShoppingListItem, isSelected: Boolean) {
            tvTitle.text = item.title
            // Aggregated ingredients stand for recipe ingredients, so only those to buy are counted.
            val count = item.ingredients.count { it !is ShoppingListIngredient.AggregatedIngredient }
            // For example, three recipe ingredients and two aggregated ones give a count of 3. The
            // count is passed twice: once to pick the plural form and once as the format argument.
            tvIngredientCount.text = itemView.resources.getQuantityString(
                R.plurals.common_shoppinglist_list_item_ingredient_count, count, count
            )
            ivDelete.setImageResource(illustration.deleteResId)
            ivArrow.setImageResource(illustration.arrowResId)
            // Sets the view's selected state, which the tile's state-list drawables can reflect.
            itemView.isSelected = isSelected
            // Both listeners are set again on each bind, so a recycled holder reports the id of
            // the item it now shows.
            itemView.setOnClickListenerWithThrottle { clickListener.onShoppingListTileClick(item.id) }
            ivDelete.setOnClickListenerWithThrottle { clickListener.onShoppingListDeleteClick(item.id) }
        }
    }
}
