/*
 * RecyclerView adapter that lists manual ingredients followed by one trailing "add" row. setItems
 * sorts the incoming ingredients, wraps them as Ingredient entries, appends a single Add entry and
 * swaps the backing list. It then sends RecyclerView a DiffUtil result computed against the
 * previous snapshot. View types map Add to 0 and Ingredient to 1, and binding pairs each holder
 * class with its data type. Checkbox changes and add actions go to the listener given at
 * construction.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.diffcallback.ShoppingListDetailManualIngredientsAdapterDiffCallback
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.model.ShoppingListDetailManualIngredientsAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.model.ShoppingListDetailManualIngredientsAdapterData.Add
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.model.ShoppingListDetailManualIngredientsAdapterData.Ingredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.viewholder.ShoppingListDetailManualIngredientsAddViewHolder
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.viewholder.ShoppingListDetailManualIngredientsAddViewHolder.OnIngredientAddActionListener
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.model.ShoppingListDetailManualIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.viewholder.ShoppingListDetailIngredientViewHolder
import timber.log.Timber

internal class ShoppingListDetailManualIngredientsAdapter(
    private val clickListener: OnIngredientActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Private properties
    private val items: MutableList<ShoppingListDetailManualIngredientsAdapterData> = mutableListOf()

    // Override methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.getViewTypeFromId(viewType)) {
            // The view type id is mapped back through ViewType; any id other than 0 or 1 becomes
            // UNKNOWN and makes the else branch throw.
            ViewType.ADD -> {
                ShoppingListDetailManualIngredientsAddViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_shopping_list_manual_ingredients_add,
                        parent,
                        false,
                    ),
                )
            }
            ViewType.INGREDIENT -> {
                ShoppingListDetailIngredientViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_shopping_list_detail_ingredient,
                        parent,
                        false,
                    ),
                )
            }
            else -> throw IllegalStateException("Unknown ViewHolder type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The holder's class picks the branch. If the item at this position is missing or is
            // the other data type, the row is left unbound and only an error is logged.
            holder is ShoppingListDetailManualIngredientsAddViewHolder -> {
                items.getOrNull(position)
                    .let { it as? Add }
                    ?.let {
                        holder.bind(it.shouldBeInitiallyFocused, clickListener)
                    }
                    ?: Timber.e("Unknown data")
            }
            holder is ShoppingListDetailIngredientViewHolder -> {
                val ingredient = items.getOrNull(position)
                    .let { it as? Ingredient }
                // The lambda captures item.id, so a toggle reports the ingredient's id rather than
                // its adapter position.
                ingredient?.let { item ->
                    holder.bind(item.name, item.isChecked) { isChecked -> clickListener.onManualIngredientCheckedChange(item.id, isChecked) }
                }
                    ?: Timber.e("Unknown data")
            }
            else -> Timber.e("Unknown ViewHolder")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Each holder is told it is being recycled so it can clear what its bind set up.
        when (holder) {
            is ShoppingListDetailManualIngredientsAddViewHolder -> {
                holder.onRecycle()
            }
            is ShoppingListDetailIngredientViewHolder -> {
                holder.onRecycle()
            }
            else -> Timber.e("Unknown ViewHolder")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        is Add -> ViewType.ADD
        is Ingredient -> ViewType.INGREDIENT
        // Null only for a position outside items, which yields UNKNOWN with id -1.
        null -> ViewType.UNKNOWN
    }.id

    // Public methods
    fun setItems(
        newItems: List<ShoppingListDetailManualIngredient>,
        shouldInitiallyFocusAddItem: Boolean,
        isTalkBackActivated: Boolean,
    ) {
        // A copy is taken because items is cleared in place below, and the diff still needs the
        // old entries.
        val previousItems = items.toList()
        val newIngredients = newItems.sortedWith(
            if (isTalkBackActivated) {
                // With TalkBack on, rows are ordered by name only. For example, checked Milk,
                // unchecked Eggs and checked Bread become Bread, Eggs, Milk.
                compareBy(ShoppingListDetailManualIngredient::name)
            } else {
                // Without TalkBack, false sorts before true, so unchecked rows come first and then
                // each group is sorted by name. The same example becomes Eggs, Bread, Milk.
                compareBy(ShoppingListDetailManualIngredient::isChecked)
                    .thenBy(ShoppingListDetailManualIngredient::name)
            }
        ).map {
            Ingredient(id = it.id, name = it.name, isChecked = it.isChecked)
        }

        // Add is always last, so its position equals the number of ingredients.
        val newData = newIngredients + Add(shouldInitiallyFocusAddItem)
        // The new data is in place before the updates are dispatched, so getItemCount and the bind
        // calls triggered by those updates already see the new list.
        items.clear()
        items.addAll(newData)
        val result = DiffUtil.calculateDiff(
            ShoppingListDetailManualIngredientsAdapterDiffCallback(
                previousItems = previousItems,
                newItems = newData,
                isTalkBackActivated = isTalkBackActivated,
            ),
        )

        result.dispatchUpdatesTo(this)
    }

    /**
     * This extends the add-row listener so that one object, clickListener, can be handed straight
     * to the Add holder's bind.
     */
    interface OnIngredientActionListener : OnIngredientAddActionListener {
        fun onManualIngredientCheckedChange(ingredientId: String, isChecked: Boolean)
    }

    private enum class ViewType(val id: Int) {
        ADD(0),
        INGREDIENT(1),
        UNKNOWN(-1),
        ;

        companion object {
            /**
             * Any id without a matching entry, -1 included, falls back to UNKNOWN.
             */
            fun getViewTypeFromId(id: Int) = values().find { it.id == id } ?: UNKNOWN
        }
    }
}
