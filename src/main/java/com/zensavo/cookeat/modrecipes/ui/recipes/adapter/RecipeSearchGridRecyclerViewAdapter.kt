/*
 * Backs a RecyclerView with a list of AbsAdapterModel items, where each model supplies its layout,
 * view holder creation, binding and recycling behaviour. View types are the absolute hash codes of
 * the models' type strings. A SparseArray keeps the first model registered for each view type, so
 * onCreateViewHolder can build holders from a type number alone; every method that adds items
 * registers them through checkType before the list changes. Clicks are reported by position
 * through listeners set from outside, and selection state lives on the models themselves.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zensavo.cookeat.inspiration.block.recipe.adapter.lookForRecipeTileHeight
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeFreemiumAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.FreemiumCreateRecipeViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import timber.log.Timber

class RecipeSearchGridRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This returns the backing list itself, typed read-only, so callers see later changes.
     */
    val items: List<AbsAdapterModel>
        get() = mutableItems

    private val mutableItems = mutableListOf<AbsAdapterModel>()

    private var onItemClickListener: ((position: Int) -> Unit)? = null
    private var onItemLongClickListener: ((position: Int) -> Boolean)? = null
    /**
     * Filled by lookForRecipeTileHeight and then given to every FreemiumCreateRecipeViewHolder.
     */
    private var freemiumTileHeight: Int? = null

    /**
     * Maps a view type to the first model seen with that type. It is never cleared, so it keeps
     * entries even after removeAllItems.
     */
    private val types = SparseArray<AbsAdapterModel>()

    val selectedCount: Int
        get() = selectedItems.size
    /**
     * Built fresh on each read by walking all items; selectedCount pays the same cost.
     */
    val selectedItems: List<AbsAdapterModel>
        get() {
            val items = mutableListOf<AbsAdapterModel>()

            for (m in mutableItems) {
                if (m.isSelected) {
                    items.add(m)
                }
            }

            return items
        }

    override fun getItemCount() = mutableItems.size

    /**
     * Items with the same type string share one view type and therefore share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = kotlin.math.abs(mutableItems[position].type.hashCode())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView passes itself as the parent, and the cast lets the RecyclerView extension
        // below be called.
        viewGroup as RecyclerView

        // Gets a filter for RecipesViewHolder and a setter that stores the result in
        // freemiumTileHeight.
        viewGroup.lookForRecipeTileHeight(freemiumTileHeight,
                { it is RecipesViewHolder },
                { freemiumTileHeight = it })

        // types is filled only by checkType, so each item type must first pass through setItems,
        // addItems or addItem.
        val adapterElement: AbsAdapterModel = types[viewType]
        // The adapter builds freemium holders itself so that it can pass the height; all other
        // holders come from the registered model's initViewHolder.
        return if (adapterElement is CreateRecipeFreemiumAdapterModel) {
            val view = LayoutInflater
                    .from(viewGroup.context)
                    .inflate(adapterElement.layoutId, viewGroup, false)
            FreemiumCreateRecipeViewHolder(view, freemiumTileHeight)
        } else {
            val view = LayoutInflater
                    .from(viewGroup.context)
                    .inflate(adapterElement.layoutId, viewGroup, false)
            adapterElement.initViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mutableItems[position]
        item.configureViewHolder(viewHolder)

        // Listeners are set on each bind and read bindingAdapterPosition at click time, so they
        // stay correct after insertions and removals; the position can be -1.
        viewHolder.itemView.setOnClickListenerWithThrottle {
            onItemClickListener?.invoke(viewHolder.bindingAdapterPosition)
        }
        viewHolder.itemView.setOnLongClickListener {
            // A long click counts as consumed when no listener is set.
            onItemLongClickListener?.invoke(viewHolder.bindingAdapterPosition) ?: true
        }

        try {
            // Null layout params, or params that are not StaggeredGridLayoutManager ones, are only
            // logged. Items that are not full span leave the flag untouched.
            if (item.isFullSpan) {
                (viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
        } catch (e: NullPointerException) {
            Timber.e(e, "Can't set fullSpan")
        } catch (e: ClassCastException) {
            Timber.e(e, "Can't set fullSpan")
        }
    }

    /**
     * Notifies the item at the holder's position that its view holder is recycled
     *
     * @param holder RecyclerView.ViewHolder
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val pos = holder.bindingAdapterPosition
        // A holder whose item was already removed reports -1, and the range check skips it.
        if (pos in 0..(mutableItems.size - 1)) {
            mutableItems[pos].onViewHolderRecycled(holder)
        }
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (position: Int) -> Boolean) {
        this.onItemLongClickListener = listener
    }

    fun getItemFromPosition(position: Int): AbsAdapterModel? = mutableItems.getOrNull(position)

    /**
     * Types are registered before the list is replaced, and the whole view is refreshed.
     */
    fun setItems(newItems: List<AbsAdapterModel>) {
        for (item in newItems) {
            checkType(item)
        }
        mutableItems.clear()
        mutableItems.addAll(newItems)
        notifyDataSetChanged()
    }

    /* Add multiple Items to the recycler view */
    fun addItems(addedItems: List<AbsAdapterModel>) {
        for (item in addedItems) {
            checkType(item)
        }

        // An empty list gets a full refresh, and otherwise a range insert from the old size.
        // Example: with 20 items, adding 10 notifies an insert of 10 at position 20.
        if (mutableItems.isEmpty()) {
            mutableItems.addAll(addedItems)
            notifyDataSetChanged()
        } else {
            val oldPos = mutableItems.size
            mutableItems.addAll(addedItems)
            notifyItemRangeInserted(oldPos, addedItems.size)
        }
    }

    /* Add items to the recycler view at the indexed position */
    @JvmOverloads
    fun addItem(addedItem: AbsAdapterModel, index: Int = -1) {
        checkType(addedItem)

        val pos = mutableItems.size
        // -1 appends. Any other index goes to List.add, which throws unless the index is in
        // 0..size.
        if (index == -1) {
            mutableItems.add(addedItem)
            notifyItemInserted(pos)
        } else {
            mutableItems.add(index, addedItem)
            notifyItemInserted(index)
        }
    }

    /* Remove all Items from the recycler view */
    fun removeAllItems() {
        // The view types registered in types are kept.
        mutableItems.clear()
        notifyDataSetChanged()
    }

    /* Remove item from the recycler view from the position index */
    fun removeItemFromPosition(index: Int) {
        // Out-of-range indexes, such as -1 from indexOfFirst, are ignored.
        if (index in 0..(mutableItems.size - 1)) {
            mutableItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /* Remove items from the recycler view calling object equals method */
    fun removeItems(predicate: (AbsAdapterModel) -> Boolean) {
        // Matches are collected first so that the list is not changed while it is being filtered.
        // Each index is looked up just before its removal, so notifications follow the shifting
        // positions. Example: removing A and C from [A,B,C] notifies 0, then 1.
        val listItemToRemove = mutableItems.filter(predicate)
        for (m in listItemToRemove) {
            val index = mutableItems.indexOf(m)
            mutableItems.remove(m)
            notifyItemRemoved(index)
        }
    }

    fun setAllSelectable(selectable: Boolean) {
        for (m in mutableItems) {
            m.selectable = selectable
        }

        notifyDataSetChanged()
    }

    /* Toggle selection of the item at the position */
    fun toggleSelection(position: Int) {
        // position must be valid or the list access throws; selectView changes only
        // RecipeAdapterModel items.
        selectView(position, !mutableItems[position].isSelected)
    }

    /* Remove all the selection */
    fun removeSelection() {
        for (m in mutableItems) {
            m.isSelected = false
        }
        notifyDataSetChanged()
    }

    private fun checkType(item: AbsAdapterModel) {
        // Only the first model of each type is kept, so holder creation uses that model's layoutId
        // and initViewHolder for all later items of the same type.
        val type = kotlin.math.abs(item.type.hashCode())
        if (types[type] == null) {
            types.put(type, item)
        }
    }

    private fun selectView(position: Int, value: Boolean) {
        when (val item = mutableItems[position]) {
            is RecipeAdapterModel -> {
                item.isSelected = value
                notifyItemChanged(position)
            }
        }

    }
}
