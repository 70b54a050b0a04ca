/*
 * Shows the user's recipe history as a list, or a single placeholder row when the history is
 * empty. getItemViewType reports EMPTY for every position while the list is empty, and RECIPE
 * otherwise. The view holder factory inflates the matching layout for that type, and
 * onBindViewHolder calls the matching bind overload. setItems swaps the list in place, diffs the
 * old list against the new one, and adds or removes the placeholder row around the diff.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.recipehistory

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.diffcallback.SearchFocusRecipeHistoryAdapterDiffCallback
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.model.SearchFocusRecipeHistoryAdapterItem
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.viewholder.SearchFocusRecipeHistoryViewHolder

class SearchFocusRecipeHistoryAdapter(
    private val onItemClicked: (SearchFocusRecipeHistoryAdapterItem) -> Unit,
    private val searchRecipesIllustration: SearchRecipesIllustration
) : RecyclerView.Adapter<SearchFocusRecipeHistoryViewHolder>() {

    /**
     * Owned by the adapter and changed only by setItems, so its size always matches the last list
     * that was passed in.
     */
    private val items: MutableList<SearchFocusRecipeHistoryAdapterItem> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchFocusRecipeHistoryViewHolder =
        SearchFocusRecipeHistoryViewHolder.create(parent, viewType, searchRecipesIllustration)

    // A single placeholder row is shown when the history is empty
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun onBindViewHolder(holder: SearchFocusRecipeHistoryViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SearchFocusRecipeHistoryViewHolder.Type.EMPTY.value -> holder.bind(holder.itemView.context.getString(R.string.common_search_focus_recipe_history_empty))
            SearchFocusRecipeHistoryViewHolder.Type.RECIPE.value -> {
                // Returns without binding if the position is beyond the list, so a stale position
                // leaves the row as it is instead of throwing.
                holder.bind(items.getOrNull(position) ?: return, onItemClicked)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type: SearchFocusRecipeHistoryViewHolder.Type =
            if (items.isEmpty()) SearchFocusRecipeHistoryViewHolder.Type.EMPTY else SearchFocusRecipeHistoryViewHolder.Type.RECIPE
        return type.value
    }

    fun setItems(newItems: List<SearchFocusRecipeHistoryAdapterItem>) {
        // A copy is needed because items is cleared in place on the next line, and the diff must
        // compare against the old contents.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)

        val diffResult = SearchFocusRecipeHistoryAdapterDiffCallback(oldItems, newItems).run {
            DiffUtil.calculateDiff(this)
        }

        // Dispatch happens after items already holds the new list, so the callbacks it triggers
        // see the updated size. The diff knows nothing of the placeholder row: it goes when the
        // first items come and comes back when the last go.
        if (oldItems.isEmpty() && newItems.isNotEmpty()) notifyItemRemoved(0)
        diffResult.dispatchUpdatesTo(this)
        if (oldItems.isNotEmpty() && newItems.isEmpty()) notifyItemInserted(0)
    }
}
