/*
 * Shows a list of bottom items in a RecyclerView using two kinds of holder, chosen per item by its
 * type: a view-binding layout or a Compose tile. The adapter owns the item list, and setItems
 * replaces it and notifies the RecyclerView. getItemViewType reads each item's type, so
 * onCreateViewHolder and onBindViewHolder agree on the holder class. Clicks from either holder go
 * to the listener given at construction, together with the bound item.
 */
package com.zensavo.cookeat.search.v2.home.adapter.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemSearchHomeV2BottomBinding
import com.zensavo.cookeat.databinding.ItemSearchHomeV2BottomComposeBinding
import com.zensavo.cookeat.search.v2.home.adapter.bottom.diffcallback.SearchHomeV2BottomAdapterDiffCallback
import com.zensavo.cookeat.search.v2.home.adapter.bottom.model.SearchHomeV2BottomAdapterItem
import com.zensavo.cookeat.search.v2.home.adapter.bottom.viewholder.SearchHomeV2BottomViewHolder
import com.zensavo.cookeat.search.v2.home.adapter.bottom.viewholder.SearchHomeV2PerfectMixBottomComposeViewHolder

class SearchHomeV2BottomAdapter(
    private val clickListener: OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setItems writes to this list; the other methods read it by position.
     */
    private val items = ArrayList<SearchHomeV2BottomAdapterItem>()

    interface OnClickListener {
        fun onBottomItemClick(item: SearchHomeV2BottomAdapterItem)
    }

    enum class Type(val id: Int) {
        XML(0),
        COMPOSE_PERFECT_MIX(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the XML id gets the Compose holder, so a new Type value would
        // also end up there.
        return if (viewType == Type.XML.id) {
            SearchHomeV2BottomViewHolder(
                viewBinding = ItemSearchHomeV2BottomBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            SearchHomeV2PerfectMixBottomComposeViewHolder(
                viewBinding = ItemSearchHomeV2BottomComposeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list leaves the holder unbound instead of throwing.
        val item = items.getOrNull(position) ?: return
        // The cast below holds because the same view type chose the holder class in
        // onCreateViewHolder.
        if (getItemViewType(position) == Type.XML.id) {
            (holder as SearchHomeV2BottomViewHolder).bind(item) {
                clickListener.onBottomItemClick(item)
            }
        } else {
            (holder as SearchHomeV2PerfectMixBottomComposeViewHolder).bind(item) {
                clickListener.onBottomItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items.isEmpty()) Type.XML.id else items[position].type.id

    fun setItems(newItems: List<SearchHomeV2BottomAdapterItem>) {
        // Copies the old contents before clearing, since the diff callback needs the previous list
        // after items has been overwritten.
        val oldList = items.toList()
        this.items.clear()
        this.items.addAll(newItems)

        notifyDataSetChanged()
        DiffUtil.calculateDiff(
            SearchHomeV2BottomAdapterDiffCallback(oldList, newItems)
        ).dispatchUpdatesTo(this)
    }
}
