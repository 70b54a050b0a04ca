/*
 * Lays out one list: block uis at positions 0 to uis.size − 1, then the error row at uis.size when
 * isErrorVisible, then the footer last when isFooterEnabled. submit diffs only the ui part, while
 * each flag redraws everything when it changes. A ui's uniqueId is also its view type, so the ui
 * with that id builds the holder, and the ui at a position binds it. getSpan feeds a grid's span
 * lookup.
 */
package com.zensavo.cookeat.uiblock.block

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Shows the uis of the blocks, then an error row with a retry button and a footer when they are
 * enabled. Each block ui creates and binds its own holder.
 */
class BlockAdapter(private val onRetryClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var uis: List<BlockUi> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    var isErrorVisible = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    var isFooterEnabled = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * uis is swapped before dispatchUpdatesTo, since its notify calls can make RecyclerView read
     * getItemCount and positions from the new list. The error and footer rows sit after the diffed
     * range and shift with its inserts and removals.
     */
    fun submit(newUis: List<BlockUi>) {
        val oldUis = uis
        uis = newUis
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldUis.size
            override fun getNewListSize() = newUis.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                BlockUi2DiffCallback.areItemsTheSame(oldUis[oldPosition], newUis[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                BlockUi2DiffCallback.areContentsTheSame(oldUis[oldPosition], newUis[newPosition])
        }).dispatchUpdatesTo(this)
    }

    /**
     * Going through submit animates the removal; an id not in the list gives an empty diff.
     */
    fun removeItem(uniqueId: Int) {
        submit(uis.filterNot { it.uniqueId == uniqueId })
    }

    /**
     * The span of the item at [position]; the error and footer rows take [spanCount].
     */
    fun getSpan(position: Int, spanCount: Int): Int = uis.getOrNull(position)?.getSpan() ?: spanCount

    /**
     * Example: 3 uis, error shown, footer on gives 5 rows, error at 3, footer at 4; with the error
     * hidden the footer moves to 3.
     */
    override fun getItemCount() = uis.size + (if (isErrorVisible) 1 else 0) + (if (isFooterEnabled) 1 else 0)

    /**
     * Blocks with equal uniqueId share holders; ids must stay clear of the two sentinel values
     * below, or their rows would be read as error or footer.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < uis.size -> uis[position].uniqueId
        position == uis.size && isErrorVisible -> TYPE_ERROR
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A block view type gets its holder from the first ui carrying that id; first throws if
        // none does.
        return when (viewType) {
            TYPE_ERROR -> ErrorBlockViewHolder(inflater.inflate(R.layout.view_ui_block_error, parent, false))
            TYPE_FOOTER -> BasicBlockViewHolder(inflater.inflate(R.layout.view_ui_block_bottom, parent, false))
            else -> uis.first { it.uniqueId == viewType }.createViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Footer holders match neither branch and are never bound.
            holder is ErrorBlockViewHolder -> holder.bind(onRetryClick)
            position < uis.size -> uis[position].bind(holder as BlockViewHolder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BlockViewHolder)?.onRecycled()
    }

    private companion object {
        /**
         * Taken from the bottom of the Int range to stay apart from block ids.
         */
        const val TYPE_ERROR = Int.MIN_VALUE
        const val TYPE_FOOTER = Int.MIN_VALUE + 1
    }
}
